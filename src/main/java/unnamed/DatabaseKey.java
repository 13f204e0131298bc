package unnamed;

/**
 * What each of Application's providers gives: U the profiles database, V the settings database,
 * W the notification manager, X the connectivity manager, Y the package manager, Z the power
 * manager, A0 the Wi-Fi manager.
 */
public enum DatabaseKey {
    WRAPPER_U, WRAPPER_V, WRAPPER_W, WRAPPER_X, WRAPPER_Y, WRAPPER_Z, WRAPPER_A0
}

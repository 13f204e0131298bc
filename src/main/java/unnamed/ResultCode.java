package unnamed;

/**
 * The kinds of alert the service hands its listeners.
 */
public enum ResultCode {
    REQUEST_VPN_PERMISSION, REQUEST_NOTIFICATION_PERMISSION, EMPTY_CONFIGURATION, START_COMMAND_SERVER, CREATE_SERVICE, START_SERVICE
}

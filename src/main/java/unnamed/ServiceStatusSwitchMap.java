package unnamed;

/**
 * The overview's case for each ServiceStatus ordinal: STOPPED 1, STARTED 2, others 0.
 */
public final class ServiceStatusSwitchMap {
    public static final int[] $SwitchMap$unnamed$ServiceStatus = new int[ServiceStatus.values().length];

    static {
        $SwitchMap$unnamed$ServiceStatus[ServiceStatus.STOPPED.ordinal()] = 1;
        $SwitchMap$unnamed$ServiceStatus[ServiceStatus.STARTED.ordinal()] = 2;
    }
}

package unnamed;

/**
 * The fab's case for each ServiceStatus ordinal: STOPPED 1, STARTING 2, STARTED 3, STOPPING 4, others 0.
 */
public final class FabStatusSwitchMap {
    public static final int[] $SwitchMap$unnamed$ServiceStatus = new int[ServiceStatus.values().length];

    static {
        $SwitchMap$unnamed$ServiceStatus[ServiceStatus.STOPPED.ordinal()] = 1;
        $SwitchMap$unnamed$ServiceStatus[ServiceStatus.STARTING.ordinal()] = 2;
        $SwitchMap$unnamed$ServiceStatus[ServiceStatus.STARTED.ordinal()] = 3;
        $SwitchMap$unnamed$ServiceStatus[ServiceStatus.STOPPING.ordinal()] = 4;
    }
}

package unnamed;

/**
 * The fab's case for each ServiceStatus ordinal: STOPPED 1, STARTING 2, STARTED 3, STOPPING 4, others 0.
 */
public final class FabStatusSwitchMap {
    public static final int[] INDEX = new int[ServiceStatus.values().length];

    static {
        INDEX[ServiceStatus.STOPPED.ordinal()] = 1;
        INDEX[ServiceStatus.STARTING.ordinal()] = 2;
        INDEX[ServiceStatus.STARTED.ordinal()] = 3;
        INDEX[ServiceStatus.STOPPING.ordinal()] = 4;
    }
}

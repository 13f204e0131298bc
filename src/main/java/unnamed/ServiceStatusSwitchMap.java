package unnamed;

/**
 * The overview's case for each ServiceStatus ordinal: STOPPED 1, STARTED 2, others 0.
 */
public final class ServiceStatusSwitchMap {
    public static final int[] INDEX = new int[ServiceStatus.values().length];

    static {
        INDEX[ServiceStatus.STOPPED.ordinal()] = 1;
        INDEX[ServiceStatus.STARTED.ordinal()] = 2;
    }
}

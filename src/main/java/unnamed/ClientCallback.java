package unnamed;

public final class ClientCallback {
    public static final int initMarker = 0;
}

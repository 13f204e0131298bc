package unnamed;

public final class RotationUtils {

    /**
     * A Surface rotation (0 to 3) in degrees: 0, 90, 180 or 270.
     */
    public static int toDegrees(int rotation) {
        return rotation * 90;
    }
}

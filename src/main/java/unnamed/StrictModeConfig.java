package unnamed;

public final class StrictModeConfig {
    public static final StrictPolicy defaultPolicy = new StrictPolicy();
}

package unnamed;

/**
 * Says which processor takes the outputs.
 */
public final class SettingDescriptor {
    public final DefaultProcessor processor;

    public SettingDescriptor(DefaultProcessor processor) {
        this.processor = processor;
    }
}

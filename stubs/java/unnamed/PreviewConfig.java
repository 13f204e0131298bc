// Stand-in for the camera library's preview config (the device camera is not rebuilt).
package unnamed;

public final class PreviewConfig extends OptionsBundle {
    public PreviewConfig(OptionsBundle options) {
        super(options);
    }
}

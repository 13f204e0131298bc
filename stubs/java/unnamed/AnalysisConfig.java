// Stand-in for the camera library's image analysis config (the device camera is not rebuilt).
package unnamed;

public final class AnalysisConfig extends OptionsBundle {
    public AnalysisConfig(OptionsBundle options) {
        super(options);
    }
}

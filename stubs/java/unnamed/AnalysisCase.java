// Stand-in for the camera library's image analysis use case (the device camera is not rebuilt):
// hands each frame to its analyzer, on the analyzer's executor.
package unnamed;

import android.graphics.Bitmap;

import java.util.concurrent.Executor;

public final class AnalysisCase extends CameraUseCase {
    private Executor executor;
    private CodeAnalyzer analyzer;

    public AnalysisCase(AnalysisConfig config) {
    }

    public void setAnalyzer(Executor executor, CodeAnalyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    @Override
    void onFrame(Bitmap frame) {
        if (frame != null && analyzer != null) {
            executor.execute(() -> analyzer.analyze(frame));
        }
    }
}

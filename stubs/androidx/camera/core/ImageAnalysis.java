// Stand-in (not CameraX): the image-analysis use case, through which the camera hands frames to an
// analyzer. CameraX is not served here. Besides Analyzer (which the project implements) it has the
// builder and setAnalyzer, without which no analyzer can be bound.
package androidx.camera.core;

import java.util.concurrent.Executor;

/** Hands each camera frame to its analyzer, on the analyzer's executor. */
public final class ImageAnalysis extends UseCase {
    /** Receives the frames; each must be closed when done with. */
    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    volatile Executor executor;
    volatile Analyzer analyzer;

    private ImageAnalysis() {
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public static final class Builder {
        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}

// Stand-in (not CameraX): the preview use case. CameraX is not served here; the stand-in camera
// draws no preview, it only takes the surface provider the screen gives it.
package androidx.camera.core;

/** The camera preview, shown by the surface provider it is given. */
public final class Preview extends UseCase {
    /** Where the preview is drawn (a PreviewView's). */
    public interface SurfaceProvider {
    }

    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}

// Stand-in (not CameraX): CameraSelector for the stand-in device camera, which has one (back)
// camera. CameraX is not served here.
package androidx.camera.core;

/** Which camera to bind; the stand-in device has only the back camera. */
public final class CameraSelector {
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}

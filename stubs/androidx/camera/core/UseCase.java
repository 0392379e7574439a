// Stand-in (not CameraX): the base of the use cases (Preview, ImageAnalysis) that
// ProcessCameraProvider binds to the stand-in camera. CameraX is not served here.
package androidx.camera.core;

/** A use of the camera that can be bound to it. */
public abstract class UseCase {
}

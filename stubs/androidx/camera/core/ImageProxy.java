// Stand-in (not CameraX): a camera frame handed to an ImageAnalysis.Analyzer. CameraX is not
// served here; the stand-in camera (FileCamera) makes the frames.
package androidx.camera.core;

import android.media.Image;

/** One camera frame; it must be closed once, and the camera sends the next frame after that. */
public interface ImageProxy extends AutoCloseable {
    Image getImage();

    ImageInfo getImageInfo();

    @Override
    void close();
}

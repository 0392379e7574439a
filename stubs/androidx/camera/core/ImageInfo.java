// Stand-in (not CameraX): the metadata of a camera frame. CameraX is not served here.
package androidx.camera.core;

/** Metadata of one frame. */
public interface ImageInfo {
    /** How far the frame must be turned clockwise to be upright. */
    int getRotationDegrees();
}

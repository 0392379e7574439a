// Stand-in (not ML Kit): the image given to the ML Kit barcode scanner stand-in. ML Kit is served
// but needs native code that this host lacks.
package com.google.mlkit.vision.common;

import android.media.Image;

/** A camera frame to scan. */
public final class InputImage {
    private final Image mediaImage;

    private InputImage(Image mediaImage) {
        this.mediaImage = mediaImage;
    }

    /** The frame, a YUV_420_888 image; zxing reads codes whatever their rotation, so it is not kept. */
    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        return new InputImage(image);
    }

    public Image getMediaImage() {
        return mediaImage;
    }
}

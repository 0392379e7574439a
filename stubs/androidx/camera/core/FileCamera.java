// Stand-in (not CameraX): the device camera, which this host lacks. Its frames are the image file
// named by the system property camera.frame (read anew for each frame, as a camera sees what is in
// front of it now), as YUV_420_888 images; without a readable file it sends no frames.
// ProcessCameraProvider opens it when use cases are bound.
package androidx.camera.core;

import android.graphics.ImageFormat;
import android.media.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import javax.imageio.ImageIO;

/** The camera: about ten frames a second to each bound analyzer, the next once the last is closed. */
public final class FileCamera {
    private final List<ImageAnalysis> analyses = new ArrayList<>();
    private final Set<ImageAnalysis> busy = ConcurrentHashMap.newKeySet();
    private volatile boolean open = true;

    private FileCamera() {
    }

    public static FileCamera open(UseCase... useCases) {
        FileCamera camera = new FileCamera();
        for (UseCase useCase : useCases) {
            if (useCase instanceof ImageAnalysis) {
                camera.analyses.add((ImageAnalysis) useCase);
            }
        }
        Thread thread = new Thread(camera::run, "FileCamera");
        thread.setDaemon(true);
        thread.start();
        return camera;
    }

    public void close() {
        open = false;
    }

    private void run() {
        try {
            while (open) {
                for (ImageAnalysis analysis : analyses) {
                    ImageAnalysis.Analyzer analyzer = analysis.analyzer;
                    if (analyzer == null || busy.contains(analysis)) {
                        continue;
                    }
                    Frame frame = Frame.read(System.getProperty("camera.frame"), () -> busy.remove(analysis));
                    if (frame != null) {
                        busy.add(analysis);
                        analysis.executor.execute(() -> analyzer.analyze(frame));
                    }
                }
                Thread.sleep(100);
            }
        } catch (InterruptedException | RejectedExecutionException e) {
            // The analyzer's executor was shut down: the camera stops.
        }
    }

    /** One frame: the file's luminance as the Y plane, neutral chroma. */
    private static final class Frame extends Image implements ImageProxy, ImageInfo {
        private final int width;
        private final int height;
        private final Plane[] planes;
        private final Runnable onClose;
        private final AtomicBoolean closed = new AtomicBoolean();

        private Frame(int width, int height, Plane[] planes, Runnable onClose) {
            this.width = width;
            this.height = height;
            this.planes = planes;
            this.onClose = onClose;
        }

        static Frame read(String path, Runnable onClose) {
            BufferedImage picture;
            try {
                picture = path == null ? null : ImageIO.read(new File(path));
            } catch (IOException e) {
                picture = null;
            }
            if (picture == null) {
                return null;
            }
            int width = picture.getWidth();
            int height = picture.getHeight();
            byte[] y = new byte[width * height];
            for (int row = 0; row < height; row++) {
                for (int col = 0; col < width; col++) {
                    int rgb = picture.getRGB(col, row);
                    y[row * width + col] = (byte) ((77 * (rgb >> 16 & 0xff) + 150 * (rgb >> 8 & 0xff) + 29 * (rgb & 0xff)) >> 8);
                }
            }
            byte[] chroma = new byte[(width + 1) / 2 * ((height + 1) / 2)];
            Arrays.fill(chroma, (byte) 128);
            Plane[] planes = {new BufferPlane(y, width), new BufferPlane(chroma, (width + 1) / 2), new BufferPlane(chroma.clone(), (width + 1) / 2)};
            return new Frame(width, height, planes, onClose);
        }

        @Override
        public Image getImage() {
            return this;
        }

        @Override
        public ImageInfo getImageInfo() {
            return this;
        }

        @Override
        public int getRotationDegrees() {
            return 0;
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public long getTimestamp() {
            return 0;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            return planes;
        }

        @Override
        public void close() {
            if (closed.compareAndSet(false, true)) {
                onClose.run();
            }
        }
    }

    private static final class BufferPlane extends Image.Plane {
        private final byte[] bytes;
        private final int rowStride;

        BufferPlane(byte[] bytes, int rowStride) {
            this.bytes = bytes;
            this.rowStride = rowStride;
        }

        @Override
        public int getRowStride() {
            return rowStride;
        }

        @Override
        public int getPixelStride() {
            return 1;
        }

        @Override
        public ByteBuffer getBuffer() {
            return ByteBuffer.wrap(bytes).asReadOnlyBuffer();
        }
    }
}

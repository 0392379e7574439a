// Stand-in (not ML Kit): BarcodeScanning, whose client reads the barcodes of a frame with zxing
// (com.google.zxing:core). ML Kit is served but needs native code that this host lacks.
package com.google.mlkit.vision.barcode;

import android.media.Image;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResultType;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class BarcodeScanning {
    private BarcodeScanning() {
    }

    /** A scanner for all formats zxing reads; it decodes the frame's luminance (Y) plane. */
    public static BarcodeScanner getClient() {
        return new BarcodeScanner() {
            @Override
            public Task<List<Barcode>> process(InputImage image) {
                Image frame = image.getMediaImage();
                Image.Plane luminance = frame.getPlanes()[0];
                ByteBuffer buffer = luminance.getBuffer();
                byte[] y = new byte[buffer.remaining()];
                buffer.get(y);
                int rowStride = luminance.getRowStride();
                PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(y, rowStride, y.length / rowStride,
                        0, 0, frame.getWidth(), frame.getHeight(), false);
                List<Barcode> barcodes = new ArrayList<>();
                try {
                    for (Result result : new GenericMultipleBarcodeReader(new MultiFormatReader())
                            .decodeMultiple(new BinaryBitmap(new HybridBinarizer(source)))) {
                        ParsedResultType type = ResultParser.parseResult(result).getType();
                        barcodes.add(new Barcode(result.getText(), type == ParsedResultType.URI ? Barcode.TYPE_URL
                                : type == ParsedResultType.TEXT ? Barcode.TYPE_TEXT : Barcode.TYPE_UNKNOWN));
                    }
                } catch (NotFoundException e) {
                    // No barcode in the frame: an empty list, as ML Kit answers.
                }
                return Tasks.forResult(barcodes);
            }

            @Override
            public void close() {
            }
        };
    }
}

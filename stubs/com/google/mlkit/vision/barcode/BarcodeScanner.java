// Stand-in (not ML Kit): the barcode scanner client. ML Kit is served but needs native code that
// this host lacks; BarcodeScanning's client reads codes with zxing.
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import java.io.Closeable;
import java.util.List;

public interface BarcodeScanner extends Closeable {
    /** The barcodes in the image (an empty list when there is none). */
    Task<List<Barcode>> process(InputImage image);

    @Override
    void close();
}

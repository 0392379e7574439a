// Stand-in (not ML Kit): a barcode found by the ML Kit barcode scanner stand-in. ML Kit is served
// but needs native code that this host lacks.
package com.google.mlkit.vision.barcode.common;

/** A barcode's text and the type of its content. */
public final class Barcode {
    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_TEXT = 7;
    public static final int TYPE_URL = 8;

    private final String rawValue;
    private final int valueType;

    public Barcode(String rawValue, int valueType) {
        this.rawValue = rawValue;
        this.valueType = valueType;
    }

    public String getRawValue() {
        return rawValue;
    }

    public int getValueType() {
        return valueType;
    }
}

/*
 * Adapts an Android Bitmap to ZXing by storing one byte per pixel in row-major order.
 */
package com.bravinex.cyhshop.scanecode;

import android.graphics.Bitmap;

import com.google.zxing.LuminanceSource;

public class BitmapLuminanceSource extends LuminanceSource {
    private byte[] luminances;

    public BitmapLuminanceSource(Bitmap bitmap) {
        super(bitmap.getWidth(), bitmap.getHeight());
        int[] pixelsArray = new int[bitmap.getWidth() * bitmap.getHeight()];
        luminances = new byte[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixelsArray, 0, getWidth(), 0, 0, getWidth(), getHeight());
        int length = pixelsArray.length;
        for (int i = 0; i < length; i++) {
            // The cast keeps the low 8 bits of each ARGB pixel, which is its blue component.
            luminances[i] = (byte) pixelsArray[i];
        }
    }

    @Override
    public byte[] getMatrix() {
        return luminances;
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        // Copies row y, starting at index y times width; row must be non-null and at least width
        // bytes long.
        System.arraycopy(luminances, y * getWidth(), row, 0, getWidth());
        return row;
    }
}

/*
 * Renders text as a barcode bitmap, a QR code by default. Builder collects colours, size, margin,
 * format, cropping and an optional logo. into() passes the builder to buildQrBitmap and sets the
 * result on the ImageView. buildQrBitmap encodes with ZXing and may crop to the drawn area. It
 * then maps each module to the foreground or background colour and draws the logo at the centre.
 */
package com.bravinex.baselib.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;
import java.util.Map;

public class QRCodeUtils {

    /**
     * Defaults are an 800x800 black-on-white QR code. margin is passed to the encoder as the
     * margin hint.
     */
    public static class Builder {
        private int backgroundColor = Color.WHITE;
        private int foregroundColor = Color.BLACK;
        private int width = 800, height = 800;
        private CharSequence content;
        private boolean clipBlank = false;//clipBlank 清除四周多余的白边
        private int margin = 8;
        private BarcodeFormat format = BarcodeFormat.QR_CODE;
        private Bitmap logo;

        /**
         * Content is required; empty content makes into() return null.
         */
        public Builder(@NonNull CharSequence content) {
            this.content = content;
        }

        public Builder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder setForegroundColor(int foregroundColor) {
            this.foregroundColor = foregroundColor;
            return this;
        }


        public Builder setClipBlank(boolean clipBlank) {
            this.clipBlank = clipBlank;
            return this;
        }

        /**
         * 生成结果展示到ImageView上
         */
        @Nullable
        public Bitmap into(@Nullable ImageView imageView) {
            // The bitmap is null for empty content or an encoding failure, and a null is still set
            // on the ImageView.
            Bitmap bitmap = buildQrBitmap(this);
            if (imageView != null) {
                imageView.setImageBitmap(bitmap);
            }
            return bitmap;
        }

        public Builder setLogo(Bitmap logo) {
            this.logo = logo;
            return this;
        }

        /**
         * 二维码格式，默认二维码{@link BarcodeFormat#QR_CODE}
         */
        public Builder setFormat(BarcodeFormat format) {
            this.format = format;
            return this;
        }

        /**
         * 二维码图片的高，默认800
         */
        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        /**
         * 二维码图片的空白边大小，默认8
         */
        public Builder setMargin(int margin) {
            this.margin = margin;
            return this;
        }

        /**
         * 二维码图片的宽，默认800
         */
        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }
    }


    @Nullable
    private static Bitmap buildQrBitmap(Builder config) {
        Bitmap encodeBitmap = null;
        CharSequence content = config.content;
        BitMatrix sourceBitMatrix;
        int width = config.width;
        int height = config.height;

        // Empty content returns null before any encoding work.
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        try {
            Map<EncodeHintType, Object> hints = new Hashtable<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");//编码方式
            // Level H tolerates the most damage of the QR levels, which helps the code stay
            // readable with a logo covering its centre.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);//容错率最大
            hints.put(EncodeHintType.MARGIN, config.margin);

            // The matrix is sized from the requested width and height, and the margin hint adds
            // quiet zone around the code.
            sourceBitMatrix = new MultiFormatWriter().encode(content.toString(), config.format, width, height, hints);
            if (config.clipBlank) {
                // getEnclosingRectangle gives left, top, width and height of the set region. An
                // 800-pixel matrix with left 40, top 40 and width 720 is copied into a 720 by 720
                // matrix, dropping the blank border.
                int[] rec = sourceBitMatrix.getEnclosingRectangle();
                int resultWidth = rec[2];
                int resultHeight = rec[3];
                BitMatrix resultBitMatrix = new BitMatrix(resultWidth, resultHeight);
                resultBitMatrix.clear();
                for (int i = 0; i < resultWidth; i++) {
                    for (int j = 0; j < resultHeight; j++) {
                        if (sourceBitMatrix.get(i + rec[0], j + rec[1])) {
                            resultBitMatrix.set(i, j);
                        }
                    }
                }
                sourceBitMatrix = resultBitMatrix;
            }

            int sourceBitMatrixWidth = sourceBitMatrix.getWidth();
            int sourceBitMatrixHeight = sourceBitMatrix.getHeight();

            // Pixels are stored row by row, so index y*width+x matches the stride passed to
            // setPixels.
            int[] pixels = new int[sourceBitMatrixWidth * sourceBitMatrixHeight];
            for (int y = 0; y < sourceBitMatrixHeight; y++) {
                for (int x = 0; x < sourceBitMatrixWidth; x++) {
                    if (sourceBitMatrix.get(x, y)) {
                        pixels[y * sourceBitMatrixWidth + x] = config.foregroundColor;
                    } else {
                        pixels[y * sourceBitMatrixWidth + x] = config.backgroundColor;
                    }
                }
            }
            encodeBitmap = Bitmap.createBitmap(sourceBitMatrixWidth, sourceBitMatrixHeight, Bitmap.Config.ARGB_8888);
            //通过像素数组生成bitmap
            encodeBitmap.setPixels(pixels, 0, sourceBitMatrixWidth, 0, 0, sourceBitMatrixWidth, sourceBitMatrixHeight);
            // The logo is centred: on an 800-pixel bitmap a 160-pixel logo is drawn at 400-80=320
            // on both axes.
            if (config.logo != null) {
                Canvas canvas = new Canvas();
                canvas.setBitmap(encodeBitmap);
                canvas.drawBitmap(config.logo, encodeBitmap.getWidth() / 2f - config.logo.getWidth() / 2f, encodeBitmap.getHeight() / 2f - config.logo.getHeight() / 2f, null);
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return encodeBitmap;
    }

}

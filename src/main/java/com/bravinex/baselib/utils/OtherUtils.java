/*
 * Network and number helpers. loadBitmap downloads and decodes an image on a new thread and
 * reports to the callback from that thread. formatNumber and formatThousands parse a numeric
 * string and format it with locale grouping and at most one fraction digit.
 */
package com.bravinex.baselib.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.NumberFormat;

public class OtherUtils {


    /**
     * 网络请求加载图片
     */
    public static void loadBitmap(final String imageUrl, final HttpCallBackListener callBackListener) {
        // A new thread is started on every call, and the callbacks run on it, so UI work in them
        // must be posted to the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                InputStream is = null;
                URL url = null;
                try {
                    // A malformed URL is reported through onFailure and stops the thread before
                    // any connection is made.
                    url = new URL(imageUrl);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    if (callBackListener != null) {
                        callBackListener.onFailure(e);
                    }
                    return;
                }

                try {
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setDoInput(true);
                    connection.connect();
                    is = connection.getInputStream();
                    // decodeStream returns null for data it cannot decode, and that null is passed
                    // to onSuccess.
                    Bitmap bitmap = BitmapFactory.decodeStream(is);
                    if (callBackListener != null) {
                        callBackListener.onSuccess(bitmap);
                    }
                    is.close();
                } catch (IOException e) {
                    if (callBackListener != null) {
                        callBackListener.onFailure(e);
                    }
                    e.printStackTrace();
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException ignored) {
                        }
                    }
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();

    }


    /**
     * Uses the default locale, with half-even rounding to one fraction digit: "1234.56" gives
     * "1,234.6" in an English locale. A non-numeric string throws NumberFormatException.
     */
    public static String formatNumber(String number) {
        NumberFormat instance = NumberFormat.getNumberInstance();
        instance.setMaximumFractionDigits(1);
        return instance.format(Double.parseDouble(number));
    }



    /**
     * Multiplies by 1000 before formatting, so "1.5" gives "1,500" in an English locale.
     */
    public static String formatThousands(String number) {
        NumberFormat instance = NumberFormat.getNumberInstance();
        instance.setMaximumFractionDigits(1);
        return instance.format( Double.parseDouble(number) * 1000);
    }


    public interface HttpCallBackListener {
        void onSuccess(Bitmap bitmap);

        void onFailure(Exception e);
    }

}

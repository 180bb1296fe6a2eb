/*
 * Writes Bitmaps as JPEG files, deletes directory trees, and reports whether external storage is
 * mounted. One save shrinks the quality until the image is about 500 KB and writes it to a
 * uniquely named file in a chs_temp folder under the cache directory. The other writes at quality
 * 90 to a path the caller gives. Both return null instead of throwing when I/O fails, and
 * deleteRecursively swallows every exception.
 */
package com.bravinex.baselib.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SDCardUtil {


    public static File saveBitmapToTemp(final Bitmap bm) {
        final ByteArrayOutputStream os = new ByteArrayOutputStream();
        int quality = 100;
        bm.compress(Bitmap.CompressFormat.JPEG, quality, os);
        // 压缩到500KB以内，质量不低于0
        while (os.toByteArray().length / 1024 > 500 && quality > 0) {
            // reset empties the buffer so that it holds only the latest encoding.
            os.reset();
            bm.compress(Bitmap.CompressFormat.JPEG, quality -= 10, os);
        }
        // Names start with a one-second timestamp; createTempFile adds a unique part, so two saves
        // within the same second get different files.
        final SimpleDateFormat dateFat = new SimpleDateFormat("yyyyMMddHHmmss");
        final Date date = new Date(System.currentTimeMillis());
        // mkdirs also creates any missing parent folders.
        File fileDir = new File(UIUtils.getContext().getCacheDir(), "chs_temp");
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        File file = null;
        try {
            file = File.createTempFile(dateFat.format(date), ".jpg", fileDir);
            final FileOutputStream out = new FileOutputStream(file);
            try {
                out.write(os.toByteArray());
                out.flush();
            } finally {
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (file != null) {
                // Tries to remove a partly written file so that a failed save does not leave a
                // broken image.
                file.delete();
            }
            return null;
        }
        // null is returned when writing failed.
        return file;
    }
    /**
     * 递归删除所有文件夹下所有文件
     *
     * @param path 文件夹完整绝对路径
     */
    public static boolean deleteChildren(String path) {
        boolean flag = false;
        File file = new File(path);
        if (!file.exists()) return flag;
        if (!file.isDirectory()) {
            return flag;
        }
        String[] tempList = file.list();
        for (int i = 0; i < tempList.length; i++) {
            File temp;
            if (path.endsWith(File.separator)) {
                temp = new File(path + tempList[i]);
            } else {
                temp = new File(path + File.separator + tempList[i]);
            }
            if (temp.isFile()) {
                temp.delete();
            }
            if (temp.isDirectory()) {
                //递归删除文件夹下所有文件
                deleteChildren(path + "/" + tempList[i]);
                deleteRecursively(path + "/" + tempList[i]);
                flag = true;
            }
        }
        return flag;
    }
    /**
     * 递归删除所有文件夹下所有文件
     *
     * @param path 文件夹完整绝对路径
     */
    public static void deleteRecursively(String path) {
        try {
            deleteChildren(path);
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(path);
            String string = stringBuffer.toString();
            File file = new File(string);
            file.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //外部储存是否可用
    public static boolean isExternalStorageMounted() {
        // True only for MEDIA_MOUNTED; read-only or absent storage gives false.
        String sdcard = Environment.getExternalStorageState();
        if (sdcard.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * 将图片保存到本地
     *
     * @param photoBitmap 要被转的图片
     * @param path        往哪里转成Jpeg图片
     * @return 相应位置的Jpeg图片
     */
    public static String saveBitmap(Bitmap photoBitmap, String path) {
        // Creates or overwrites the file at path. The parent folder must already exist; otherwise
        // a FileNotFoundException leads to null.
        File photoFile = new File(path);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(photoFile);
            // Quality 90. null is returned when the image could not be written.
            try {
                if (photoBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream)) {
                    fileOutputStream.flush();
                } else {
                    return null;
                }
            } finally {
                fileOutputStream.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return photoFile.getAbsolutePath();
    }
}

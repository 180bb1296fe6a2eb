/*
 * Utility functions for reading and writing streams, files and strings, plus Base64 conversion of
 * bitmaps and file contents. Every method catches its own exceptions, prints the stack trace and
 * reports failure as null or false instead of throwing. The reading methods close the stream they
 * are given once they finish, so a caller cannot reuse it. File writers first ensure the target
 * exists through CaiFileUtils.createOrExistsFile, then open it in append or overwrite mode as
 * requested.
 */
package com.bravinex.mobile.caicommonkit.core.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class CaiIOUtils {
    /**
     * Throwing here means even a reflective call to the constructor fails, so the class stays a
     * pure static holder.
     */
    private CaiIOUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }
    
    /**
     * 缓冲区大小
     */
    public static final int BUFFER_SIZE = 1024 * 256;
    
    /**
     * 换行符 分隔符
     */
    private static final String LINE_SEPARATOR = System.getProperty("line.separator");
    
    /************************************************************************************************
     ********************************************* util *********************************************
     ***********************************************************************************************/
    
    /**
     * 关闭
     *
     * @param closeables {@link Closeable}
     */
    public static void closeQuietly(Closeable... closeables) {
        // A null varargs array (an explicit null argument) is a no-op.
        if (closeables == null) {
            return;
        }
        
        // Each closeable is closed in its own try, so one failing close does not stop the rest; a
        // null element throws NullPointerException, which is caught and skipped the same way.
        for (Closeable closeable : closeables) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }
    
    /************************************************************************************************
     ********************************************* stream *******************************************
     ***********************************************************************************************/
    
    /**
     * 读取字节,读取进内存
     *
     * @param ins {@link InputStream}
     * @return {@link byte[]}
     */
    @Nullable
    public static byte[] readStreamBytes(@Nullable InputStream ins) {
        if (ins == null) {
            return null;
        }
        // Copies the stream into memory in chunks of up to BUFFER_SIZE (256 KiB), growing the
        // output buffer as needed.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] data = new byte[BUFFER_SIZE];
        try {
            int count;
            while ((count = ins.read(data)) != -1) {
                byteArrayOutputStream.write(data, 0, count);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On a read error the partial data is discarded and null is returned, so callers never
            // see a truncated array.
            return null;
        } finally {
            // The stream is closed on success and on failure alike.
            closeQuietly(ins);
        }
        return byteArrayOutputStream.toByteArray();
    }
    
    /**
     * 通道读取字节,只能用于本地非网络进行读取
     *
     * @param file {@link File}
     * @return {@link byte[]}
     */
    @Nullable
    public static byte[] readFileBytes(@Nullable File file) {
        // A missing file, or a null file, yields null before any channel is opened.
        if (!CaiFileUtils.isFileExists(file)) {
            return null;
        }
        FileChannel fc = null;
        try {
            fc = new FileInputStream(file).getChannel();
            // The buffer is sized once from the file length at open time; the empty loop below
            // keeps reading until the channel reports no more bytes, which includes the case where
            // the buffer is already full.
            ByteBuffer byteBuffer = ByteBuffer.allocate((int) fc.size());
            //noinspection StatementWithEmptyBody
            while (fc.read(byteBuffer) > 0) {
            }
            // Returns the buffer's backing array directly, so its length equals the file size
            // measured above.
            return byteBuffer.array();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(fc);
        }
        return null;
    }
    
    /**
     * 读取行内容
     *
     * @param file {@link File}
     * @return {@link String}
     */
    @Nullable
    public static String readFileString(@Nullable File file) {
        if (file == null) {
            return null;
        }
        
        try {
            // Passing a null charset makes the reader use UTF-8; the FileInputStream is closed
            // inside readStreamString when it closes its reader.
            return readStreamString(new FileInputStream(file), null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    
    /**
     * 读取流的字符
     *
     * @param ins {@link InputStream}
     * @return {@link String}
     */
    @Nullable
    public static String readStreamString(@Nullable InputStream ins) {
        return readStreamString(ins, null);
    }
    
    /**
     * 流中读取String对象
     *
     * @param ins                  {@link InputStream}
     * @param charset {@link Charset}
     * @return {@link String}
     */
    @Nullable
    public static String readStreamString(@Nullable InputStream ins, @Nullable Charset charset) {
        if (ins == null) {
            return null;
        }
        String line;
        BufferedReader reader = null;
        StringBuilder sb = new StringBuilder();
        
        try {
            // A null charset falls back to UTF-8.
            reader = new BufferedReader(new InputStreamReader(ins, charset == null ? StandardCharsets.UTF_8 : charset), BUFFER_SIZE);
            // Lines are joined with the platform line separator and no trailing separator, so
            // original terminators are normalised: "a\r\nb\n" becomes "a" + separator + "b", and
            // an empty stream returns "".
            if ((line = reader.readLine()) != null) {
                sb.append(line);
                while ((line = reader.readLine()) != null) {
                    sb.append(LINE_SEPARATOR).append(line);
                }
            }
            return sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Closing the reader also closes the wrapped input stream.
            closeQuietly(reader);
        }
    }
    
    /**
     * 文件拷贝
     *
     * @param file      文件
     * @param fis       文件内容
     * @param isAppend  是否追加写入
     * @return true:成功, false:失败
     */
    public static boolean writeStreamToFile(@Nullable File file, @Nullable FileInputStream fis, boolean isAppend) {
        // 文件创建失败或输入流为空
        if (!CaiFileUtils.createOrExistsFile(file) || null == fis) {
            return false;
        }
        boolean copy = false;
        FileChannel inChannel = null;
        FileChannel outChannel = null;
        try {
            // The copy starts at position 0 of the input channel and asks for its full size,
            // independent of how far the caller had already read from fis.
            inChannel = fis.getChannel();
            outChannel = new FileOutputStream(file, isAppend).getChannel();
            inChannel.transferTo(0, inChannel.size(), outChannel);
            // The flag turns true only if transferTo returned without an exception.
            copy = true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(inChannel, outChannel);
        }
        return copy;
    }
    
    /**
     * 写入文件
     *
     * @param file     {@link File}
     * @param content  {@link String}
     * @param isAppend true:追加写;false:重新写(覆盖)
     * @return true:写入成功,false:写入失败
     */
    public static boolean writeStringToFile(@Nullable File file, @Nullable String content, boolean isAppend) {
        if (!CaiFileUtils.createOrExistsFile(file)) {
            return false;
        }
        boolean result = false;
        
        FileOutputStream outputStream = null;
        OutputStreamWriter bufferedWriter = null;
        
        try {
            outputStream = new FileOutputStream(file, isAppend);
            bufferedWriter = new OutputStreamWriter(outputStream, StandardCharsets.UTF_8);
            // Null or empty content writes nothing, but in overwrite mode the file is still opened
            // for writing and so left empty.
            bufferedWriter.append(CaiEmptyUtils.isEmpty(content) ? "" : content);
            bufferedWriter.flush();
            result = true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The writer is closed before the underlying stream it wraps.
            closeQuietly(bufferedWriter, outputStream);
        }
        return result;
    }
    
    /**
     * 写入字节到文件
     *
     * @param file     {@link File}
     * @param bytes    {@link byte[]}
     * @param isAppend true:追加写;false:重新写(覆盖)
     * @return true:成功, false:失败
     */
    public static boolean writeBytesToFile(@Nullable File file, @Nullable byte[] bytes, boolean isAppend) {
        if (!CaiFileUtils.createOrExistsFile(file) || bytes == null) {
            return false;
        }
        FileChannel fc = null;
        try {
            fc = new FileOutputStream(file, isAppend).getChannel();
            // The whole array is handed to a single channel write; true is returned once that call
            // completes without an IOException.
            fc.write(ByteBuffer.wrap(bytes));
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            closeQuietly(fc);
        }
        return true;
    }
    
    /**
     * Encodes the bitmap as a JPEG at quality 100 and returns it as one Base64 line with no line
     * breaks (NO_WRAP); a null bitmap or an IOException yields null.
     */
    @Nullable
    public static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                baos.flush();
                baos.close();
            
                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.NO_WRAP);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
    
    /**
     * Reverses bitmapToBase64; BitmapFactory returns null if the decoded bytes are not an image it
     * can read.
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        byte[] bitmapBytes = Base64.decode(base64Data, Base64.NO_WRAP);
        return BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.length);
    }
    
    /**
     * 把文件内容编码为base64
     *
     * @param file {@link File}
     * @return base64字符串
     */
    @Nullable
    public static String fileToBase64(File file) {
        // The buffer is sized from available() and filled by one read; the number of bytes that
        // read returns is what gets encoded. Any exception, including a missing file, yields null.
        String base64 = null;
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            byte[] bytes = new byte[in.available()];
            int length = in.read(bytes);
            base64 = Base64.encodeToString(bytes, 0, length, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(in);
        }
        return base64;
    }
}

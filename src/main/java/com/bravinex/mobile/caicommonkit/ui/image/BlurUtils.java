/*
 * Blurs a bitmap with RenderScript's intrinsic Gaussian blur. The pixels are copied into an input
 * allocation, blurred into an output allocation of the same type, and copied back, so the caller
 * gets the same bitmap object with its content replaced.
 */
package com.bravinex.mobile.caicommonkit.ui.image;

import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.bravinex.mobile.caicommonkit.core.CaiApp;

/**
 * 说明：高斯模糊工具类
 */
class BlurUtils {

    static Bitmap blur(Bitmap srcBitmap, int radius) {
        RenderScript renderScript = RenderScript.create(CaiApp.getInstance());
        // 由于不支持对2 bitmap的直接访问,所以分配内存来兼容内核操作。
        // 分配将通过复制到/复制到位图来支持访问（由于效率原因，如果连接到ui），或者在没有运行时复制的情况下支持访问
        Allocation input = Allocation.createFromBitmap(renderScript, srcBitmap);
        Allocation output = Allocation.createTyped(renderScript, input.getType());
        // The U8_4 element means four 8-bit channels per pixel, the layout of the ARGB_8888
        // bitmaps that BlurTransformation passes in.
        ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(renderScript,
                Element.U8_4(renderScript));
        scriptIntrinsicBlur.setInput(input);
        // 设置模糊半径 范围0f<radius<=25f
        scriptIntrinsicBlur.setRadius(radius);
        // 执行ScriptIntrinsicBlur.forEach方
        scriptIntrinsicBlur.forEach(output);
        output.copyTo(srcBitmap);
        // 关闭renderScript
        renderScript.destroy();
        return srcBitmap;
    }
}

/*
 * Context helpers for dp/px conversion, toasts and starting activities. Conversions scale by the
 * display density from resources. The launch helpers are inline with a reified Activity type, so
 * the target class comes from the type argument.
 */
package com.bravinex.mobile.caicommonkit.core.kotlin_ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

/**数据类型转化*/
fun Context.dp2px(dpValue: Float): Int {
    // applyDimension multiplies by density and toInt truncates: 10dp at density 2.75 gives 27.5,
    // which is returned as 27.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dpValue, resources.displayMetrics
    ).toInt()
}

fun Context.px2dp(pxValue: Float): Float {
    // With COMPLEX_UNIT_PX the value passes through unchanged, so the result is px divided by
    // density: 55px at 2.75 gives 20.0.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_PX, pxValue, resources.displayMetrics
    ) / resources.displayMetrics.density
}

fun Context.showToastInCenter(message: String) {
    val toast =
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.O_MR1) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT)
        } else {
            Toast.makeText(this, message, Toast.LENGTH_SHORT)
        } ?: return
    // 重点是在下面这个 设置居中
    toast.setGravity(Gravity.CENTER, 0, 0)
    // If the toast view's first child is an ImageView, its image is cleared with resource id 0, so
    // only the text is shown.
    val group = toast.view as ViewGroup
    val childAt = group.getChildAt(0)
    if (childAt != null && childAt is ImageView) {
        childAt.setImageResource(0)
    }
    toast.show()

}


/**资源Toast*/
fun Context.showResToast(resId: Int, duration: Int = Toast.LENGTH_LONG) {
    Toast.makeText(this, resId, duration).show()
}

/**文字Toast*/
fun Context.showTextToast(message: String, duration: Int = Toast.LENGTH_LONG) {
    Toast.makeText(this, message, duration).show()
}

/**跳转页面扩展函数*/
inline fun <reified T : Activity> Context.startActivity() {
    startActivity(Intent(this, T::class.java))
}

inline fun <reified T : Activity> Context.startActivityWithBundle(bundle: Bundle) {
    startActivity(Intent(this, T::class.java).apply {
        putExtras(bundle)
    })
}

inline fun <reified T : Activity> Context.startActivityWithExtras(vararg params: Pair<String, String>) {
    startActivity(Intent(this, T::class.java).apply {
        params.forEach {
            putExtra(it.first, it.second)
        }
    })
}

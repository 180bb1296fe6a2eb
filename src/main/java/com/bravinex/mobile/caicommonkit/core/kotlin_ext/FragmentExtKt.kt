/*
 * Fragment counterparts of the Context helpers, passing the host activity as the context.
 * resources and startActivity both need the fragment attached to a host, since Fragment throws
 * IllegalStateException otherwise.
 */
package com.bravinex.mobile.caicommonkit.core.kotlin_ext

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment

/**数据类型转化*/
fun Fragment.dp2px(dpValue: Float): Int {
    // Truncates after scaling: 10dp gives 30 at density 3.0 and 27 at density 2.75.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dpValue, resources.displayMetrics
    ).toInt()
}

fun Fragment.px2dp(pxValue: Float): Float {
    // Divides directly and gives the same result as the Context version: 55px at density 2.75
    // gives 20.0.
    return pxValue / resources.displayMetrics.density
}

fun Fragment.showToastInCenter(message: String) {

    val toast =
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.O_MR1) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT)
        } else {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT)
        } ?: return
    // 重点是在下面这个 设置居中
    toast.setGravity(Gravity.CENTER, 0, 0)
    // Assumes the toast view is a ViewGroup; an ImageView first child gets resource 0, which
    // leaves only the text.
    val group = toast.view as ViewGroup
    val childAt = group.getChildAt(0)
    if (childAt != null && childAt is ImageView) {
        childAt.setImageResource(0)
    }
    toast.show()

}


/**资源Toast*/
fun Fragment.showResToast(resId: Int, duration: Int = Toast.LENGTH_LONG) {
    Toast.makeText(activity, resId, duration).show()
}

/**文字Toast*/
fun Fragment.showTextToast(message: String, duration: Int = Toast.LENGTH_LONG) {
    Toast.makeText(activity, message, duration).show()
}

/**跳转页面扩展函数*/
inline fun <reified T : Activity> Fragment.startActivity() {
    // Fragment.startActivity passes the Intent through the fragment's host.
    startActivity(Intent(activity, T::class.java))
}

inline fun <reified T : Activity> Fragment.startActivityWithBundle(bundle: Bundle) {
    startActivity(Intent(activity, T::class.java).apply {
        putExtras(bundle)
    })
}

inline fun <reified T : Activity> Fragment.startActivityWithExtras(vararg params: Pair<String, String>) {
    startActivity(Intent(activity, T::class.java).apply {
        params.forEach {
            // Each pair becomes a String extra; if a key repeats, the last value wins.
            putExtra(it.first, it.second)
        }
    })
}

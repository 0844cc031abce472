package com.norlenor.gauss.utils

import android.content.Context
import android.view.Gravity
import android.widget.Toast
import androidx.annotation.StringRes
import com.norlenor.gauss.App

/**
 * 应用样式的Toast, 只创建不显示; context为空时用应用上下文
 */
object ToastStyle {
    @JvmStatic
    fun makeText(context: Context?, text: CharSequence?, duration: Int): Toast =
        Toast.makeText(context ?: App.instance, text ?: "", duration).apply {
            setGravity(Gravity.CENTER, 0, 0)
        }

    @JvmStatic
    fun makeText(context: Context?, @StringRes resId: Int, duration: Int): Toast =
        makeText(context, (context ?: App.instance).getText(resId), duration)
}

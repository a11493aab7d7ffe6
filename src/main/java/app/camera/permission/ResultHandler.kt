/*
 * A function object taking a boolean result: true navigates to a fixed ARouter route, and false
 * shows a short toast.
 */
package app.camera.permission

import android.widget.Toast
import com.alibaba.android.arouter.launcher.ARouter
import app.crypto.StringCipher
import app.di.mmkv.AppComponentHolder

/**
 * 根据结果进行页面跳转，或弹出提示
 */
object ResultHandler : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            ARouter.getInstance()
                .build(StringCipher.decode(byteArrayOf(), 41))
                .navigation()
        } else {
            // The toast is built from the app-wide context held by AppComponentHolder, so no
            // activity is needed.
            with(AppComponentHolder.baseAppComponent.context()) {
                Toast.makeText(
                    this,
                    StringCipher.decode(byteArrayOf(), 229),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}

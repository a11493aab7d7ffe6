/*
 * Handles a click by opening the decoded ARouter route, then finishing the activity that hosts the
 * given fragment.
 */
package recycled.ui

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import app.crypto.StringCipher as ByteStringDecoder

/**
 * 点击后跳转到指定页面并关闭当前页面
 */
class FinishClickListener(private val fragment: RecycledFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        ARouter.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 239)).navigation()
        // Runs after navigation, so the new page opens before the current one closes.
        fragment.requireActivity().finish()
    }

}

/*
 * Positions the overlay indicator held in the fragment's overlay LiveData over the action button
 * after one layout pass.
 */
package mirorio.callback

import android.view.View
import app.ui.feedback.OverlayConfig
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import mirorio.databinding.MirorioBinding
import util.display.DisplayUtils

// 布局改变后，将悬浮指示器(overlay)定位到操作按钮上。
internal class ButtonLayoutListener(
    private val fragment: MirorioFragment
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // The listener is removed first so the overlay is placed only once.
        v.removeOnLayoutChangeListener(this)
        val binding = fragment.binding<MirorioBinding>()
        val width = binding.content.actionButton.width / 2

        // Start padding is half the button width minus 40dp: a 300px button at density 2 gives 150
        // − 80 = 70px.
        val dimen =
            width - DisplayUtils.dp2px(fragment.requireActivity(), 40)
        val dimen1 = 10

        // This 10dp value is passed as the top padding, not the start padding.
        val paddingStart = DisplayUtils.dp2px(fragment.requireActivity(), dimen1)

        (fragment.overlayLiveData.value as OverlayConfig).showOverlay(
            container = binding.content.container,
            oPoint = binding.content.actionButton,
            paddingStart = dimen,
            paddingTop = paddingStart
        )
    }
}

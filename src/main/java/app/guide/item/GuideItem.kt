/*
 * Builds a guide page whose image forwards throttled taps to an optional listener, and reports
 * fixed layout id, size and gravity values to whatever consumes the LayoutProvider.
 */
package app.guide.item

import android.view.LayoutInflater
import android.view.View
import app.scenes.quavilor.core.databinding.GuideFirstItemBinding
import app.scenes.route.nav.setThrottledClickAction
import app.ui.layout.LayoutProvider

class GuideItem(private val clickListener: View.OnClickListener?) : LayoutProvider {
    override fun createView(inflater: LayoutInflater): View {
        val binding = GuideFirstItemBinding.inflate(
            inflater
        )
        // A null listener makes the tap do nothing. The lambda's argument is passed on to onClick
        // as the clicked view.
        binding.guideImage.setThrottledClickAction{ coords ->
            clickListener?.onClick(coords)
        }
        return binding.root
    }
    override fun getLayoutId(): Int = 4
    override fun getWidth(): Int = 90
    override fun getHeight(): Int = -18
    override fun getGravity(): Int = 48
}

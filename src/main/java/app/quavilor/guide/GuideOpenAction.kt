/*
 * Builds and shows the first guide over the owner's view and replaces any guide already on the
 * panel. Auto dismiss is off and outside touches are not allowed. A fresh, empty animator
 * reference is made on each call and passed to both visibility callbacks, so the dismiss callback
 * can stop whatever animator the hide callback stores there.
 */
package app.quavilor.guide

import app.di.mmkv.AppComponentHolder
import app.module.feature.quavilor.R.drawable as R
import app.guide.item.GuideItem
import app.guide.item.ImageItem
import app.ui.dialog2.ChoiceClickListener
import app.ui.dialog2.DualDismissCallback
import com.mc.cpyr.guide.Guide
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref

class GuideOpenAction(val owner: GuideShowLambda) : () -> Unit {
    override fun invoke() {
        val guideArrowAnim = Ref.ObjectRef<BaseAnimator?>()
        // Closes the old guide first so two guides never sit on screen together. The panel field
        // is overwritten at the end.
        owner.panel.guide?.dismiss()
        val guide =
            Guide.Builder()
                .apply {
                    setTargetView(owner.view)
                    setAlpha(178)
                    // 8dp
                    setHighlightPadding((AppComponentHolder.baseAppComponent.application().resources.displayMetrics.density * 8.0f + 0.5f).toInt())
                    setHighlightCorner((AppComponentHolder.baseAppComponent.application().resources.displayMetrics.density * 8.0f + 0.5f).toInt())
                    config.autoDismiss = false
                    setOutsideTouchable(false)
                    setOnVisibilityChangedListener(DualDismissCallback(GuideHideConsumer(this@GuideOpenAction, guideArrowAnim), GuideDismissAnimatorConsumer(guideArrowAnim)))
                    setOnTargetClickListener(ChoiceClickListener(GuideTargetClickListener(this@GuideOpenAction), StatsClickListener))
                    addComponent(ImageItem(R.quavilor_img_guide_click_1))
                    addComponent(GuideItem(GuideNextClickListener(this@GuideOpenAction)))
                }
                .create(owner.activity)
        guide.show(owner.activity)
        // Stored after show so that a later call or the delayed dismiss coroutine can find this
        // guide and close it.
        owner.panel.guide = guide
    }
}

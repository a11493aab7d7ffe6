/*
 * Builds and shows the second guide with a fully transparent backdrop and outside touches allowed.
 * It first dismisses any guide already on the panel. An animator reference and a job reference are
 * created empty on each call and shared by the show and dismiss callbacks. This lets the dismiss
 * callback stop and cancel whatever the show side stores there.
 */
package app.quavilor.guide

import app.di.mmkv.AppComponentHolder
import app.module.feature.quavilor.R.drawable as R
import app.guide.item.ImageItem
import app.ui.dialog2.DualDismissListener
import app.ui.dialog2.SingleClickListener
import com.mc.cpyr.guide.Guide
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class SecondGuideOpenAction(val owner: GuideStartLambda) : () -> Unit {
    override fun invoke() {
        val guideArrowAnim = Ref.ObjectRef<BaseAnimator?>()
        val delayInfiniteJob = Ref.ObjectRef<Job?>()
        owner.panel.guide?.dismiss()
        val guide =
            Guide.Builder()
                .apply {
                    setTargetView(owner.view)
                    setAlpha(0)
                    // 8dp
                    setHighlightPadding((AppComponentHolder.baseAppComponent.application().resources.displayMetrics.density * 8.0f + 0.5f).toInt())
                    setHighlightCorner((AppComponentHolder.baseAppComponent.application().resources.displayMetrics.density * 8.0f + 0.5f).toInt())
                    config.autoDismiss = false
                    setOutsideTouchable(true)
                    setOnVisibilityChangedListener(DualDismissListener(GuideShowConsumer(this@SecondGuideOpenAction ,  guideArrowAnim ,  delayInfiniteJob), GuideDismissConsumer(guideArrowAnim ,  delayInfiniteJob)))
                    // Target taps go to GuideClickListener, which clicks the real view and logs
                    // the guide type.
                    setOnTargetClickListener(SingleClickListener(GuideClickListener(this@SecondGuideOpenAction)))
                    addComponent(ImageItem(R.quavilor_img_guide_click_2))
                }
                .create(owner.activity)
        guide.show(owner.activity)
        // Replaces the panel's guide so the next open or the delayed dismiss acts on this one.
        owner.panel.guide = guide
    }
}

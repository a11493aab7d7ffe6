/*
 * Carries one flying copy's views, bounds and listener, and subscribes a FlyObserver when invoked
 * with observable animation data.
 */
package app.ui.feedback

import android.view.ViewGroup
import android.widget.ImageView
import core.observable.ObservableAnyData as ObservableData
import core.ui.holder.FogViewHolder

// 数据就绪后注册观察者，由动画状态驱动飞行视图
class FlyLambda(
    val viewModelStoreOwner: FogViewHolder,
    val listener: FlyAnimator.AnimListener?,
    val imageView: ImageView,
    val from: FlyAnimator.Bounds,
    val to: FlyAnimator.Bounds,
    val container: ViewGroup,
    delay: Long,
) : (Any?) -> Unit {
    /**
     * The argument must be an ObservableAnyData, or the cast throws; the view holder is used as
     * the observing owner.
     */
    override fun invoke(p1: Any?) {
        (p1 as ObservableData).observe(viewModelStoreOwner, FlyObserver(this))
    }
}

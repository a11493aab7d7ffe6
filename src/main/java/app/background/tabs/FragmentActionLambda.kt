/*
 * A click handler that asks the main fragment's ad manager to load an ad, but only when the
 * fragment reports ads as ready.
 */
package app.background.tabs

import android.view.View
import com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment
import kotlin.jvm.internal.Lambda

class FragmentActionLambda(
    val fragment: BgMainFragment,
) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(v: View) {
        if (fragment.isAdReady()) {
            fragment.getAdManager().loadAd()
        }
    }
}

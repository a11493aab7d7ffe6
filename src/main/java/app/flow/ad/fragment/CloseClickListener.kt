package app.flow.ad.fragment

import android.view.View
import com.vellafen.api.biz.ad.entity.ad.AdStatus

internal class CloseClickListener(private val owner: UnlockFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.statusListener.accept(AdStatus.CLOSE)
        UnlockFragment.dismissHost(owner)
    }
}

package core.frame.ui.base.page.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * The fragment base of the layout pages (app.ui.base2.BaseDialogFragment): inflates getLayoutId()
 * (or the view of onCreateView3), calls onCreateView2 once the view stands, and onResume2/onPause2
 * as the page is shown or hidden (resumed, paused, or hidden/shown in its container).
 */
abstract class DialogHost : Fragment() {

    /** Tells the page whether it is shown now (after a hide/show). */
    val handler = Runnable { if (isResumed && !isHidden) onResume2() else onPause2() }

    abstract fun getLayoutId(): Int

    abstract fun onCreateView2()

    abstract fun onResume2()

    abstract fun onPause2()

    open fun clearCallbacks() {}

    open fun onCreateView3(inflater: LayoutInflater, container: ViewGroup?): View? {
        val layoutId = getLayoutId()
        return if (layoutId != 0) inflater.inflate(layoutId, container, false) else null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateView3(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onCreateView2()
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) onResume2()
    }

    override fun onPause() {
        super.onPause()
        onPause2()
    }
}

package app.core.common.LotteryConfig.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * The fragment base of app.ui.base3: inflates layoutId() (or the view of the two-argument
 * onCreateView), sets the views up once they stand (setupViews, initViews), hands on the activity's
 * creation (onActivityCreated2) and loads the data (loadData); onLazyLoad runs on the first resume.
 */
abstract class BaseLayoutFragment : Fragment() {

    private var lazyLoaded = false

    open fun layoutId(): Int = 0

    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        val layoutId = layoutId()
        return if (layoutId != 0) inflater.inflate(layoutId, container, false) else null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        initViews()
    }

    @Suppress("DEPRECATION")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        onActivityCreated2(savedInstanceState)
        loadData()
    }

    override fun onResume() {
        super.onResume()
        if (!lazyLoaded) {
            lazyLoaded = true
            onLazyLoad()
        }
    }

    open fun setupViews() {}

    open fun initViews() {}

    open fun onActivityCreated2(savedInstanceState: Bundle?) {}

    open fun loadData() {}

    open fun onLazyLoad() {}

    open fun releaseResources() {}
}

package scenes.base.ui.page.common.fragment

import android.os.Bundle
import android.view.View
import app.common.ui.base.host.fragment.BaseBindingFragment

/** A toolbox page: its binding's view, then [initView] and [initData] once the view is made. */
abstract class NavigationTarget : BaseBindingFragment() {

    abstract fun initView()

    abstract fun initData()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }
}

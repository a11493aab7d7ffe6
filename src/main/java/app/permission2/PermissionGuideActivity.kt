/*
 * Shows a permission guide screen that closes itself when its empty view is tapped. Content setup
 * does nothing, so the layout and that one listener make up all of its behavior.
 */
package app.permission2

import android.os.Bundle
import android.view.View

import app.route.nav.setThrottledClickAction
import app.scenes.data.R
import app.ui.base2.BaseActivity

class PermissionGuideActivity : BaseActivity() {

    /**
     * Assigned only in initListeners, so reading it before then throws an uninitialized-property
     * error.
     */
    lateinit var emptyView: View
    override fun getLayoutId(): Int {
        return R.layout.data_activity_permission_guide
    }

    override fun initContent(savedInstanceState: Bundle?) {

    }

    override fun initListeners() {
        emptyView = findViewById(R.id.permission_guide_empty_view)
        emptyView.setThrottledClickAction {
            finish()
        }
    }
}

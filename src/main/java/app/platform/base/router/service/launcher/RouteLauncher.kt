package app.platform.base.router.service.launcher

import android.content.Context
import android.content.ContextWrapper
import com.alibaba.android.arouter.launcher.ARouter

/** Opens a routed page from the given context: the router and the context it navigates from. */
class RouteLauncher(context: Context) : ContextWrapper(context) {
    val navigator: ARouter = ARouter.getInstance()
}

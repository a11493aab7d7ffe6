package app.framework.core.page.factory

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import router.core.api.page.PageFactory

/** Makes the page routed at [path] (null when no fragment is routed there). */
class FragmentPageFactory(private val path: String) : PageFactory<Fragment> {
    override fun create(): Fragment? = runCatching { ARouter.getInstance().build(path).navigation() as? Fragment }.getOrNull()
}

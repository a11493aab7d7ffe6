package app.ads.core.flow.fragment.scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The scope the ad pages' background steps run in (a shown page's count, ShowAdFragmentCoroutine). */
class AdScopeHolder private constructor() {
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    companion object {
        private val holder by lazy { AdScopeHolder() }

        @JvmStatic
        fun getInstance(): AdScopeHolder = holder
    }
}

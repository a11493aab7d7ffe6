// Stands in for the Kuaishou content SDK's video module (com.tz.gg.thrid.kuaishou), which is not served here:
// the service that the tab container's video tab finds through ARouter and asks for its video page. Holds only
// what the code calls (createVideoFragment). No build of it is here, so nothing registers it and no page is made.
package com.tz.gg.thrid.kuaishou

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider

interface KuaiShouVideo : IProvider {
    /** The video page of the SDK's app [appId] and content place [posId], or null when it has none. */
    fun createVideoFragment(appId: String, posId: String): Fragment?
}

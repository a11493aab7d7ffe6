// Stands in for the news module over the Toutiao content SDK (neither is here): the service that ARouter hands out
// under its route. It starts the SDK with the app's id, key, SDK type and environment, makes a loader of one page's
// fragments and may wrap each fragment it delivers. No implementation is in the build (its route is a hidden
// string), so no news page is made.
package com.tz.gg.thrid.ttnews

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.template.IProvider
import io.reactivex.rxjava3.core.Observable

interface ToutiaoNews : IProvider {
    fun init(app: Application, appId: String, appKey: String, sdkType: String, debug: Boolean)

    fun createLoader(
        adCode: String, sdkCode: String, adType: String, promoteId: String, listMsg: String, relatedMsg: String
    ): Loader

    fun wrap(fragment: Fragment): Fragment

    /** One page's loader: it follows the page's life and delivers the page's fragments. */
    interface Loader {
        fun attach(owner: LifecycleOwner)

        fun fragmentProvider(): Observable<Fragment>
    }
}

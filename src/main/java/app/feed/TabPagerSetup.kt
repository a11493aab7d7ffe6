package app.feed

import app.crypto.StringCipher
import app.diagnostics.util.AnalyticsDispatcher
import app.crypto.StringCipher as StringDecoder
import io.reactivex.rxjava3.functions.Consumer

class TabPagerSetup(private val host: TabHost) : Runnable {
    override fun run() {
        val adapter: TabPagerAdapter? = host.pageAdapter()
        host.tabPagerBinding().viewPager.adapter = adapter
        host.tabPagerBinding().viewPager.registerOnPageChangeCallback(
            TabPageChangeListener(host.tabPagerBinding().tabLayout, Consumer<Int?> { pos ->
                if (pos != null && adapter != null) {
                    val item = adapter.items[pos]
                    AnalyticsDispatcher.dispatchEvent(StringDecoder.decode(byteArrayOf(), 100), mapOf(
                        StringDecoder.decode(byteArrayOf(), 149) to item.content,
                        StringCipher.decrypt(byteArrayOf(), 193) to item.name
                    ))
                }
            })
        )
        host.tabPagerBinding().tabLayout.addOnTabSelectedListener(
            TabPagerSyncListener(host.tabPagerBinding().viewPager)
        )
    }
}

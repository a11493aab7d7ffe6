/*
 * Gives the news tab a config repository, a slot for the fetched config string, and parameters for
 * the news widget. NewsTTFragment reads repository and writes latestNews from its startup
 * coroutine. getNewsParams builds fresh widget parameters each time and attaches one shared
 * listener to them. That listener only logs the widget's callbacks and does not change any state.
 */
package app.feed.ui.tabs

import app.crypto.StringCipher as StringDecoder
import app.fragment.pagers.DefaultLogTag
import app.log2.LogUtil
import app.news.config.NewsConfigRepository
import app.ui.base.ApiViewModel
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPNewsListener
import app.crypto.StringCipher

class NewsTTViewModel : ApiViewModel() {

    /**
     * Lazy, so the repository is created the first time it is accessed, which is the fragment's
     * getTTConfig call.
     */
    val repository by lazy { NewsConfigRepository() }
    /**
     * One instance is created per view model and reused by every params object that getNewsParams
     * returns.
     */
    private val listener = NewsEventListener()
    /**
     * Set by NewsTTFragment to the fetched config, and left null when the note was null or empty.
     */
    var latestNews: String? = null

    fun getNewsParams(): DPWidgetNewsParams {
        val params = DPWidgetNewsParams.obtain()
        params.allowDetailShowLock(true)
        params.listener(listener)
        return params
    }

    /**
     * Each override calls super before logging, and none of them read the map payload.
     */
    private class NewsEventListener : IDPNewsListener() {
        override fun onDPVideoPlay(map: Map<String, Any>?) {
            super.onDPVideoPlay(map)
            LogUtil.info(DefaultLogTag.instance, StringDecoder.decode(byteArrayOf(), 107), StringCipher.decode(byteArrayOf(), 7))
        }

        override fun onDPNewsDetailEnter(map: Map<String, Any>?) {
            super.onDPNewsDetailEnter(map)
            LogUtil.info(DefaultLogTag.instance, StringDecoder.decode(byteArrayOf(), 147), StringDecoder.decode(byteArrayOf(), 53))
        }

        override fun onDPNewsDetailExit(map: Map<String, Any>?) {
            super.onDPNewsDetailExit(map)
            LogUtil.info(DefaultLogTag.instance, StringCipher.decode(byteArrayOf(), 59), StringCipher.decode(byteArrayOf(), 83))
        }

        override fun onDPRefreshFinish() {
            super.onDPRefreshFinish()
            LogUtil.info(DefaultLogTag.instance, StringDecoder.decode(byteArrayOf(), 194), StringCipher.decode(byteArrayOf(), 54))
        }

        override fun onDPNewsItemClick(map: Map<String, Any>?) {
            super.onDPNewsItemClick(map)
            LogUtil.info(DefaultLogTag.instance, StringDecoder.decode(byteArrayOf(), 118), StringDecoder.decode(byteArrayOf(), 159))
        }
    }
}

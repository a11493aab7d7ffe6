/*
 * Reacts to each observed value by treating it as a RetryConfig, storing it and its maxRetries as
 * the mode on the owning fragment, then choosing how the home header is drawn from that mode.
 * Modes 100 and 101 fill the content card with text, colors and backgrounds and keep one cover
 * rotation running on the owner. Mode 102 wraps the config in an AdProvider handed to ScopeHelper,
 * 105 binds the header at once, and any other mode shows the empty state.
 */
package app.home.header

import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import app.crypto.StringCipher as ByteStringDecoder
import app.feature.cleanup.home.databinding.CleanupFragmentHomeHeaderBinding as CardItemBinding
import app.download.model.RetryConfig
import app.format.FileSizeFormatter
import app.res.R.drawable as R
import app.storage.ScopeHelper
import app.util3.resources2
import com.vellafen.baselib.view.anim.RotationAnimator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class HomeHeaderLoader<T>(@JvmField val owner: HomeHeaderFragment) : Observer<Any> {

    override fun onChanged(result: Any?) {
        // The cast throws when result is null or not a RetryConfig.
        val info = result as RetryConfig
        // Both homeInfo and mode are stored before branching, so the owner holds the latest config
        // even when the empty state is shown.
        owner.homeInfo = info
        val mode = info.maxRetries
        owner.mode = mode
        when (mode) {
            100, 101 -> {
                val task = info.listener
                val cardRoot = owner.getBinding<CardItemBinding>().contentLayout
                cardRoot.visibility = View.VISIBLE
                owner.getBinding<CardItemBinding>().topLayout.visibility = View.GONE
                owner.apply {
                    getBinding<CardItemBinding>().topLayout.visibility = View.GONE
                    getBinding<CardItemBinding>().contentLayout.visibility = View.VISIBLE
                    getBinding<CardItemBinding>().titleText.text = ByteStringDecoder.decode(byteArrayOf(), 214)
                    getBinding<CardItemBinding>().priceText.text = ByteStringDecoder.decode(byteArrayOf(), 249)
                    // A null listener counts as a duration of 0L.
                    getBinding<CardItemBinding>().timeText.text = FileSizeFormatter.formatDuration(task?.duration ?: 0L)
                    getBinding<CardItemBinding>().nameText.text = FileSizeFormatter.formatSize(task?.duration ?: 0L)
                    // One decoded color string is used for both text views; Color.parseColor
                    // throws IllegalArgumentException if it cannot parse it.
                    val color = ByteStringDecoder.decode(byteArrayOf(), 21)
                    getBinding<CardItemBinding>().timeText.setTextColor(Color.parseColor(color))
                    getBinding<CardItemBinding>().nameText.setTextColor(Color.parseColor(color))
                    getBinding<CardItemBinding>().coverImage.background = resources2.getDrawable(R.cir, null)
                    getBinding<CardItemBinding>().titleText.background = resources2.getDrawable(R.btn_header, null)
                }
                // Create the cover rotation once; later updates only restart it when stopped
                var obj = owner.animator
                // A first 100 or 101 update finds animator null and builds one; a later update
                // reuses it.
                if (obj==null){
                    // One turn from 0 to 360 degrees every 2000 ms, on the cover image, given the
                    // view lifecycle.
                    val rotationAnimator = RotationAnimator(
                        owner.viewLifecycleOwner.lifecycle,
                        owner.getBinding<CardItemBinding>().coverImage,
                        2000L,
                        0F,
                        360F
                    )
                    rotationAnimator.start()
                    owner.animator = rotationAnimator
                } else {
                    // The running check keeps repeated updates from restarting a rotation that is
                    // already under way.
                    if (obj.animator.isRunning.not()){
                        obj.start()
                    }
                }
            }

            102 -> {
                // The header is not bound here; AdProvider holds this loader and info for a
                // binding made after its wait.
                ScopeHelper.launch(AdProvider(this, info, null))
            }

            // Binds immediately with the listener, which may be null.
            105 -> owner.bindHeader(info.listener)
            else -> owner.showEmptyState()
        }
    }

    /**
     * 等待 2 秒后再绑定首页头部数据。
     */
    class AdProvider(
        private val activity: HomeStateObserver,
        private val delay: RetryConfig,
        unused: Any?,
    ) {

        /**
         * The 2000 ms wait runs on the main dispatcher, and bindHeader runs only after it ends.
         */
        suspend fun load() {
            withContext(Dispatchers.Main) {
                delay(2000L)
            }
            activity.presenter.bindHeader(delay.listener)
        }
    }
}

/*
 * Drives the top header of a cleanup page, changing its title, size text, background and Lottie
 * animation according to the status code in each bound RetryConfig. createView builds the binding,
 * and must run before bind, updateSize or buildSummary. bind branches on maxRetries. Status 105
 * styles the header by the junk level and may close the page, 100 and 101 start a looping
 * animation, and 102 launches AdProvider. It then stores the status and total duration in lastType
 * and lastSize, so the next bind is compared against this one.
 */
package app.clean.junk.header

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.download.model.RetryConfig
import app.download.model.TileGroup
import app.storage.ScopeHelper
import app.config.model.UrlParts
import app.utils.tabs.StorageUtils
import app.clean.module.ColorIds
import cn.umvandroiduq.ptctsalloy.R.layout as LayoutIds
import app.clean.module.databinding.CleanHeaderBinding
import app.crypto.StringCipher as ByteStringDecoder
import app.toolkit.util.android.helper.format.FileSizeFormatter
import app.toolkit.util.android.helper.format.ThemeResources
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.vellafen.module.tx.TxUiHelper
import core.binding.bind
import app.crypto.StringCipher as StringDecoder
import kotlin.random.Random

/**
 * 清理页顶部
 */
class CleanHeaderHolder(
    context: Context,
    val mCleanHeaderType: Int,
    val finishPage: () -> Unit
) : BaseItemView<RetryConfig>(context) {

    /**
     * Set in createView; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding : CleanHeaderBinding
    /**
     * Duration of the previous bind's listener, or 0 when it was null; status 105 subtracts the
     * new duration from it.
     */
    var lastSize : Long = 0
    /**
     * Status code of the previous bind; a value of 101 stops status 100 or 101 from restarting the
     * animation.
     */
    var lastType : Int = 0
    /**
     * Its scheme is used as the Lottie image assets folder and its userInfo as the animation, both
     * only for statuses 100 and 101.
     */
    var mAnimationInfo: UrlParts? = null

    override fun createView(context: Context): View {
        val containerView = LayoutInflater.from(context).inflate(
            LayoutIds.cleanup_tencent_clean_header,
            null,
            false
        )
        // setView must come before bind() because the binding is taken from mView; the !! throws
        // if bind() returns null.
        setView(containerView)
        mBinding = mView.bind()!! as CleanHeaderBinding

        mBinding.header.background.setBackgroundResource(android.R.color.transparent)

        // The listener removes every animator listener, itself included, once the animation ends
        // or is cancelled.
        mBinding.animationView.addAnimatorListener(AnimationStopListener(mBinding.animationView))

        return mView
    }

    fun updateSize(size: Long) {
        mBinding.sizeText.text = ByteStringDecoder.decode(byteArrayOf(), 95)
        mBinding.extraText.visibility = View.GONE
        // 1024000 is 1000 × 1024; for example, 500000 closes the page through finishPage, while
        // 2000000 keeps it open.
        if (size < 1024000){
            finishPage()
        }
    }

    override fun bind(context: Context, data: Any) {
        data as RetryConfig

        val toolbar: Toolbar = mBinding.header.toolbar
        // Only types 4 and 2 set a title; any other type keeps the title from the layout.
        when(mCleanHeaderType) {
            4 -> {
                toolbar.title = ByteStringDecoder.decode(byteArrayOf(), 38)
            }
            2 -> {
                toolbar.title = StringDecoder.decode(byteArrayOf(), 3)
            }
        }

        toolbar.setNavigationOnClickListener(CloseClickListener(this@CleanHeaderHolder, context))

        // 按数据的状态码刷新顶部
        when(data.maxRetries) {
            105 ->{
                val listener: TileGroup? = data.listener
                val newSize: Long = listener?.duration ?: 0
                // Example: lastSize 5000 and newSize 3000 give 2000. On the first bind lastSize is
                // 0, so the result is negative.
                val remainSize = lastSize - newSize
                val list = listener?.tiles
                var junkSize: Long = 0
                if (listener != null && list != null){
                    // Keeps the duration of the last tile whose type is 1, not a sum; it stays 0
                    // if there is no such tile or the list is null.
                    list.forEach {
                        if (it.type == 1) {
                            junkSize = it.duration
                        }
                    }
                }

                // 按 TxUiHelper 给出的等级切换顶部样式
                when(TxUiHelper.sizeLevel(junkSize).ordinal) {
                    // Level 0 hands over to updateSize, which hides the extra text and may finish
                    // the page.
                    0 -> {
                        updateSize(newSize)
                    }
                    1 -> {
                        mBinding.background.setBackgroundResource(ThemeResources.backgroundRes(this.context))
                        mBinding.sizeText.text = TxUiHelper.formatSize(remainSize, newSize)
                        mBinding.extraText.text = ByteStringDecoder.decode(byteArrayOf(), 6)
                    }
                    2 -> {
                        mBinding.background.setBackgroundResource(ColorIds.cleanup_junk_waring)
                        mBinding.sizeText.text = TxUiHelper.formatSize(remainSize, newSize)
                        mBinding.extraText.text = ByteStringDecoder.decode(byteArrayOf(), 79)
                    }
                }
            }

            100, 101 ->{
                // The animation restarts on each 100 or 101 bind unless the previous status was
                // 101, so repeated 101 updates leave the running animation alone.
                if (lastType != 101){
                    mBinding.animationView.repeatCount = LottieDrawable.INFINITE
                    mBinding.animationView.repeatMode = LottieDrawable.RESTART
                    mBinding.animationView.setImageAssetsFolder(mAnimationInfo?.scheme)
                    mBinding.animationView.setAnimation(mAnimationInfo?.userInfo)
                    mBinding.animationView.playAnimation()
                    mBinding.sizeText.text = StringDecoder.decode(byteArrayOf(), 118)
                    mBinding.extraText.visibility = View.GONE
                }
            }

            102 ->{
                ScopeHelper.launch(AdProvider(this@CleanHeaderHolder, data, null))
            }
        }

        // Recorded after the branch, so the 105 and 100/101 cases above still see the previous
        // values.
        lastType = data.maxRetries
        lastSize = data.listener?.duration ?: 0
    }

    /**
     * 组装摘要文字并显示在顶部
     */
    fun buildSummary(bean: TileGroup) {
        val duration: Long = bean.duration
        var total: Long = 0
        // Counts tracks across all tiles; a null track list adds 0.
        bean.tiles?.forEach {
            total += it.tracks?.size ?: 0
        }

        val sb = SpannableStringBuilder()
        // 1 until 4 yields 1, 2 or 3 with equal chance, so each call may show a different summary
        // layout.
        when((1 until 4).random(Random.Default)) {
            1 ->{
                TxUiHelper.appendSize(sb, duration)
            }
            3 -> {//数量 + 总内存，300个| 65%
                sb.append(StringDecoder.decode(byteArrayOf(), 234))
                    .append(StorageUtils.colorText(total.toString(), Color.parseColor(StringDecoder.decode(byteArrayOf(), 122))))
                    .append(StorageUtils.colorText(StringDecoder.decode(byteArrayOf(), 36), Color.parseColor(StringDecoder.decode(byteArrayOf(), 151))))
                    .append(StringDecoder.decode(byteArrayOf(), 155))
                    .append(StorageUtils.colorText(ByteStringDecoder.decode(byteArrayOf(), 221), Color.parseColor(StringDecoder.decode(byteArrayOf(), 17))))
                    .append(StorageUtils.colorText(StorageUtils.getStorageUsage().toString(), Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 235))))

            }
            2 ->{ // 不足 20MB 时只展示大小
                // Integer division by 20 MiB (20971520). For example, 47185920 bytes gives 2,
                // while 10485760 gives 0 and falls back to the plain size text.
                val divide = duration / (20 * 1024 * 1024)
                if (divide < 1){
                    TxUiHelper.appendSize(sb, duration)
                }else{
                    sb.append(StringDecoder.decode(byteArrayOf(), 67))
                        .append(StorageUtils.colorText(FileSizeFormatter.formatNumber(duration) + FileSizeFormatter.unit(duration), Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 71))))
                        .append(StorageUtils.colorText(ByteStringDecoder.decode(byteArrayOf(), 185), Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 70))))
                        .append(ByteStringDecoder.decode(byteArrayOf(), 92))
                        .append(StorageUtils.colorText(ByteStringDecoder.decode(byteArrayOf(), 113), Color.parseColor(StringDecoder.decode(byteArrayOf(), 37))))
                        .append(StorageUtils.colorText(divide.toString(), Color.parseColor(StringDecoder.decode(byteArrayOf(), 15))))
                        .append(StorageUtils.colorText(StringDecoder.decode(byteArrayOf(), 160), Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 174))))
                }
            }
        }

        // Replaces whatever size text bind or updateSize set earlier.
        mBinding.sizeText.text = sb
    }


    /**
     * Clears all listeners from the view after the first end or cancel, so later animations on the
     * same view start with none attached.
     */
    class AnimationStopListener(val animView: LottieAnimationView) : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            animView.removeAllAnimatorListeners()
        }


        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            animView.removeAllAnimatorListeners()
        }
    }
}

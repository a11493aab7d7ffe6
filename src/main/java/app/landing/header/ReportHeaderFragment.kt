/*
 * Fills the top half of the landing screen with a storage-size report. initData copies the scene
 * config's total size into a fragment-scoped RemainingTimeViewModel, keeps the larger of it and a
 * stored KvStore value as the shown size, and observes that value to refresh the size text.
 * bindListeners reads the same totalSize to fill the title, remaining size, a randomized estimate,
 * three item lines and a tiered score. When ScenesManager is enabled, it also shows a scene entry
 * with an animation overlay. The overlay view is kept in a field so it can be removed on each
 * relayout and in onDestroyView.
 */
package app.landing.header

import android.view.View
import androidx.core.view.doOnLayout
import androidx.lifecycle.ViewModelProvider
import androidx.strings.EncodedStrings
import app.di.mmkv.AppComponentHolder
import app.base.core.framework.storage.kv.KvStore
import app.base.core.framework.util.format.SizeFormatter
import app.diagnostics.log.util.Logger
import app.scenes.lib.R
import app.scenes.lib.databinding.ReportHeaderBinding
import app.scenes.ad.loading.ScenesViewModel
import app.scenes.lib.landing.main.ScenesViewModelFactory
import app.ui.databinding.base.ViewModelFirstFragment as BaseDialogFragment
import app.ui.overlay.guide.AnimationOverlay
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher as BuilderText
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlin.math.roundToInt
import kotlin.math.roundToLong

/**
 * 用于首页上半部分展示的 Fragment
 */
class ReportHeaderFragment : BaseDialogFragment<ScenesViewModel, ReportHeaderBinding>() {
    /**
     * Built on first access; onDestroyView also reads it, so it is created there if no overlay was
     * ever added.
     */
    private val presenterLazy = lazy { AnimationOverlay() }

    /**
     * Holds the last overlay added, so the next layout pass or onDestroyView can remove it before
     * another is added.
     */
    var overlayView: View? = null

    val presenter: AnimationOverlay get() = presenterLazy.value

    private val viewModelLazy = lazy {
        // Scoped to this fragment, while createViewModel scopes ScenesViewModel to the activity,
        // so the size state is per fragment and the config is shared.
        ViewModelProvider(this)[RemainingTimeViewModel::class.java]
    }

    val remainingViewModel: RemainingTimeViewModel
        get() = viewModelLazy.value

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_header_report
    }

    override fun onResume2() {
    }

    override fun initData() {
        // Goes through toString().toLong(), so a config size whose text is not an integer throws
        // NumberFormatException here.
        remainingViewModel.totalSize = viewModel.getSceneConfig().totalSize.toString().toLong()
        // 展示历史最大值，新值不小于它时写回
        val shownSize = KvStore.getLong(EncodedStrings.decode(byteArrayOf(), 88), 0L).let {
            // Example: stored 500 and totalSize 300 shows 500 and writes nothing; stored 200
            // writes and shows 300.
            if (it <= remainingViewModel.totalSize) {
                KvStore.putLong(ByteStringDecoder.decode(byteArrayOf(), 174), remainingViewModel.totalSize)
                remainingViewModel.totalSize
            } else it
        }
        remainingViewModel.remaining.value = shownSize
        // Observed with the fragment as owner; every new remaining value rebuilds the whole text
        // from the formatted number and unit.
        remainingViewModel.remaining.observe(this) {
            val txt = SizeFormatter.formatValue(it)
            val unit = SizeFormatter.formatUnit(it)
            binding.view.text = BuilderText.checkedBuilder(byteArrayOf(), 195, binding.view)
                .append(EncodedStrings.decode(byteArrayOf(), 18)).append(txt).append(unit)
                .append(ByteStringDecoder.decode(byteArrayOf(), 12))
                .toString()
        }

    }

    override fun createViewModel(): ScenesViewModel {
        return ViewModelProvider(requireActivity(), ScenesViewModelFactory())[ScenesViewModel::class.java]
    }

    override fun bindListeners() {
        Logger.log(ByteStringDecoder.decode(byteArrayOf(), 172))
        val configTitle = viewModel.getSceneConfig().title
        var title = ByteStringDecoder.decode(byteArrayOf(), 47)
        // The default title is kept only when the config title equals the compared text; otherwise
        // the title is built from the config title.
        if (ByteStringDecoder.decode(byteArrayOf(), 193) != configTitle) {
            title = BuilderText.appendDecoded(byteArrayOf(), 104, StringBuilder().append(configTitle.toString()))
        }
        binding.titleText.text = title

        val (txt, unit) = remainingViewModel.totalSize.let {
            SizeFormatter.formatValue(it) to SizeFormatter.formatUnit(it)
        }
        binding.remainingText.text = txt + unit + ByteStringDecoder.decode(byteArrayOf(), 250)

        // The divisor is a random value in [4, 5), so a totalSize of 1000 gives an estimate
        // between 200 and 250, different on each bind.
        val estimate = (remainingViewModel.totalSize / (Math.random() + 4)).roundToLong()
        binding.estimateText.text = SizeFormatter.formatValue(estimate) + SizeFormatter.formatUnit(estimate) +
                EncodedStrings.decode(byteArrayOf(), 85)

        val first = remainingViewModel.formatItem(remainingViewModel.firstItem)
        val second = remainingViewModel.formatItem(remainingViewModel.secondItem)
        val third = remainingViewModel.formatItem(remainingViewModel.thirdItem)
        with(binding) {
            text5.text = BuilderText.viewBuilder(byteArrayOf(), 220, text5)
                .append(EncodedStrings.decode(byteArrayOf(), 236)).append(first).toString()
            text6.text = BuilderText.checkedBuilder(byteArrayOf(), 75, text6)
                .append(ByteStringDecoder.decode(byteArrayOf(), 157)).append(second).toString()
            text7.text = BuilderText.checkedBuilder(byteArrayOf(), 6, text7)
                .append(EncodedStrings.decode(byteArrayOf(), 252)).append(third).toString()
        }

        // 按大小（8388608 为一档）分段折算出百分比
        val size = remainingViewModel.totalSize
        // The first matching range wins, checked top to bottom. Example: size 4194304 gives
        // 4194304 / 8388608 * 10 = 5, so "5"; size 16777216 gives 8388608 / 8388608 / 3 * 10 + 10
        // ≈ 13.33, so "13". Negative sizes and sizes above 4194304000 fall to the fixed else text.
        val extraPoint = when (size) {
            in 0L..8388608L -> (size.toFloat() / 8388608 * 10 + 0).roundToInt().toString()
            in 8388609L..33554432L -> ((size - 8388608L).toFloat() / 8388608 / 3 * 10 + 10).roundToInt().toString()
            in 1L..83886080L -> ((size - 33554432L).toFloat() / 8388608 / 6 * 10 + 20).roundToInt().toString()
            in 83886081L..167772160L -> ((size - 83886080L).toFloat() / 8388608 / 10 * 10 + 30).roundToInt().toString()
            in 167772161L..419430400L -> ((size - 167772160L).toFloat() / 8388608 / 30 * 10 + 40).roundToInt().toString()
            in 419430401L..838860800L -> ((size - 419430400L).toFloat() / 8388608 / 25 * 10 + 50).roundToInt().toString()
            in 838860801L..1677721600L -> ((size - 838860800L).toFloat() / 8388608 / 100 * 15 + 70).roundToInt().toString()
            in 1677721601L..4194304000L -> ((size - 1677721600L).toFloat() / 8388608 / 300 * 13 + 85).roundToInt().toString()
            else -> ByteStringDecoder.decode(byteArrayOf(), 53)
        }

        // The builder is filled in three steps: a prefix, then the computed score, then a suffix.
        val builder = BuilderText.checkedBuilder(byteArrayOf(), 82, binding.bonusText)
        BuilderText.appendValue(byteArrayOf(), 5, builder, extraPoint)
        binding.bonusText.text = builder.append(ByteStringDecoder.decode(byteArrayOf(), 46)).toString()

        // When the feature is disabled, the container keeps whatever visibility the layout gives
        // it.
        if (ScenesManager.getInstance().isEnabled) {
            // 开启功能时展示入口
            binding.container.visibility = View.VISIBLE
            // A null scene list leaves both the id and the label null, and the click listener gets
            // a null id.
            val sceneId = viewModel.getScenesHelper().getSceneList()?.get(0)
            val sceneName = if (sceneId != null) viewModel.getScenesHelper().getSceneItem(sceneId) else null
            binding.actionText.text = sceneName
            binding.actionText.setOnClickListener(SceneClickListener(this, sceneId))
            // Runs once the label is laid out. The old overlay is removed first, so repeated binds
            // do not stack overlays.
            binding.actionText.doOnLayout {
                presenterLazy.value.removeFromParent(overlayView)
                val resources = AppComponentHolder.baseAppComponent.context().resources
                // The vertical offset is -30 times the returned density plus 0.5, truncated; at
                // density 2.0 that is -59.5, which becomes -59.
                overlayView = presenterLazy.value.addOverlay(
                    binding.container,
                    binding.container2,
                    20,
                    (BuilderText.displayMetrics(byteArrayOf(), 43, resources).density * -30.0f + 0.5f).toInt(),
                    100.0f
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the overlay with the view, so the field no longer points at a view attached to a
        // destroyed layout.
        presenterLazy.value.removeFromParent(overlayView)
    }
}

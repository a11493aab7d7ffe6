package com.tz.scenes.impl.ui.popup.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Consumer
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.lib.codec.xor.ByteXor
import app.base.lib.core.ui.fragment.BaseBindingFragment
import app.base.lib.core.ui.runner.TaskRunner
import app.base.lib.core.ui.runner.addTask
import app.base.lib.core.ui.runner.runner
import app.scenes.common.ad.code.AdCodeResolver
import app.scenes.impl.core.scene.data.model.params.SceneParams
import app.scenes.impl.core.scene.log.printer.SceneLogger
import app.scenes.impl.core.scene.popup.config.SceneConfigManager
import app.scenes.impl.core.scene.popup.vm.OnEntryClickListener
import app.scenes.impl.core.scene.popup.vm.PopupScenesViewModel
import app.scenes.impl.core.scene.popup.vm.guide.GuideFragment
import app.scenes.impl.core.scene.popup.vm.hot.HotAreaFragment
import app.scenes.impl.core.track.SceneTracker
import app.scenes.impl.databinding.NfFragmentScenesBinding
import app.scenes.impl.stat.EventReporter
import app.sdk.ad.event.AdEvent
import app.sdk.ad.manager.core.AdManager
import app.sdk.ad.manager.core.container.AdContainers
import app.sdk.util.core.launch.AdLauncher
import app.sdk.util.tool.FragmentUtil
import app.crypto.StringCipher
import app.log2.LogUtil
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.crypto.StringCipher as TextDecoder

class PopupScenesFragment : BaseBindingFragment(), OnEntryClickListener {

    companion object {
        @JvmField
        val TAG: String

        @JvmField
        val ARG_PARAMS: String

        init {
            // 异或解码
            val tagBytes = byteArrayOf()
            for (i in tagBytes.size - 1 downTo 1) {
                tagBytes[i] = (tagBytes[i].toInt() xor tagBytes[i - 1].toInt()).toByte()
            }
            tagBytes[0] = (203 xor tagBytes[0].toInt()).toByte()
            TAG = String(tagBytes, Charsets.UTF_8)
            val argBytes = byteArrayOf()
            for (i in argBytes.size - 1 downTo 1) {
                argBytes[i] = (argBytes[i].toInt() xor argBytes[i - 1].toInt()).toByte()
            }
            argBytes[0] = (4 xor argBytes[0].toInt()).toByte()
            ARG_PARAMS = String(argBytes, Charsets.UTF_8)
        }

        @JvmStatic
        fun setAdContainerHidden(fragment: PopupScenesFragment, hidden: Boolean) {
            if (hidden) {
                (fragment.binding as NfFragmentScenesBinding).adContainer.visibility = View.GONE
            } else {
                (fragment.binding as NfFragmentScenesBinding).adContainer.visibility = View.VISIBLE
            }
        }
    }


    val viewModelLazy: Lazy<PopupScenesViewModel> = lazy {
        ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java)
    }

    override
    fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        val scenesBinding = NfFragmentScenesBinding.inflate(inflater, group, false)
        return scenesBinding
    }

    override
    fun bindViewModelEvents() {
    }

    override
    fun onEntryClick() {
        try {
            SceneTracker.getInstance().trackClick()
            getViewModel().openScene(requireActivity())
        }catch (e:Exception){
            SceneLogger.getLogger()
                .e(StringCipher.decode(byteArrayOf(), 154))
        }
    }

    override
    fun initView() {
        val args = arguments
        val params: SceneParams? = if (args != null) {
            args.getParcelable<SceneParams>(ARG_PARAMS)
        } else {
            null
        }
        val viewModel = getViewModel()
        val initialized: Boolean
        if (params != null) {
            viewModel.params = params
            val config = SceneConfigManager.getInstance().findConfig(params.sceneId)
            if (config != null) {
                viewModel.config = config
                initialized = true
            } else {
                val logger = SceneLogger.getLogger()
                val builder = StringBuilder()
                    .append(PopupScenesViewModel.TAG)
                    .append(' ')
                val bytes = byteArrayOf()
                for (i in 19 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (231 xor bytes[0].toInt()).toByte()
                logger.i(builder.append(String(bytes, Charsets.UTF_8)).toString())
                initialized = false
            }
        } else {
            initialized = false
        }
        if (!initialized) {
            activity?.finish()
            return
        }
        updateButtons(false, false)
        (binding as NfFragmentScenesBinding).entryView.setOnClickListener { onEntryClick() }
        (binding as NfFragmentScenesBinding).hotAreaView.setOnClickListener { onEntryClick() }
        val adViewModel = getViewModel()
        val activity = requireActivity()
        val adContainer = (binding as NfFragmentScenesBinding).adContainer
        val nameBytes = byteArrayOf()
        for (i in 9 downTo 1) {
            nameBytes[i] = (nameBytes[i].toInt() xor nameBytes[i - 1].toInt()).toByte()
        }
        nameBytes[0] = (nameBytes[0].toInt() xor 244).toByte()
        val adName = String(nameBytes, Charsets.UTF_8)
        AdManager.getInstance().showNativeAd(
            adName,
            AdContainers.of(adContainer),
            activity,
            { adViewModel.onNativeAdStatus(it) },
            { adViewModel.openScene(activity) }
        )
    }

    override
    fun onFirstVisible() {
        EventReporter.report(
            getViewModel().params.eventName,
            mapOf(TextDecoder.decode(byteArrayOf(), 36) to StringCipher.decode(byteArrayOf(), 174))
        )
        val scope = lifecycleScope
        val taskRunner = TaskRunner(null)
        taskRunner.onComplete = Runnable {
            activity?.finish()
        }
        taskRunner.onCancel = Runnable {
            activity?.finish()
        }
        addTask(taskRunner) { continuation ->
            getViewModel().currentStep = 1
            val enabled = getViewModel().isPopupEnabled()
            LogUtil.d(TAG, StringCipher.decode(byteArrayOf(), 138) + enabled + "")
            val viewModel = getViewModel()
            val interstitialId = viewModel.params.interstitialId
            val adId = if (interstitialId != null) AdCodeResolver.resolve(interstitialId) else null
            val logger = SceneLogger.getLogger()
            val builder = StringBuilder()
                .append(PopupScenesViewModel.TAG)
                .append(' ')
            val bytes = byteArrayOf()
            for (i in 23 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (203 xor bytes[0].toInt()).toByte()
            logger.i(builder.append(String(bytes, Charsets.UTF_8)).append(adId).toString())
            if (!adId.isNullOrEmpty()) {
                AdManager.getInstance().loadAd(adId) { viewModel.onAdLoaded(adId) }
            } else {
                val messageBytes = byteArrayOf()
                for (i in 14 downTo 1) {
                    messageBytes[i] = (messageBytes[i].toInt() xor messageBytes[i - 1].toInt()).toByte()
                }
                messageBytes[0] = (38 xor messageBytes[0].toInt()).toByte()
                val message = String(messageBytes, Charsets.UTF_8)
                viewModel.adEvent.ooOOO(AdEvent(1, message, null, 4))
            }
            if (!enabled) {
                continuation.resume(true)
            } else {
                (binding as NfFragmentScenesBinding).overlayView.visibility = View.VISIBLE
                val popupFragment = getViewModel().config.createPopupFragment { continuation.resume(true) }
                FragmentUtil.addFragment(
                    childFragmentManager,
                    popupFragment,
                    (binding as NfFragmentScenesBinding).fragmentContainer.id,
                    StringCipher.decode(byteArrayOf(), 23)
                )
            }
        }
        addTask(taskRunner) { continuation ->
            getViewModel().currentStep = 2
            val enabled = getViewModel().isPopupEnabled()
            LogUtil.d(TAG, StringCipher.decode(byteArrayOf(), 174) + enabled + "")
            if (!enabled) {
                continuation.resume(true)
            } else {
                updateButtons(true, false)
                setAdContainerHidden(this, true)
                (binding as NfFragmentScenesBinding).overlayView.visibility = View.VISIBLE
                getViewModel().config
                val hotAreaFragment = HotAreaFragment()
                hotAreaFragment.callback = { continuation.resume(true) }
                FragmentUtil.addFragment(
                    childFragmentManager,
                    hotAreaFragment,
                    (binding as NfFragmentScenesBinding).fragmentContainer.id,
                    TextDecoder.decode(byteArrayOf(), 52)
                )
            }
        }
        addTask(taskRunner) { continuation ->
            getViewModel().currentStep = 3
            val enabled = getViewModel().isInterstitialEnabled()
            LogUtil.d(TAG, StringCipher.decode(byteArrayOf(), 85) + enabled + "")
            if (!enabled) {
                continuation.resume(true)
            } else {
                val viewModel = getViewModel()
                val activity = requireActivity()
                val callback = Consumer<AdStatus> { continuation.resume(true) }
                val interstitialId = viewModel.params.interstitialId
                val adId = if (interstitialId != null) AdCodeResolver.resolve(interstitialId) else null
                val logger = SceneLogger.getLogger()
                val tag = PopupScenesViewModel.TAG
                val bytes = byteArrayOf()
                ByteXor.decodeInPlace(bytes, 102)
                logger.i(tag + " " + String(bytes, Charsets.UTF_8) + adId)
                if (adId.isNullOrEmpty()) {
                    val errorLogger = SceneLogger.getLogger()
                    val builder = StringBuilder().append(tag).append(' ')
                    val errorBytes = byteArrayOf()
                    ByteXor.decodeInPlace(errorBytes, 47)
                    errorLogger.i(builder.append(String(errorBytes, Charsets.UTF_8)).toString())
                    callback.accept(AdStatus.ERROR)
                } else if (!viewModel.isAdReady(activity, adId)) {
                    EventReporter.report(
                        viewModel.params.eventName,
                        mapOf(TextDecoder.decode(byteArrayOf(), 150) to TextDecoder.decode(byteArrayOf(), 11))
                    )
                    val errorLogger = SceneLogger.getLogger()
                    val builder = StringBuilder().append(tag).append(' ')
                    val errorBytes = byteArrayOf()
                    ByteXor.decodeInPlace(errorBytes, 156)
                    errorLogger.i(builder.append(String(errorBytes, Charsets.UTF_8)).append(adId).append(' ').toString())
                    callback.accept(AdStatus.ERROR)
                } else {
                    EventReporter.report(
                        viewModel.params.eventName,
                        mapOf(StringCipher.decode(byteArrayOf(), 105) to TextDecoder.decode(byteArrayOf(), 186))
                    )
                    viewModel.showPending.compareAndSet(true, false)
                    val options = AdActivity.LaunchOptions(adId)
                    val params = viewModel.params
                    options.source = params.adSource
                    options.position = params.adPosition
                    AdLauncher.launch(activity, options, false) { callback.accept(it) }
                }
            }
        }
        addTask(taskRunner) { continuation ->
            getViewModel().currentStep = 4
            val videoAdId = getViewModel().params.videoAdId
            val adId = if (videoAdId != null) AdCodeResolver.resolve(videoAdId) else null
            val logger = SceneLogger.getLogger()
            val builder = StringBuilder()
                .append(PopupScenesViewModel.TAG)
                .append(' ')
            val bytes = byteArrayOf()
            for (i in 22 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (69 xor bytes[0].toInt()).toByte()
            logger.i(builder.append(String(bytes, Charsets.UTF_8)).append(adId).toString())
            if (!adId.isNullOrEmpty()) {
                AdManager.getInstance().preloadAd(adId)
            }
            val guideId = getViewModel().params.guideId
            val enabled = !(guideId == null || guideId.length == 0)
            LogUtil.d(TAG, TextDecoder.decode(byteArrayOf(), 53) + enabled + "")
            if (!enabled) {
                continuation.resume(true)
            } else {
                updateButtons(false, true)
                setAdContainerHidden(this, false)
                (binding as NfFragmentScenesBinding).overlayView.visibility = View.VISIBLE
                getViewModel().config
                val guideFragment = GuideFragment()
                guideFragment.callback = { continuation.resume(true) }
                FragmentUtil.addFragment(
                    childFragmentManager,
                    guideFragment,
                    (binding as NfFragmentScenesBinding).fragmentContainer.id,
                    TextDecoder.decode(byteArrayOf(), 46)
                )
            }
        }
        addTask(taskRunner) { continuation ->
            val videoAdId = getViewModel().params.videoAdId
            val enabled = !(videoAdId == null || videoAdId.length == 0)
            LogUtil.d(TAG, TextDecoder.decode(byteArrayOf(), 96) + enabled + "")
            if (!enabled) {
                continuation.resume(true)
            } else {
                getViewModel().currentStep = 5
                val viewModel = getViewModel()
                val activity = requireActivity()
                val callback = Consumer<AdStatus> { continuation.resume(true) }
                val videoId = viewModel.params.videoAdId
                val adId = if (videoId != null) AdCodeResolver.resolve(videoId) else null
                val logger = SceneLogger.getLogger()
                val tag = PopupScenesViewModel.TAG
                val bytes = byteArrayOf()
                ByteXor.decodeInPlace(bytes, 252)
                logger.i(tag + " " + String(bytes, Charsets.UTF_8) + adId)
                if (adId.isNullOrEmpty()) {
                    val errorLogger = SceneLogger.getLogger()
                    val builder = StringBuilder().append(tag).append(' ')
                    val errorBytes = byteArrayOf()
                    ByteXor.decodeInPlace(errorBytes, 80)
                    errorLogger.i(builder.append(String(errorBytes, Charsets.UTF_8)).toString())
                    callback.accept(AdStatus.ERROR)
                } else if (!viewModel.isAdReady(activity, adId)) {
                    val errorLogger = SceneLogger.getLogger()
                    val builder = StringBuilder().append(tag).append(' ')
                    val errorBytes = byteArrayOf()
                    ByteXor.decodeInPlace(errorBytes, 108)
                    errorLogger.i(
                        builder.append(String(errorBytes, Charsets.UTF_8)).append(' ').append(adId).append(' ')
                            .toString()
                    )
                    callback.accept(AdStatus.ERROR)
                } else {
                    val options = AdActivity.LaunchOptions(adId)
                    val params = viewModel.params
                    options.source = params.adSource
                    options.position = params.adPosition
                    AdLauncher.launch(activity, options, false) { callback.accept(it) }
                }
            }
        }
        scope.runner(taskRunner)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val viewModel =  getViewModel()
        if(viewModel.currentStep != 0){
            val event = viewModel.eventKey()
            val eventName = viewModel.params.eventName
            val builder = StringBuilder()
                .append(StringCipher.decode(byteArrayOf(), 187))
                .append(viewModel.currentStep)
            val value = builder.append(StringCipher.decode(byteArrayOf(), 152)).toString()
            EventReporter.report(eventName, mapOf(event to value))
        }
        val configManager = SceneConfigManager.getInstance()
        val duration = System.currentTimeMillis() - 0L
        val expired = duration > 300000L
        SceneLogger.getLogger()
            .i(StringCipher.decode(byteArrayOf(), 218) + duration + StringCipher.decode(byteArrayOf(), 239) + expired)
        if (expired) {
            configManager.refreshJob?.cancel()
            configManager.refreshJob = GlobalScope.launch(Dispatchers.IO) {
                configManager.loadConfig()
            }
        }
    }

    fun updateButtons(showHot:Boolean, hasTwoAd:Boolean){
        if ((!getViewModel().params.hasAd &&  !hasTwoAd)) {
            //都不显示
            (binding as NfFragmentScenesBinding).entryView.visibility = View.GONE
            (binding as NfFragmentScenesBinding).hotAreaView.visibility = View.GONE
        } else if (showHot) {
            //只显示热区
            (binding as NfFragmentScenesBinding).entryView.visibility = View.GONE
            (binding as NfFragmentScenesBinding).hotAreaView.visibility = View.VISIBLE
        } else {
            //只显示入口
            (binding as NfFragmentScenesBinding).entryView.visibility = View.VISIBLE
            (binding as NfFragmentScenesBinding).hotAreaView.visibility = View.GONE
        }
    }

    fun getViewModel(): PopupScenesViewModel = viewModelLazy.value
}

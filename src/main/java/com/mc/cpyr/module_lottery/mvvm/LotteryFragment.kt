/*
 * Runs a prize-wheel screen. It loads its config from the network into an activity-scoped
 * LotteryViewModel, then shows the remaining count and a prize grid. On each start tap it lowers
 * the count, picks a weighted reward range and spins the dial toward it. The pick travels through
 * viewModel.spinResult to rotateToPrize, and when the spin ends the rotation animator's LiveData
 * calls handlePrizeRequest, which opens the dialog that matches the picked weight. Closing a
 * dialog either flies gold to the top bar or, with auto mode on, presses start again. The
 * animators and the shared gold MediaPlayer are set up in onFirstResumeInternal and playGoldSound
 * and dropped in onDestroyView.
 */
package com.mc.cpyr.module_lottery.mvvm

import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.ui.core.widget.toast.showToast
import com.jakewharton.rxbinding4.view.clicks
import com.kit.core.android.log.util.LogUtils
import com.kit.core.android.net.api.ApiClient
import com.mc.cpyr.lib_common.ad.AdManager
import app.ui.base3.BaseViewModel
import app.ui.base3.PlainBindingFragment as BindingFragment
import app.ui.base3.UiEvent
import com.mc.cpyr.lib_common.data.source.SensorHolder
import app.dialog.click.AwardDialogFragment
import com.mc.cpyr.lib_common.dialog.ClickDialogFactory
import com.mc.cpyr.lib_common.dialog.DialogController
import app.dialog.click.GiftBigDialog
import app.dialog.click.RedPacketSuccessDialog
import app.di.mmkv.AppComponentHolder
import app.storage3.MmkvStore
import app.ui.feedback.FlyAnimator
import com.mc.cpyr.lib_common.utils.GoldSound
import com.mc.cpyr.lib_common.utils.Model
import app.ui.feedback.ModelTracker
import com.mc.cpyr.lib_common.utils.anim.AnimType
import lifecycle.animation.FloatAnimator
import lifecycle.animation.LifecycleAnimator
import lifecycle.animation.RepeatingAnimation
import lifecycle.animation.ViewAnimator
import lifecycle.animation.ViewPropertyAnimator
import com.mc.cpyr.module_lottery.R
import com.mc.cpyr.module_lottery.databinding.LotteryBinding
import app.lottery.core.ui.main.model.LotteryConfig
import app.lottery.adapter.LotteryAwardAdapter
import app.lottery.viewmodel.LotteryErrorHandler
import app.lottery.viewmodel.LotteryJsonConsumer
import app.lottery.viewmodel.LotteryViewModel
import app.lottery.ui.LotteryAnimEndListener
import app.lottery.ui.LotteryItemClickListener
import app.crypto.StringCipher
import app.crypto.StringCipher as TextAppender
import com.tools.common.util.EventTracker
import app.diagnostics.util.WeightedPicker
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import app.crypto.StringCipher as TextCipher
import java.util.concurrent.TimeUnit
import com.mc.cpyr.lib_common.R as CommonR

@Route(path = "/lottery/dial")
class LotteryFragment : BindingFragment() {
    /**
     * Dial angle in degrees where the last spin stopped, kept within one turn so the next spin
     * starts from the angle the image visibly shows.
     */
    private var currentRotation = 0f
    /**
     * Drives the dial spin, and its LiveData callback starts the reward flow. It is null before
     * onFirstResumeInternal and after onDestroyView, and animateRotation then does nothing.
     */
    private var rotationAnimator: LifecycleAnimator? = null
    /**
     * Drives the gold icon animation in playGoldSound, from the previous sensor value to the
     * current one.
     */
    private var valueAnimator: LifecycleAnimator? = null
    /**
     * Sensor value read by the previous playGoldSound call, used as the start value of the next
     * gold animation.
     */
    private var lastSensorValue = 0f

    /**
     * Last weighted pick. Its weight selects the dial angle and the dialog, and a random number
     * from its range becomes the reward factor.
     */
    var lotteryResult: WeightedPicker.Weighted<IntRange>? =
        null
    var lotteryCount = 0

    val controller: DialogController by lazy {
        DialogController(this)
    }

    /**
     * Rows shown in the prize grid, replaced whenever the config or prizeItems LiveData emits.
     */
    var prizeList: List<LotteryConfig.LotteryItem> = java.util.ArrayList()
    private var prizeAdapter: LotteryAwardAdapter? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // Inflates with attachToParent false, so the view is not added to the container here.
        return DataBindingUtil.inflate<LotteryBinding>(
            inflater,
            R.layout.game_lottery_fragment_dial,
            container,
            false
        )
    }

    override fun bindViewModel() {
        // Reports an analytics event on every bind, then gives the view model to the layout's data
        // binding.
        EventTracker.onEvent(TextCipher.decode(byteArrayOf(), 122))
        (getBinding() as LotteryBinding).setVm(viewModel)
    }

    override fun obtainViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * Scoped to the host activity, so fragments of the same activity share this instance and its
     * LiveData.
     */
    val viewModel: LotteryViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(LotteryViewModel::class.java)
    }

    override fun onFirstResumeInternal() {
        viewModel.logger.d(StringCipher.decode(byteArrayOf(), 41))
        // The config request runs on the IO scheduler. LotteryJsonConsumer and LotteryErrorHandler
        // pass the result or the failure to the view model, which keeps the disposable.
        viewModel.addDisposable(
            ApiClient.service().getConfig(TextCipher.decode(byteArrayOf(), 14))
                .subscribeOn(Schedulers.io())
                .subscribe(LotteryJsonConsumer(viewModel), LotteryErrorHandler<Any>(viewModel))
        )
        // Loads an ad into the content's ad container and ignores the completion callback.
        AdManager.loadAd(
            TextCipher.decode(byteArrayOf(), 62),
            (getBinding() as LotteryBinding).content.adContainer,
            this
        ) { }

        val rotationType = AnimType.ROTATION
        // The rotation animator passes in the LiveData it emits on, and each emission means a spin
        // has ended. For example, weight 60 with range 20..50 might call handlePrizeRequest(60,
        // 37f). A null lotteryResult gives index null and factor 0, which handlePrizeRequest
        // ignores.
        val rotationObserve: (MutableLiveData<*>) -> Unit = { viewLiveData ->
            viewLiveData.observe(this, Observer<Any?> {
                // 转盘停下后按抽中的结果发奖
                handlePrizeRequest(
                    lotteryResult?.weight,
                    (lotteryResult?.value?.random() ?: 0).toFloat()
                )
            })
        }
        // The AnimType ordinal picks one of four animator implementations (0 to 3); any other
        // ordinal throws.
        rotationAnimator = when (rotationType.ordinal) {
            0 -> ViewAnimator(this, rotationObserve)
            1 -> ViewPropertyAnimator(this, rotationObserve)
            2 -> FloatAnimator(this, rotationObserve)
            3 -> RepeatingAnimation(this, rotationObserve)
            else -> throw NoWhenBranchMatchedException()
        }

        val valueType = AnimType.VALUE
        // The gold animator's emissions are observed but cause no action.
        val valueObserve: (MutableLiveData<*>) -> Unit = { viewLiveData ->
            viewLiveData.observe(this, Observer<Any?> { })
        }
        valueAnimator = when (valueType.ordinal) {
            0 -> ViewAnimator(this, valueObserve)
            1 -> ViewPropertyAnimator(this, valueObserve)
            2 -> FloatAnimator(this, valueObserve)
            3 -> RepeatingAnimation(this, valueObserve)
            else -> throw NoWhenBranchMatchedException()
        }
        (getBinding() as LotteryBinding).goldBar.setOnClickListener(
            OnClickHandler
        )
        // On each config emission, sets the remaining count and the auto switch, then builds a new
        // adapter and a three-row horizontal grid from config.items.
        viewModel.config.observe(
            this,
            Observer { config: LotteryConfig ->
                val binding1 = (
                    getBinding() as LotteryBinding
                )
                binding1.content.residueDegreeView.setAutoNum(config.maxAttempts)
                binding1.content.residueDegreeView.setAutoLottery(config.enabled)

                prizeList = config.items

                prizeAdapter = LotteryAwardAdapter(prizeList)
                val layoutManager =
                    GridLayoutManager(
                            requireContext(),
                            3,
                            RecyclerView.HORIZONTAL, false
                        )
                (getBinding() as LotteryBinding).content.rvPrize.layoutManager =
                    layoutManager

                (getBinding() as LotteryBinding).content.rvPrize.adapter = prizeAdapter
                // Taps on a whole row do nothing; clicks on child views go to
                // LotteryItemClickListener.
                prizeAdapter?.setOnItemClickListener { _, _, _ -> }
                prizeAdapter?.setOnItemChildClickListener(LotteryItemClickListener(this@LotteryFragment))
            })

        viewModel.remainCount.observe(
            this,
            object : Observer<Int> {
                override fun onChanged(t: Int) {
                    (getBinding() as LotteryBinding).content.residueDegreeView.setAutoNum(t)
                }
            })
        // Fires after the start handler changes item quantities, so the grid shows the new counts.
        viewModel.prizeItems.observe(
            this,
            object : Observer<List<LotteryConfig.LotteryItem>> {
                override fun onChanged(t: List<LotteryConfig.LotteryItem>) {
                    prizeList = t
                    prizeAdapter?.notifyDataSetChanged()
                }
            })
        viewModel.spinResult.observe(
            this,
            object : Observer<WeightedPicker.Weighted<IntRange>> {
                override fun onChanged(t: WeightedPicker.Weighted<IntRange>) {
                    logger.d(StringCipher.decode(byteArrayOf(), 106) + t.weight)
                    // Stores the pick first, because the rotation callback reads it after the spin
                    // ends.
                    lotteryResult = t
                    val weight =
                        t.weight

                    val image = (getBinding() as LotteryBinding).content.ivDial
                    rotateToPrize(weight, image)
                }
            })
        (getBinding() as LotteryBinding).content.residueDegreeView.setSwitchListener(
            object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                    val config = viewModel.config.value
                    if (config != null) {
                        // Changes the LiveData's config object in place without emitting it again,
                        // then lets the view model react to the switch.
                        config.enabled = isChecked
                    }
                    viewModel.onAutoLotteryChanged()
                }
            }
        )
        (getBinding() as LotteryBinding).content.ivStart.clicks()
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribeBy {
                // Start taps are throttled to one per second. When AppComponentHolder.enabled is
                // false, only a network error toast is shown.
                val networkEnabled: Boolean =
                    AppComponentHolder.enabled
                if (networkEnabled) {
                    // The guide overlay is hidden on the first tap that passes the check above.
                    if ((
                            getBinding() as LotteryBinding
                        ).content.guideView.visibility ==
                        View.VISIBLE
                    ) {
                        (getBinding() as LotteryBinding).content.guideView.visibility = View.GONE
                    }
                    var count =
                        viewModel.remainCount.value

                    // Until the view model has a count, the handler assumes 30 remaining.
                    if (count == null) {
                        count = 30
                    }
                    // Out of attempts when count is 0 or lower. It stores count - 1 (for example
                    // -1 when count is 0) and posts a UI event instead of spinning.
                    if (count - 1 < 0) {
                        MmkvStore.getInstance().mmkv.encode(
                            TextCipher.decode(byteArrayOf(), 213),
                            count - 1
                        )
                        viewModel.uiEvent.value =
                            UiEvent(TextCipher.decode(byteArrayOf(), 168))
                    } else {
                        EventTracker.onEvent(TextCipher.decode(byteArrayOf(), 101))
                        viewModel.remainCount.value = count - 1
                        // 按权重随机抽取奖励区间
                        val picker = WeightedPicker<IntRange>()
                        // rotateToPrize and handlePrizeRequest switch on the picked entry's
                        // weight, so these pairs must match their cases: 60 with 20..50, 15 with
                        // 60..70, 25 with 150..200.
                        picker.add(WeightedPicker.Weighted(IntRange(20, 50)), 60)
                        picker.add(WeightedPicker.Weighted(IntRange(60, 70)), 15)
                        picker.add(WeightedPicker.Weighted(IntRange(150, 200)), 25)
                        // setValue on the main thread notifies active observers at once, so the
                        // dial starts turning before the bookkeeping below runs.
                        viewModel.spinResult.value = picker.pick()
                        viewModel.config.value?.let { prize ->
                            prize.maxAttempts = count - 1

                            // Attempts used so far. For example, batchSize 30 with count 30 before
                            // the tap gives maxAttempts 29 and attempts 1, the first tier.
                            val attempts = prize.batchSize - prize.maxAttempts

                            val viewModelLogger = viewModel.logger
                            val builder = StringBuilder()
                            TextAppender.append(byteArrayOf(), 13, builder, attempts)
                            viewModelLogger.d(
                                builder.append(StringCipher.decode(byteArrayOf(), 208)).toString()
                            )
                            // 处理不同次数的奖品
                            when {
                                // Attempts 0 to 5 advance item 0 (claimed at 5), 6 to 15 advance
                                // item 1 (claimed at 10), and 16 to 30 advance item 2 (capped at
                                // 30, claimed at 15); 31 or more change nothing. The config needs
                                // at least three items.
                                attempts < 6 -> {
                                    val item = prize.items[0]
                                    item.quantity++
                                    if (item.quantity == 5) {
                                        item.claimed = true
                                    }
                                    viewModel.prizeItems.value = prize.items
                                }
                                attempts < 16 -> {
                                    val item = prize.items[1]
                                    item.quantity++
                                    if (item.quantity == 10) {
                                        item.claimed = true
                                    }
                                    viewModel.prizeItems.value = prize.items
                                }
                                attempts < 31 -> {
                                    val item = prize.items[2]
                                    if (prize.items[2].quantity < 30) {
                                        prize.items[2].quantity++
                                    }
                                    if (item.quantity == 15) {
                                        item.claimed = true
                                    }
                                    viewModel.prizeItems.value = prize.items
                                }
                            }
                        }

                        // Saves the changed config after every tap that spins.
                        viewModel.saveConfig(viewModel.config.value)
                    }
                } else {
                    val context = requireContext()
                    showToast(context, getString(R.string.network_cnn_err))
                }
            }

        // Each emission of the sensor value plays the gold sound and the animation.
        SensorHolder.getInstance().valueLiveData().observe(this, Observer<Float> {
            playGoldSound()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // With the animators null, spins and gold animations do nothing until the next
        // onFirstResumeInternal.
        rotationAnimator = null
        valueAnimator = null
        // Releases the shared player so that playGoldSound creates a fresh one next time.
        GoldSound.player?.release()
        GoldSound.player = null
    }

    override fun onResume() {
        super.onResume()
        // Marks the lottery model as current each time the screen resumes.
        ModelTracker.setModel(Model.LOTTERY)
    }

    // 用旋转动画器转动视图，时长 2000ms
    fun animateRotation(view: View, vararg values: Float) {
        // The values are angles in degrees, animated from the first to the last.
        rotationAnimator?.animate(view, 2000L, *values)
    }

    /**
     * Shows the click dialog for spinCount. A callback result of -1 opens the red packet dialog
     * with atomicFloat, then flies gold. Any other result presses start again when auto mode is
     * on, then plays the gold sound.
     */
    fun startSpin(spinCount: Int, atomicFloat: Float) {
        controller
            .show(
                ClickDialogFactory.newInstance(spinCount), parentFragmentManager,
                TextCipher.decode(byteArrayOf(), 13)
            ) {
                    it: Int ->

                if (it == -1) {
                    controller
                        .show(
                            RedPacketSuccessDialog.newInstance(
                                atomicFloat
                            ),
                            parentFragmentManager,
                            TextCipher.decode(byteArrayOf(), 232)
                        ) { flyGold() }
                } else {
                    //判断是否自动抽奖
                    val isAutoEnabled = isAutoLotteryEnabled()
                    // performClick goes through the clicks() stream, so the one-second throttle
                    // also applies to auto taps.
                    if (isAutoEnabled) {
                        (
                                getBinding() as LotteryBinding
                        ).content.ivStart.performClick() // 模拟点击
                    }
                    playGoldSound()
                }
            }
    }

    override fun releaseResources() {
    }

    private val logger get() = LogUtils.getLogger(LotteryFragment::class.java.simpleName)

    /**
     * Animates the gold icon from the last sensor value to the current one over one second, then
     * plays one MediaPlayer kept in GoldSound.player.
     */
    fun playGoldSound() {
        val previousValue = lastSensorValue
        val currentValue = SensorHolder.getInstance().currentValue()
        this.lastSensorValue = currentValue
        valueAnimator?.animate(
            (getBinding() as LotteryBinding).ivGold,
            1000L, // 时长 1秒
            previousValue, currentValue
        )
        val context = requireContext()
        // 避免每次都 new，复用 MediaPlayer
        if (GoldSound.player == null) {
            GoldSound.player =
                MediaPlayer.create(context.applicationContext, CommonR.raw.libcommon_gold)
        }

        GoldSound.player?.start()
    }

    /**
     * Each case turns four full rounds plus the segment angle: 1710 = 4×360+270, 1620 = 4×360+180
     * and 1755 = 4×360+315. The stored angle is the remainder, so the next spin starts where the
     * dial stopped. Any other count leaves the dial still.
     */
    private fun rotateToPrize(count: Int, view: View) {
        // 多转几圈后停在目标角度，并记下停止时的角度
        when (count) {
            60 -> {
                logger.d(StringCipher.decode(byteArrayOf(), 235))
                animateRotation(
                    view,
                    currentRotation,
                    1710f
                )
                currentRotation = 270f
            }

            25 -> {
                logger.d(StringCipher.decode(byteArrayOf(), 20))
                animateRotation(
                    view,
                    currentRotation,
                    1620f
                )
                currentRotation = 180f
            }

            15 -> {
                logger.d(StringCipher.decode(byteArrayOf(), 208))
                animateRotation(
                    view,
                    currentRotation,
                    1755f
                )
                currentRotation = 315f
            }
        }
    }

    // 显示金币并飞向顶部金币栏
    private fun flyGold() {
        if ((getBinding() as LotteryBinding).ivGold.visibility != View.VISIBLE) {
            (getBinding() as LotteryBinding).ivGold.visibility = View.VISIBLE
        }
        val rootLayout = (getBinding() as LotteryBinding).rootLayout
        val goldView = (getBinding() as LotteryBinding).ivGold
        val targetView = (getBinding() as LotteryBinding).goldBar.binding.ivIcon
        // Flies four copies from the gold icon to the gold bar icon inside the root layout;
        // LotteryAnimEndListener receives the end of the animation.
        FlyAnimator.flyViews(rootLayout, goldView, targetView, 4, LotteryAnimEndListener(this))
    }

    /**
     * 是否开启了自动抽奖
     */
    private fun isAutoLotteryEnabled(): Boolean = viewModel.config.value?.enabled == true

    fun handlePrizeRequest(
        index: Int?, adFactor: Float, spinCount: Int = 5
    ) {
        // 25 shows the big gift dialog and 60 shows the award dialog, and both fly gold when the
        // dialog calls back. 15 goes through startSpin with a default of five. Null or any other
        // weight does nothing.
        when (index) {
            25 -> {
                controller.show(
                    GiftBigDialog.newInstance(adFactor),
                    parentFragmentManager,
                    StringCipher.decode(byteArrayOf(), 203)
                ) { flyGold() }
            }

            15 -> {
                startSpin(spinCount, adFactor)
            }
            60 -> {
                controller.show(
                    AwardDialogFragment.newInstance(adFactor),
                    parentFragmentManager,
                    TextCipher.decode(byteArrayOf(), 211)
                ) { flyGold() }
            }
            else -> {}
        }
    }

    companion object {
        const val initialPosition = 0
    }
}

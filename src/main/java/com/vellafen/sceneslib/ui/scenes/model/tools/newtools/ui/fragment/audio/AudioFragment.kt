/*
 * Shows the device's current volume as a percentage by moving an animation's frames and a
 * percentage label, and hosts a list and an action view whose click handlers receive this
 * fragment. In initView the helper's current and max volume give a 0–100 value that
 * animateToProgress animates to. The fragment also gives the helper a volume listener, wires up
 * the click handlers, and registers the helper as a lifecycle observer. Between calls,
 * animateToProgress keeps the last reached value in currentProgress, so each animation starts
 * where the previous completed one ended.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.audio

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.utils.AudioHelper
import kotlin.math.roundToInt
import scenes.base.ui.page.common.fragment.NavigationTarget
import app.crypto.StringCipher as StringDecoder
import scenes.newtools.app.R
import scenes.newtools.app.databinding.AudioBinding
import scenes.newtools.app.ui.module.tools.page.screen.adapter.StaticAdapter
import scenes.newtools.app.ui.module.tools.page.screen.audio.view.action.AudioClickListener
import scenes.newtools.app.ui.module.tools.page.screen.audio.view.action.AudioItemListener
import scenes.newtools.app.ui.module.tools.page.screen.audio.view.action.AudioObserver
import scenes.newtools.app.ui.module.tools.page.screen.audio.view.action.LeftClickAction
import scenes.newtools.app.ui.module.tools.page.screen.bean.AudioItem
import scenes.stat.event.report.EventLogger

@Route(path = "/new_tools/audio")
class AudioFragment : NavigationTarget() {

  companion object {
    const val DEFAULT_VALUE = 0
  }

  /**
   * The same list instance is handed to the adapter in initView.
   */
  private val items by lazy {
    arrayListOf<AudioItem>()
  }

  val adapter by lazy {
    StaticAdapter()
  }

  /**
   * Lazy, so requireContext runs on first use, which must happen while the fragment is attached or
   * it throws.
   */
  val helper by lazy {
    AudioHelper(
      requireContext()
    )
  }

  private var progressAnimator: Animator? = null
  /**
   * Starting point for the next animation, changed only in onAnimationEnd, so a cancelled
   * animation leaves the old value.
   */
  private var currentProgress: Int = DEFAULT_VALUE

  override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
    return AudioBinding.inflate(inflater, group, false)
  }

  override fun initView() {
    EventLogger.log(to = StringDecoder.decode(byteArrayOf(), 187))
    with(binding<AudioBinding>()) {
      animationView.setAnimation(StringDecoder.decode(byteArrayOf(), 221))
      titleBar.apply {
        setTitleWithColor(
          title = StringDecoder.decode(byteArrayOf(), 73),
          color = R.color.back,
        )
        setBackColor(R.color.back)
        applyBackground()
        setClickActions(LeftClickAction(this@AudioFragment)) {}
      }
      // For example, a current volume of 7 with a max of 15 gives 46.67, which rounds to 47.
      val progress =
        ((helper.currentVolume.toFloat() / helper.maxVolume) * 100).roundToInt()
      animateToProgress(progress)
      recyclerView.layoutManager = LinearLayoutManager(requireContext())
      recyclerView.adapter = adapter
      adapter.setList(items)
      helper.volumeListener = AudioObserver(this@AudioFragment)
      actionView.setOnClickListener(AudioClickListener(this@AudioFragment))
      adapter.onItemClickListener = AudioItemListener(this@AudioFragment)
      // The helper is added as a lifecycle observer only after its volume listener is set.
      lifecycle.addObserver(helper)
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun initData() {

  }

  fun animateToProgress(progress: Int) {
    // snap values close to 20, 60 and 80 onto those marks
    val achieved = when (progress) {
      in 18..21 -> 20
      in 60..63 -> 60
      in 80..82 -> 80
      else -> progress
    }
    // Falls back to 71 frames when the view reports a max frame of 0.
    val maxFrame =
      binding<AudioBinding>().animationView.maxFrame.takeIf { it != 0.0f } ?: 71f // 默认的帧长度
    // Going from a current value of 40 to a request of 61 animates 40 to 60, because of the snap
    // above.
    val animator = ValueAnimator.ofInt(currentProgress, achieved)
    animator.addUpdateListener {
      val percent = it.animatedValue as Int
      // Maps the percentage onto frames, e.g. 50% of 71 frames is 35.5, which rounds to frame 36.
      val value = ((percent / 100f) * maxFrame).roundToInt()
      binding<AudioBinding>().animationView.apply {
        frame = value
      }
      binding<AudioBinding>().progressText.text = "${percent}%"
    }
    animator.addListener(object : Animator.AnimatorListener {
      override fun onAnimationStart(animation: Animator) {}
      override fun onAnimationCancel(animation: Animator) {}
      override fun onAnimationRepeat(animation: Animator) {}
      override fun onAnimationEnd(animation: Animator) {
        currentProgress = achieved
      }
    })
    animator.duration = 500
    animator.start()
    progressAnimator = animator
  }
}

/*
 * Drives a scene loading screen: setScene looks up the holder's type in ScenesManager, publishes
 * the scene's navigator group to sceneQueue, and signals finish when no scene is found. runTask
 * runs that group's steps in a coroutine, republishing the group and reporting progress to a
 * callback, then holds the final report until the ad window ends. adLoadState links the ad
 * methods: requestAdLoad sets it from the loader, and waitAdLoadEnd polls it and fills it itself
 * if it is still unset. The play methods take Lottie frame ranges from the scene config and report
 * end or cancel through listeners. setScene must first receive a non-null holder with a known
 * type, because scene and currentScene are lateinit and every later method reads them.
 */
package app.scenes.ad.loading

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import com.airbnb.lottie.LottieAnimationView
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.download.model.Callback2
import app.core.ads.model.Callback3
import app.ads.splash.impl.AdLoader
import app.device.AppLog
import app.scenes.landing.ScenesLandingBase
import app.core.scenes.model.FogViewHolder
import app.model.IntPair
import app.model.NamedGroup
import app.model.SceneItem
import app.model.SceneRef
import app.ad.dialog.AdLauncher
import app.ui.databinding.base.ViewModelHolder
import app.core.ui.util.launch
import app.crypto.StringCipher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import app.crypto.StringCipher as TextCipher
import core.observable.ObservableData

class ScenesViewModel : ViewModelHolder() {

    /**
     * runTask turns this into 8000 ms, the longest span from the first step to the final progress
     * report when the ad state stays unset.
     */
    private val adWaitSeconds = 8

    /**
     * The same group object is set again after a step's version changes, so observers redraw it.
     */
    val sceneQueue = ObservableData<NamedGroup>()

    /**
     * Stays null until the ad result is known, then holds the value from AdLoader.validate, or
     * false when the ad id is missing.
     */
    val adLoadState = ObservableData<Boolean>()

    /** Whether the scene's steps are running (a page's step runner sets it). */
    val retryEnabled = ObservableData<Boolean>()

    /**
     * Set only by setScene when the holder is non-null; getScene and the ad methods throw if they
     * read it earlier.
     */
    private lateinit var scene: FogViewHolder

    /**
     * Set only when ScenesManager resolves the holder's type, so it can stay unset even after
     * scene is set.
     */
    private lateinit var currentScene: ScenesLandingBase

    /**
     * sceneSucceed stays false for a null holder or an unknown type, and then finishSignal is set
     * to true. For an unknown type the holder is still stored, so the ad methods work while the
     * scene lookups throw.
     */
    fun setScene(scene: FogViewHolder?) {
        var sceneSucceed = false
        if (scene == null) {
            AppLog.logWarning(StringCipher.decode(byteArrayOf(), 101), StringCipher.decode(byteArrayOf(), 72))
        } else {
            this.scene = scene
            val target = ScenesManager.getInstance().findScene(scene.type)
            if (target != null) {
                currentScene = target
                sceneSucceed = true
                // A found scene with a null navigator counts as success but leaves sceneQueue
                // unset.
                currentScene.getNavigator()?.let {
                    sceneQueue.setValue(it)
                }
            } else {
                AppLog.logWarning(
                    StringCipher.decode(byteArrayOf(), 186),
                    "${StringCipher.decode(byteArrayOf(), 207)}${scene.type}]"
                )
            }
        }
        if (!sceneSucceed) {
            finishSignal.setValue(true)
        }
    }


    /**
     * A null or empty group waits 2 s, then reports (0, 0, true). Otherwise each step except the
     * last reports (size, index, true) right after it runs. The last report comes after the ad
     * wait. Example: 3 steps that take 1000 ms report (3,0) and (3,1), wait up to 7000 ms, then
     * report (3,2).
     */
    fun runTask(group: NamedGroup?, task: Callback3<Int, Int, Boolean>) {
        launch {
            val items = group?.items
            if (group == null || items.isNullOrEmpty()) {
                delay(2000L)
                task(0, 0, true)
            } else {
                val waitTime = adWaitSeconds * 1000L
                val formerTime = System.currentTimeMillis()
                val size = items.size
                for (index in 0 until size) {
                    val step = items[index]
                    // The version is 2 while the step's action runs and 3 after it; the group is
                    // republished before each action.
                    step.version = 2
                    sceneQueue.setValue(group)
                    step.action()
                    step.version = 3
                    // The last step's progress report is held back for the ad wait below.
                    if (index < items.size - 1) {
                        sceneQueue.setValue(group)
                        task(items.size, index, true)
                    }
                }

                // the steps together last at least adWaitSeconds; the rest of that time waits for the ad load
                val spendTime = System.currentTimeMillis() - formerTime
                // Example: 9000 ms spent skips the wait, but 3000 ms spent waits up to 5000 ms.
                if (spendTime > waitTime) {
                    sceneQueue.setValue(group)
                    task(items.size, items.size - 1, true)
                } else {
                    waitAdLoadEnd(waitTime - spendTime)
                    task(items.size, items.size - 1, true)
                }
            }
        }
    }

    /**
     * Polls every 100 ms until adLoadState is non-null and returns that value; a timeout returns
     * false. If the state is still null afterward, it fills the state from validate, using an
     * empty id when adId is null. The return value does not include this late validation.
     */
    suspend fun waitAdLoadEnd(timeOutMs: Long): Boolean {
        val timeout = withTimeoutOrNull(timeOutMs) {
            while (adLoadState.value == null) {
                delay(100)
            }
            adLoadState.value ?: false
        } ?: false
        if (adLoadState.value == null) {
            val adId = scene.adId ?: ""
            adLoadState.setValue(AdLoader.getInstance().validate(adId))
        }
        return timeout
    }

    /**
     * Only a result whose status ordinal is 2 sets the state; other results leave it null, so
     * waitAdLoadEnd fills it after its timeout.
     */
    fun requestAdLoad() {
        val adId = scene.adId
        if (adId.isNullOrEmpty()) {
            adLoadState.setValue(false)
        } else {
            AdLoader.getInstance().canHandle(adId) { result ->
                AppLog.logInfo(StringCipher.decode(byteArrayOf(), 146), result.toString())
                if (result.status.ordinal == 2) {
                    adLoadState.setValue(AdLoader.getInstance().validate(adId))
                }
            }
        }
    }

    /**
     * With no ad id, the callback gets true and no ad starts. Otherwise AdStatusHandler receives
     * this view model, the id and the callback.
     */
    fun loadAd(context: Context, callback: Callback2<Boolean>) {
        val adId = scene.adId
        if (adId.isNullOrEmpty()) {
            AppLog.logWarning(StringCipher.decode(byteArrayOf(), 135), TextCipher.decode(byteArrayOf(), 150))
            callback.accept(true)
        } else {
            val tag = TextCipher.decode(byteArrayOf(), 23)
            // message prefix is stored xor-encoded inline
            val prefix = byteArrayOf()
            for (i in 5 downTo 1) {
                prefix[i] = (prefix[i].toInt() xor prefix[i - 1].toInt()).toByte()
            }
            prefix[0] = (prefix[0].toInt() xor 167).toByte()
            AppLog.logWarning(
                tag,
                "${String(prefix, Charsets.UTF_8)}${TextCipher.decode(byteArrayOf(), 18)}$adId"
            )

            AdLauncher.startAdForUrl(
                context, adId,
                false,
                AdStatusHandler(this, adId, callback)
            )
        }
    }

    fun getCurrentScene(): ScenesLandingBase {
        return currentScene
    }

    /**
     * Returns currentScene.createConfig(); the play methods treat null as having no animation
     * config.
     */
    fun getSceneItem(): SceneRef? {
        return currentScene.createConfig()
    }

    // The scene's state under the name the pages read it by
    val sceneConfig: SceneItem
        @JvmName("sceneConfigValue") get() = getSceneConfig()

    fun getSceneConfig(): SceneItem {
        return getCurrentScene().getState()
    }

    /**
     * Plays the extra range once, using width and height as the start and end frames. The state's
     * onFinish runs first. If extra is null, the callback gets true and onFinish does not run.
     */
    fun playAnimation(view: LottieAnimationView, callback: Callback2<Boolean>) {
        val loop = getSceneItem()?.extra
        if (loop == null) {
            callback.accept(true)
        } else {
            getCurrentScene().getState().onFinish?.invoke()
            view.setMinAndMaxFrame(loop.width, loop.height)
            view.speed = 1f
            view.repeatCount = 0
            view.repeatMode = ValueAnimator.RESTART
            view.addAnimatorListener(
                LottieEndListener(view, loop, callback)
            )
            view.playAnimation()
        }
    }

    /**
     * Starts no playback; it only attaches a listener for the next run, which plays once.
     */
    fun playAnimationNotify(view: LottieAnimationView, callback: Callback2<Boolean>) {
        view.repeatCount = 0
        view.addAnimatorListener(
            LottieEndListenerPlain(view, callback)
        )
    }


    /**
     * A null config reports false. Otherwise the animation is loaded from value, and a null start
     * range reports true without playing.
     */
    fun playAnimationOnce(view: LottieAnimationView, callback: Callback2<Boolean>) {
        val scene = getSceneItem()
        if (scene == null) {
            AppLog.logWarning(StringCipher.decode(byteArrayOf(), 188), StringCipher.decode(byteArrayOf(), 48))
            callback.accept(false)
        } else {
            view.setAnimation(scene.value)
            val loop = scene.start
            if (loop == null) {
                callback.accept(true)
            } else {
                view.setMinAndMaxFrame(loop.width, loop.height)
                view.speed = 1f
                view.repeatCount = 0
                view.repeatMode = ValueAnimator.RESTART
                view.addAnimatorListener(
                    LottieEndListenerWithAnim(view, loop, callback)
                )
                view.playAnimation()
            }
        }
    }

    /**
     * Repeats the end range with no listener attached, so the callback runs only when end is null.
     */
    fun playAnimationLoop(view: LottieAnimationView, callback: Callback2<Boolean>) {
        val loop = getSceneItem()?.end
        if (loop == null) {
            callback.accept(true)
        } else {
            view.setMinAndMaxFrame(loop.width, loop.height)
            view.speed = 1f
            view.repeatCount = ValueAnimator.INFINITE
            view.repeatMode = ValueAnimator.RESTART
            view.playAnimation()
        }
    }

    /**
     * On end or cancel, it removes every listener on the view, not just itself, then reports true.
     * A cancel is reported the same way as a normal end.
     */
    class LottieEndListener(
        private val view: LottieAnimationView,
        loop: IntPair,
        private val callback: Callback2<Boolean>
    ) : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            view.removeAllAnimatorListeners()
            callback.accept(true)
        }

        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            view.removeAllAnimatorListeners()
            callback.accept(true)
        }
    }

    /**
     * Behaves the same as LottieEndListener.
     */
    class LottieEndListenerWithAnim(
        private val view: LottieAnimationView,
        loop: IntPair,
        private val callback: Callback2<Boolean>
    ) : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            view.removeAllAnimatorListeners()
            callback.accept(true)
        }

        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            view.removeAllAnimatorListeners()
            callback.accept(true)
        }
    }

    /**
     * Behaves the same as the other two listeners but takes no frame range.
     */
    class LottieEndListenerPlain(
        private val view: LottieAnimationView,
        private val callback: Callback2<Boolean>
    ) : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            view.removeAllAnimatorListeners()
            callback.accept(true)
        }

        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            view.removeAllAnimatorListeners()
            callback.accept(true)
        }
    }

    /**
     * Unknown types are dropped, so the method can return an empty list; a null or empty sceneList
     * returns null.
     */
    fun getSceneList(): List<ScenesLandingBase>? {
        val sceneCache = getScene()
        val sceneList = sceneCache.sceneList
        if (sceneList.isNullOrEmpty()) return null
        return sceneList.mapNotNull {
            ScenesManager.getInstance().findScene(it)
        }
    }

    fun getScene(): FogViewHolder {
        return scene
    }

    companion object {
        /**
         * Runs once when the class initialises; the decoded result is discarded.
         */
        init {
            StringCipher.decode(byteArrayOf(), 231)
        }
    }
}

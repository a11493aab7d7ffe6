package t.y.pid

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.framework.core.common.base.helper.StepRunner
import app.scenes.ad.loading.AdLoadingViewModelHolder
import app.scenes.ad.loading.LoadingObserver
import app.scenes.ad.loading.LoadingResultConsumer
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine
import app.download.model.Callback2
import app.model.FogViewHolder
import app.scenes.ad.loading.ScenesViewModel
import app.scenes.ad.loading.ViewModelFactory
import app.scenes.landing2.ScenesLandingFragment
import cn.umvandroiduq.ptctsalloy.R

/**
 * The page of a scene run (ScenesLandingBase.openSceneActivity): hands the scene payload to ScenesViewModel,
 * asks for the scene's ad, and shows the scene's run (its attachToContainer, ScenesFragment) until it stops;
 * then it shows the scene's ad, and the run's landing page once that is over.
 */
class ScenesActivity : AppCompatActivity() {

    /** The observer of the ad's load state while the run waits for it. */
    var loadingState: Observer<Boolean>? = null

    /** Set when the ad's result came while the ad was still loading; the result waits in [isInitialized]. */
    var isFirstLoad = false
    var isInitialized = false

    val sceneConfigProviderLazy = lazy { Handler(Looper.getMainLooper()) }

    fun obtainViewModel(): ScenesViewModel = getViewModel(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.scenes_activity_scenes)
        val viewModel = obtainViewModel()
        viewModel.finishSignal.observe(this) { if (it == true) finish() }
        viewModel.setScene(intent.getParcelableExtra(EXTRA_SCENE))
        if (viewModel.finishSignal.value == true) {
            finish()
            return
        }
        viewModel.requestAdLoad()
        viewModel.getCurrentScene().attachToContainer(this, findViewById<ViewGroup>(R.id.scenes_container),
            object : Callback2<Boolean> {
                override fun accept(playing: Boolean) {
                    if (!playing && !isFinishing) onRunEnd()
                }
            })
    }

    /**
     * The run is over: shows the scene's ad (LoadingResultConsumer answers at once when no ad is loaded; a loaded
     * ad's result waits for LoadingObserver), then the landing page.
     */
    private fun onRunEnd() {
        val viewModel = obtainViewModel()
        lifecycleScope.launch {
            suspendCoroutine<Boolean> { continuation ->
                val once = StepRunner.StepContinuation(continuation)
                val observer = LoadingObserver(this@ScenesActivity, once)
                loadingState = observer
                viewModel.adLoadState.observe(this@ScenesActivity, observer)
                val consumer = LoadingResultConsumer(AdLoadingViewModelHolder(this@ScenesActivity), once)
                viewModel.loadAd(this@ScenesActivity, object : Callback2<Boolean> {
                    override fun accept(value: Boolean) = consumer.accept(value)
                })
            }
            showLanding()
        }
    }

    private fun showLanding() {
        if (isFinishing || isDestroyed) return
        supportFragmentManager.beginTransaction()
            .replace(R.id.scenes_container, ScenesLandingFragment())
            .commitAllowingStateLoss()
    }

    companion object {
        const val EXTRA_SCENE = "scene"

        @JvmStatic
        fun startActivity(context: Context, scene: FogViewHolder) {
            val intent = Intent(context, ScenesActivity::class.java).putExtra(EXTRA_SCENE, scene)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun getViewModel(activity: ScenesActivity): ScenesViewModel =
            ViewModelProvider(activity, ViewModelFactory()).get(ScenesViewModel::class.java)
    }
}

/*
 * Sets up the home screen when the object is constructed. It registers nineteen scene handlers
 * with the shared ScenesManager, then asks the scene refresher to refresh if due, flagged as an
 * app start. It then launches the home data load scoped to this view model and initializes the
 * network state receiver. All of this runs in init, so each new instance repeats every step.
 */
package app.home.header

import app.di.mmkv.AppComponentHolder
import app.cache.qqclean.AntivirusScenes
import app.cache.qqclean.CameraCheckScenes
import app.cache.qqclean.CatonSpeedScenes
import app.cache.qqclean.ClickCallback
import app.cache.qqclean.CoolingCard
import app.cache.qqclean.EnvelopeTestLanding
import app.cache.qqclean.FallbackScene
import app.cache.qqclean.GarbageCleaningLanding
import app.cache.qqclean.CyleLorScene
import app.cache.qqclean.NetworkSpeedScenes
import app.cache.qqclean.OneKeySpeedScene
import app.cache.qqclean.PowerSaveScenes
import app.cache.qqclean.QQCleanScene
import app.cache.qqclean.SceneAppLauncher
import app.cache.qqclean.SceneLandingPresenter
import app.cache.qqclean.ShortVideoCleanTaskProvider
import app.cache.qqclean.SingleSpeedScenes
import app.cache.qqclean.WechatCleanScene
import app.cache.qqclean.AppManagerScene
import app.home.data.HomeRepository
import app.home.viewmodel.BaseHomeViewModel
import app.home.viewmodel.LoadHomeDataCoroutine
import app.network.data.NetworkStateReceiver
import app.scene.launcher.SceneRefresher
import app.util2.launchScoped
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/**
 * 首页 ViewModel：负责登记场景、刷新场景配置、加载数据以及注册网络状态广播。
 */
class SceneInitializer(private val featureScenesManager: HomeRepository)
    :BaseHomeViewModel(featureScenesManager) {

    /**
     * Returns the same repository that was passed to the base class, so the base class and this
     * class use one instance.
     */
    override fun getHomeRepository() = featureScenesManager

    init {
        // Each handler is a new instance created here, and all of them are registered before the
        // refresh and data load below run.
        ScenesManager.getInstance().apply {
            register(ClickCallback())
            register(CoolingCard())
            register(WechatCleanScene())
            register(PowerSaveScenes())
            register(NetworkSpeedScenes())
            register(AntivirusScenes())
            register(ShortVideoCleanTaskProvider())
            register(CameraCheckScenes())
            register(QQCleanScene())
            register(CyleLorScene())
            register(SingleSpeedScenes())
            register(GarbageCleaningLanding())
            register(SceneLandingPresenter())
            register(CatonSpeedScenes())
            register(FallbackScene())
            register(SceneAppLauncher())
            register(EnvelopeTestLanding())
            register(AppManagerScene())
            register(OneKeySpeedScene())
        }
        // The isAppStart flag marks this as the startup refresh; whether a refresh actually
        // happens is decided inside refreshIfDue.
        SceneRefresher.keyValueStore.value.refreshIfDue(isAppStart = true)
        // 加载首页基础数据
        launchScoped(this, LoadHomeDataCoroutine(this))
        // Passes the context taken from the app component, not one held by this view model.
        NetworkStateReceiver.initialize(AppComponentHolder.baseAppComponent.appContext())
    }

}

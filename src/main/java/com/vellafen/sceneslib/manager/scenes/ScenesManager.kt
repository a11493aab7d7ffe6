package com.vellafen.sceneslib.manager.scenes

import android.content.Context
import app.diagnostics.util.AppProxy
import app.scenes.landing.ScenesLandingBase
import com.vellafen.sceneslib.entity.SceneCategory

/**
 * The scenes of the app (app/cache/qqclean's ScenesLandingBase subclasses), registered by their
 * type (SceneInitializer registers them), looked up by type and shown by type (each scene's
 * tryShowScene). The mode checks read the online switch of the restricted mode (AppProxy's
 * startLrAllowed): then the scenes show plain texts, no ads, and one scene at a time.
 */
class ScenesManager {

    private val scenes = LinkedHashMap<Int, ScenesLandingBase>()

    /** The category of scenes that this app runs: the cleaner's scenes or all. */
    var schemeCategory: SceneCategory = SceneCategory.ALL

    /** Registers the scene under its type. */
    fun register(scene: ScenesLandingBase) {
        putScenes(scene.getState().type, scene)
    }

    fun addListener(scene: ScenesLandingBase) = register(scene)

    /** Registers the scene under the given type (a run made for one task, such as 100 and 101). */
    fun putScenes(type: Int, scene: ScenesLandingBase) {
        synchronized(scenes) { scenes[type] = scene }
    }

    fun findScene(type: Int): ScenesLandingBase? = synchronized(scenes) { scenes[type] }

    fun getScene(type: Int): ScenesLandingBase? = findScene(type)

    fun getInstances(): Map<Int, ScenesLandingBase> = synchronized(scenes) { LinkedHashMap(scenes) }

    /** Shows the scene of this type; false when none is registered under it. */
    fun launch(context: Context, type: Int): Boolean = findScene(type)?.tryShowScene(context) ?: false

    fun launchScene(context: Context, type: Int) = launch(context, type)

    fun showScene(context: Context, type: Int) = launch(context, type)

    fun openScene(context: Context, type: Int) = launch(context, type)

    fun startScene(context: Context, type: Int) = launch(context, type)

    fun startScenes(context: Context, type: Int) = launch(context, type)

    fun isRestricted(): Boolean = AppProxy.startLrAllowed

    fun isSimpleMode() = isRestricted()

    fun isAlternateMode() = isRestricted()

    fun isLimitPermission() = isRestricted()

    fun isSceneEnabled() = isRestricted()

    /** In the restricted mode, the landing page offers its one scene. */
    val isEnabled: Boolean
        get() = isRestricted()

    fun isReady() = !isRestricted()

    fun isAdEnabled() = !isRestricted()

    /** Whether the speed header stands for this category (the cleaner's category shows the clean one). */
    fun isSchemeCategory() = schemeCategory != SceneCategory.CLEANER

    fun speedScene() = getInstances().values.any { it.getState().category != SceneCategory.CLEANER }

    fun cleanScene() = getInstances().values.any { it.getState().category == SceneCategory.CLEANER }

    companion object {
        private val holder by lazy(ScenesManagerFactory)

        val instance: ScenesManager
            @JvmName("instanceValue") get() = holder

        @JvmStatic
        fun getInstance(): ScenesManager = holder

        @JvmStatic
        fun instance(): ScenesManager = holder

        @JvmStatic
        fun get(): ScenesManager = holder

        @JvmStatic
        fun inst(): ScenesManager = holder
    }
}

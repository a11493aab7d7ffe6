/*
 * Suspends until the given scene loader finishes its load call.
 */
package com.tz.gg.zz.popup.ui

import sdk.scene.loader.core.base.impl.SceneLoader

/**
 * 首次可见时执行场景加载
 */
internal suspend fun runFirstVisible(target: SceneLoader) {
    target.load()
}

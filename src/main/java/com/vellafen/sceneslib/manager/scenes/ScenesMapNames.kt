package com.vellafen.sceneslib.manager.scenes

/** ScenesMapFactory's names: a scene's kind is its category, an end scene is a scene run (ScenesLandingBase). */
typealias ScenesEnum = com.vellafen.sceneslib.entity.SceneCategory
typealias IEndScenes = app.scenes.landing.ScenesLandingBase

package com.vellafen.sceneslib.entity

/** The group a scene is listed under (SceneItem.category). */
enum class SceneCategory {
    ALL,
    CLEANER
}

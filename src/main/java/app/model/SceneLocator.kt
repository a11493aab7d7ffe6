package app.model

/**
 * 定位场景和页面的索引信息
 *
 * @property sceneIndex 场景索引，默认为-1
 * @property pageIndex 页面索引，默认为-1
 */
data class SceneLocator(
    val sceneName: String,
    val pageName: String
) {
    var sceneIndex: Int = -1
    var pageIndex: Int = -1
}

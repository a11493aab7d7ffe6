package app.model

import com.vellafen.sceneslib.entity.SceneCategory

/**
 * 场景项封装类
 *
 * @property type 场景项类型
 * @property id 场景项ID
 * @property key 场景项键
 * @property name 场景项名称
 */
data class SceneItem(
    val type : Int,
    val id: String,
    val key: String,
    var name: String,
    var url: String,
    var imageUrl: String,
    var subtitle: CharSequence,
    var title: CharSequence,
    var badge: String = "",
    var items: (() -> Unit)? = null,
    var timestamp: Long = 0,
    var category: SceneCategory = SceneCategory.ALL,
    var summary: CharSequence? = null,
    var enabled: Boolean = false
) {
    // The scenes that name the summary their description.
    constructor(
        type: Int, id: String, key: String, name: String, url: String, imageUrl: String, subtitle: CharSequence,
        title: CharSequence, badge: String = "", category: SceneCategory = SceneCategory.ALL, description: CharSequence?
    ) : this(type, id, key, name, url, imageUrl, subtitle, title, badge, category = category, summary = description)

    // The scenes that name the summary modelV2.
    constructor(
        type: Int, id: String, key: String, name: String, url: String, imageUrl: String, subtitle: CharSequence,
        title: CharSequence, badge: String = "", modelV2: CharSequence?
    ) : this(type, id, key, name, url, imageUrl, subtitle, title, badge, summary = modelV2)
}

package app.model

/**
 * 场景引用数据类
 *
 * @property key 主键
 * @property value 值
 * @property start 开始菜单视图模型
 * @property end 结束菜单视图模型
 * @property extra 额外菜单视图模型
 */
data class SceneRef(
    val key: String,
    val value: String,
    val start: MenuViewModel?,
    val end: MenuViewModel?,
    val extra: MenuViewModel?
)

package app.ui.layout

import android.view.View

/**
 * 布局项状态
 * @作用 记录单个布局项的视图和相关属性
 */
class LayoutItemState {
    /** 布局视图 */
    var view: View? = null

    /** 是否可见 */
    var visible: Boolean = false

    /** X坐标 */
    var x: Int = 0

    /** Y坐标 */
    var y: Int = 0

    /** 透明度 */
    var alpha: Int = 255

    /** 是否可点击 */
    var clickable: Boolean = true
}

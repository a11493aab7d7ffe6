package app.ui.layout

import android.view.LayoutInflater
import android.view.View

/**
 * 布局提供者接口
 * @作用 定义布局初始化所需的配置信息
 */
interface LayoutProvider {
    /** 获取窗口宽度 */
    fun getWidth(): Int

    /** 获取窗口高度 */
    fun getHeight(): Int

    /** 获取窗口重力位置 */
    fun getGravity(): Int

    /** 获取布局资源ID */
    fun getLayoutId(): Int

    /** 创建视图 */
    fun createView(inflater: LayoutInflater): View
}

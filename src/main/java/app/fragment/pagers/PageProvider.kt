package app.fragment.pagers

import androidx.fragment.app.Fragment
import app.download.model.Callback2

/**
 * 页面提供者接口，负责页面的创建管理
 */
interface PageProvider {
    /**
     * 检查页面是否已加载
     */
    fun isLoaded(): Boolean

    /**
     * 检查页面加载状态
     */
    fun checkLoaded(callback: Callback2<Boolean>)

    /**
     * 根据下标和标签创建页面
     */
    fun createPage(dynamicHolder: Int, enterTag: String): Fragment?

    /**
     * 是否启用了页面管理
     */
    fun isEnabled(): Boolean
}

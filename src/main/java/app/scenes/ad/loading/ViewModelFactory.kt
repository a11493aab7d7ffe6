/*
 * Supplies a fresh ScenesViewModel for any requested type it can be assigned to, such as
 * ScenesViewModel itself or ViewModel.
 */
package app.scenes.ad.loading

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.crypto.StringCipher

/**
 * 视图模型工厂类
 * 用于创建ScenesViewModel实例
 * 该工厂验证请求的视图模型类型是否匹配预期
 */
class ViewModelFactory : ViewModelProvider.Factory {
    /**
     * 创建视图模型的方法
     * 泛型方法用于创建指定类型的视图模型
     * @param viewModelType 视图模型类型的Class对象
     * @return 创建的视图模型实例
     * @throws IllegalArgumentException 当请求的类型不匹配时抛出
     */
    override fun <T : ViewModel> create(viewModelType: Class<T>): T {
        // 验证视图模型类型是否匹配
        if (!viewModelType.isAssignableFrom(ScenesViewModel::class.java)) {
            // Any other type, for example an unrelated ViewModel subclass, is rejected with an
            // IllegalArgumentException instead of getting a wrong instance.
            throw IllegalArgumentException(StringCipher.decode(byteArrayOf(), 95))
        }
        // 强制类型转换并返回实例（使用@Suppress注解忽略类型转换警告）
        @Suppress("UNCHECKED_CAST")
        return ScenesViewModel() as T
    }
}

package app.ui.binding.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.base.ApiViewModel
import app.ui.base.BaseFragment
import androidx.databinding.DataBindingUtil as ComponentHolder

/**
 * DataBinding的Fragment基础实现（简化版）
 *
 * 特性：
 * - 自动绑定布局
 * - 集成 ViewModel 支持
 *
 * 使用方式：
 * 1. 继承 BindingFragment<你的Binding类型, 你的ViewModel类型>
 * 2. 实现 getLayoutRes() 返回布局资源ID
 * 3. 实现 createViewModel() 创建 ViewModel
 * 4. 在 Binding 中定义 ViewModel 变量和控制标志
 *
 * 在 XML 布局中：
 * ```xml
 * <layout>
 *     <data>
 *         <variable
 *             name="viewModel"
 *             type="com.example.HomeViewModel" />
 *     </data>
 *
 *     <TextView
 *         android:text="@{viewModel.user.name}" />
 * </layout>
 * ```
 *
 * @param T DataBinding类型 必须继承自 ViewDataBinding
 * @param VM ViewModel 类型，必须继承自 ApiViewModel
 */
abstract class BindingFragment<T : ViewDataBinding, VM : ApiViewModel> : BaseFragment() {

    /**
     * DataBinding实例
     * 类型安全，避免强制转换
     */
    lateinit var binding: T

    /**
     * ViewModel 实例（委托属性）
     * 使用 createViewModel 创建
     */
    val viewModel: VM by lazy { createViewModel() }

    /**
     * 创建 ViewModel 实例
     * 子类必须实现此方法创建具体的 ViewModel
     *
     * @return ViewModel 实例
     */
    abstract fun createViewModel(): VM

    /**
     * 返回布局资源ID
     *
     * @return 布局资源ID
     */
    abstract fun getLayoutRes(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 使用DataBinding绑定布局
        binding = ComponentHolder.inflate(inflater, getLayoutRes(), container, false)
        // 设置 LifecycleOwner，使 Binding 可以观察 LiveData
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (::binding.isInitialized) {
            binding.unbind()
            binding.setLifecycleOwner(null)
        }
    }
}

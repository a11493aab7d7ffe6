package app.ui.binding.base

import androidx.databinding.ViewDataBinding
import app.ui.base.ApiViewModel
import app.ui.base.BaseActivity
import androidx.databinding.DataBindingUtil as ComponentHolder

/**
 * DataBinding的Activity基础实现（简化版）
 *
 * 特性：
 * - 自动绑定布局
 * - 集成 ViewModel 支持
 *
 * 使用方式：
 * 1. 继承 BindingActivity<你的Binding类型, 你的ViewModel类型>
 * 2. 实现 getLayoutRes() 返回布局资源ID
 * 3. 实现 createViewModel() 并使用 viewModel 属性
 * 4. 在 Binding 中定义 ViewModel 变量和控制标志
 *
 * @param T DataBinding类型 必须继承自 ViewDataBinding
 * @param VM ViewModel 类型，必须继承自 ApiViewModel
 */
abstract class BindingActivity<T : ViewDataBinding, VM : ApiViewModel> : BaseActivity() {

    /**
     * DataBinding实例
     * 类型安全，避免强制转换
     */
    lateinit var binding: T

    /**
     * ViewModel 实例（委托属性）
     * 首次访问时通过 createViewModel 创建
     * 子类可以直接使用此属性
     */
    val viewModel : VM by lazy { createViewModel() }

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

    override fun setupViews() {
        // 使用DataBinding绑定布局
        binding = ComponentHolder.setContentView(this, getLayoutRes())
        binding.setLifecycleOwner(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
        binding.setLifecycleOwner(null)
    }
}

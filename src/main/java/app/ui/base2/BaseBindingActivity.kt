package app.ui.base2

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

/**
 * A page with a binding and a view model: reads its input (initContent), binds the layout of
 * getLayoutId, then sets its views and observers up (initListeners). The view model is made on first use.
 */
abstract class BaseBindingActivity<B : ViewDataBinding, VM : ViewModel> : AppCompatActivity() {

    lateinit var binding: B

    val viewModel: VM by lazy { createViewModel() }

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): VM

    abstract fun initContent(savedInstanceState: Bundle?)

    abstract fun initListeners()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initContent(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
        initListeners()
    }
}

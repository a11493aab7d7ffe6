package cleaner.app.base.ui.mvvm

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import app.ui.dialog3.LoadingDialog

/**
 * The gallery module's page base: binds the layout of getLayoutId, sets the title bar up (initTitlaBar), then fills the page (initContent). Holds the page's loading dialog;
 * the page's view model is made where it is first read.
 */
abstract class BaseActivity : AppCompatActivity() {

    lateinit var binding: ViewDataBinding

    abstract val viewModel: ViewModel

    private val loading by lazy { LoadingDialog(this) }

    abstract fun getLayoutId(): Int

    abstract fun initContent(savedInstanceState: Bundle?)

    open fun initTitlaBar() {}

    fun getLoadingDialog(): LoadingDialog = loading

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
        initTitlaBar()
        initContent(savedInstanceState)
    }
}

package app.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The activity base of the binding screens (app.ui.binding.base.BindingActivity): on create it sets
 * the views up, reads its data, binds the events and loads the content, in that order.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        initData(savedInstanceState)
        bindEvents()
        loadContent()
    }

    open fun setupViews() {}

    open fun initData(savedInstanceState: Bundle?) {}

    open fun bindEvents() {}

    open fun loadContent() {}
}

package app.base.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The base of the container pages (ContainerActivity and its subclasses) and PhotoActivity:
 * an AppCompatActivity that runs its set-up steps around onCreate. Written from its
 * subclasses, which override only these steps.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        beforeOnCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
        initWindow(savedInstanceState)
        initView(savedInstanceState)
        initData()
    }

    /** Runs before the activity is created (window flags that must be set first). */
    open fun beforeOnCreate(savedInstanceState: Bundle?) {}

    /** Sets up the window once the activity is created. */
    open fun initWindow(savedInstanceState: Bundle?) {}

    /** Sets the content view; the default leaves the window's own content. */
    open fun initView(savedInstanceState: Bundle?) {}

    /** Loads what the page shows, after its views are set. */
    open fun initData() {}
}

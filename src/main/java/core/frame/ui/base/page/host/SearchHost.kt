package core.frame.ui.base.page.host

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The activity base of the layout screens (app.ui.base2.BaseActivity): on create it first sets the
 * screen up (onStart2: layout and listeners), then fills it (onCreate2).
 */
abstract class SearchHost : AppCompatActivity() {

    abstract fun onStart2()

    abstract fun onCreate2(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onStart2()
        onCreate2(savedInstanceState)
    }
}

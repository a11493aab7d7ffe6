package app.web.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** A web page: it sets its content up ([initContentView]) as it is created. */
abstract class WebBaseActivity : AppCompatActivity() {
    abstract fun initContentView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initContentView()
    }
}

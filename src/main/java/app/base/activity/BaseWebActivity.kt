package app.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ads.ui.R

/** A page that shows a web view in its container (R.id.webViewContainer); [setupLayout] adds what a page puts around it. */
abstract class BaseWebActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_web)
        setupLayout()
    }

    abstract fun setupLayout()
}

package base.ui.module.common.page.search

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The activity base of the wallpaper detail page: on create it reads what it was opened with
 * ([initData]), then sets its views up from it ([initView]). Written from its subclass, which overrides only these.
 */
abstract class SearchHost : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData(savedInstanceState)
        initView()
    }

    abstract fun initData(savedInstanceState: Bundle?)

    abstract fun initView()
}

package app.core.ui.view.util.ext

import android.view.View

fun View.hide() {
    visibility = View.GONE
}

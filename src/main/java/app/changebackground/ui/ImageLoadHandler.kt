package app.changebackground.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.background.edit.BackgroundEditActivity
import kotlinx.coroutines.launch

/** A background was chosen: its picture is loaded behind the portrait. */
class ImageLoadHandler(@JvmField val editActivity: BackgroundEditActivity) : Observer<String?> {
    override fun onChanged(value: String?) {
        val path = value ?: return
        editActivity.lifecycleScope.launch { ImageLoadCoroutine(this@ImageLoadHandler, path).invoke(this) }
    }
}

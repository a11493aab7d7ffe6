package app.gallery.ui

import android.view.View
import app.ui.base2.BaseListAdapter.OnItemClickListener
import app.web.model.Cookie
import app.crypto.StringCipher as StringDecoder
import oOOo0.oO000o0o.O0o0o

class PhotoItemBinder(val state: GalleryFragment) :
    OnItemClickListener<Cookie> {

    override fun onItemClick(view: View, position: Int, item: Cookie) {
        state.activity.apply {
            selectedPath = item.value
            mediaType = when {
                item.path.contains(O0o0o.oOoo0oOO(byteArrayOf(), 98)) -> O0o0o.oOoo0oOO(byteArrayOf(), 243)
                item.matchesPath() -> O0o0o.oOoo0oOO(byteArrayOf(), 206)
                else -> StringDecoder.decode(byteArrayOf(), 179)
            }
            selectedName = item.name

        }.updateSelection()
    }
}

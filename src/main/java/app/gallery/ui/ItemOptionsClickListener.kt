/*
 * On click, copies the host's visible items into a new list, saves and clears a preference under a
 * decoded key, and shows a RecycledConfirmFragment for that list whose confirm listener gets the
 * same list.
 */
package app.gallery.ui

import android.view.View
import app.crypto.StringCipher as ByteStringDecoder
import app.store.PrefsWriter
import app.ui.dialog.RecycledConfirmFragment
import app.web.model.MediaFile
import app.gallery.recycled.RecycledGalleryActivity

class ItemOptionsClickListener(private val host: RecycledGalleryActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val visibleItems = host.getVisibleItems()
        val key = ByteStringDecoder.decode(byteArrayOf(), 157)
        PrefsWriter.instance.saveAndClear(key)
        // The fragment and its listener share this copy, so later changes to the host's own list
        // don't change what gets confirmed.
        val items = ArrayList<MediaFile>().apply {
            addAll(visibleItems)
        }
        val fragment = RecycledConfirmFragment()
        fragment.setItems(items, ByteStringDecoder.decode(byteArrayOf(), 54))
        fragment.setOnConfirmListener(RecycledConfirmListener(items))
        fragment.show(host.supportFragmentManager, ByteStringDecoder.decode(byteArrayOf(), 253))
    }

}

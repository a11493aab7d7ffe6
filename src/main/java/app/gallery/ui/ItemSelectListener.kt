package app.gallery.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.crypto.StringCipher
import app.diagnostics.util.AnalyticsDispatcher
import com.vellafen.gallery.view.GalleryLayoutManager

/**
 * Singleton selection listener that reports a fixed analytics event on each item selection.
 */
object ItemSelectListener : GalleryLayoutManager.OnItemSelectedListener {

    override fun onItemSelected(recyclerView: RecyclerView, item: View?, position: Int) {
        // The report carries no position or view data.
        AnalyticsDispatcher.report(StringCipher.decode(byteArrayOf(), 136))
    }
}

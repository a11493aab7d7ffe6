package app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base2.BaseListAdapter.OnItemClickListener
import app.web.model.Cookie
import app.web.model.MediaFile
import cn.umvandroiduq.ptctsalloy.R

/**
 * The gallery's album picker: lists [items] (the gallery's media) by title; a click hands the chosen file to
 * [itemBinder] as its name, path and type (a [Cookie]) and closes the picker; "cancel" closes it.
 */
class AlbumDialogFragment : DialogFragment() {
    val items = ArrayList<MediaFile>()
    val adapter = AlbumAdapter()
    var itemBinder: OnItemClickListener<Cookie>? = null

    /** [itemBinder] under the name ItemClickHandler reads. */
    var listener: OnItemClickListener<Cookie>?
        get() = itemBinder
        set(value) { itemBinder = value }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.cleanupx_dialog_album, container, false)
        root.findViewById<RecyclerView>(R.id.album_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@AlbumDialogFragment.adapter
        }
        root.findViewById<View>(R.id.album_cancel).setOnClickListener(CancelClickListener(this))
        adapter.setItems(items)
        return root
    }

    inner class AlbumAdapter : RecyclerView.Adapter<AlbumAdapter.Holder>() {
        private var list: List<MediaFile> = emptyList()

        fun setItems(files: List<MediaFile>) {
            list = ArrayList(files)
        }

        override fun getItemCount(): Int = list.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.gallery_item_album, parent, false) as TextView)

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val file = list[position]
            holder.title.text = file.title
            holder.title.setOnClickListener { view ->
                val chosen = Cookie(name = file.title ?: "", value = file.filePath ?: "", path = file.mimeType ?: "")
                itemBinder?.onItemClick(view, position, chosen)
                dismissAllowingStateLoss()
            }
        }

        inner class Holder(val title: TextView) : RecyclerView.ViewHolder(title)
    }
}

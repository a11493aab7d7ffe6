/*
 * Shows a list of item groups as folder rows in a RecyclerView, one row per group.
 * onBindViewHolder fills each FolderViewHolder with the group's name and item count, a path text
 * and a Glide-loaded thumbnail of the first item. It shows the check mark only on the row at
 * selectedPosition. Each row's click is handed to an ItemClickListener built with this adapter,
 * the holder and the group.
 */
package app.ads.status.folder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.ads.status.R
import model.ItemGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class FolderAdapter(val context: Context, val folders: List<ItemGroup>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val inflater: LayoutInflater

    /**
     * Index of the row whose check mark is visible; starts on the first row.
     */
    var selectedPosition = 0;

    var listener: OnFolderClickListener? = null;

    init {
        this.inflater = LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FolderViewHolder(inflater.inflate(R.layout.adapter_folder, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val folderViewHolder = holder as FolderViewHolder
        val group = folders[position]
        val images = group.items
        folderViewHolder.selectView.visibility = if (selectedPosition == position) View.VISIBLE else View.GONE
        if (images.isNotEmpty()) {
            folderViewHolder.nameView.setText(group.key + oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(ByteArray(0), 193) + images.size + ")")
            // Row 0 gets a fixed text; other rows get a path derived from the first item's label.
            folderViewHolder.pathView.text = if (position == 0) {
                oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(ByteArray(0), 182)
            } else {
                // For example, label "/sdcard/DCIM/Camera/a.jpg" and key "Camera" give
                // "/sdcard/DCIM/" + "Camera"; a null label leaves just the key.
                val folderName = group.key
                val imageName = images[0].label
                // Path of the first image up to the folder name
                (imageName?.split(folderName)?.get(0) ?: "") + folderName
            }
            Glide.with(context).load(images[0].label).apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(folderViewHolder.imageView)
        } else {
            // An empty group shows no thumbnail.
            folderViewHolder.imageView.setImageBitmap(null)
        }
        holder.itemView.setOnClickListener(ItemClickListener(this, folderViewHolder, group))
    }

    override fun getItemCount(): Int {
        return folders.size
    }

    inner class FolderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = itemView.findViewById<View>(R.id.iv_image) as ImageView
        val selectView: ImageView = itemView.findViewById<View>(R.id.iv_select) as ImageView
        val nameView: TextView = itemView.findViewById<View>(R.id.tv_folder_name) as TextView
        val pathView: TextView = itemView.findViewById<View>(R.id.tv_folder_path) as TextView
    }

    interface OnFolderClickListener {
        fun onFolderClick(group: ItemGroup)
    }
}

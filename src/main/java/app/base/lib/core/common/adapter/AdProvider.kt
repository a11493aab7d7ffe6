package app.base.lib.core.common.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

/** A list adapter over a fixed [data] list: subclasses inflate with [layoutInflater] and bind [getItem]. */
abstract class AdProvider<VH : RecyclerView.ViewHolder, T>(context: Context, private val data: List<T>) :
    RecyclerView.Adapter<VH>() {

    val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    fun getItem(position: Int): T? = data.getOrNull(position)

    override fun getItemCount(): Int = data.size
}

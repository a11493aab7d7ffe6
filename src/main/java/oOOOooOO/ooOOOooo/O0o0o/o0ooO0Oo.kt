package oOOOooOO.ooOOOooo.O0o0o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/** multitype's ItemViewBinder of any item under its shrunk name and members: bind is [o0ooO0Oo], create [ooO0oO0o]. */
abstract class o0ooO0Oo : ItemViewBinder<Any, RecyclerView.ViewHolder>() {
    abstract fun o0ooO0Oo(holder: RecyclerView.ViewHolder, item: Any)

    abstract fun ooO0oO0o(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) = o0ooO0Oo(holder, item)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        ooO0oO0o(inflater, parent)
}

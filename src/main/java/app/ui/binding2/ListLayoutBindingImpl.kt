package app.ui.binding2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.umvandroiduq.ptctsalloy.R

/** ListLayoutBinding of the pop-up task list (layout nf_fragment_scenes_task); no data expressions. */
open class ListLayoutBindingImpl(root: View) : ListLayoutBinding(
    null, root, 0, root.findViewById(R.id.root_layout), null, null,
    root.findViewById<RecyclerView>(R.id.recycler_view), root.findViewById(R.id.title_text)
) {
    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun executeBindings() {}

    override fun invalidateAll() {}

    override fun hasPendingBindings() = false

    override fun setVariable(variableId: Int, value: Any?) = false

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int) = false
}

package app.databinding.scenes

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.umvandroiduq.ptctsalloy.R

/** RecyclerBinding of a layout that holds its list alone (scenes_fragment_landing_header_envelope); no data expressions. */
class RecyclerBindingImpl(root: View) : RecyclerBinding(null, root, 0, root.findViewById<RecyclerView>(R.id.recycler_view)) {

    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun executeBindings() {}

    override fun invalidateAll() {}

    override fun hasPendingBindings() = false

    override fun setVariable(variableId: Int, value: Any?) = false

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int) = false
}

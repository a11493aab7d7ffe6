package app.lib.scenes.databinding

import android.view.View
import androidx.databinding.ViewDataBinding

/**
 * What the binding compiler makes for a layout without variables or expressions: the views by id,
 * nothing to execute. The scenes' bindings stand on it; app.clean.scenes.DataBinderMapperImpl maps their layouts.
 */
abstract class LayoutBinding(root: View) : ViewDataBinding(null, root, 0) {

    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    protected fun <V : View> view(id: Int): V = root.findViewById(id)

    override fun executeBindings() {}

    override fun invalidateAll() {}

    override fun hasPendingBindings() = false

    override fun setVariable(variableId: Int, value: Any?) = false

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int) = false
}

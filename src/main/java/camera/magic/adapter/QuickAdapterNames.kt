package camera.magic.adapter

import com.chad.library.adapter.base.BaseQuickAdapter

// The shrunk name under which the adapters register their clickable child views.
fun BaseQuickAdapter<*, *>.o00OoO0(vararg viewIds: Int) = addChildClickViewIds(*viewIds)

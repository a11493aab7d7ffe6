package app.cleanup.ui.adapter2

import app.model.TypeName

/** The list's rows (its TypeName items) as the adapter reads them (items.list). */
@Suppress("UNCHECKED_CAST")
internal val List<Any>.list: List<TypeName> get() = this as List<TypeName>

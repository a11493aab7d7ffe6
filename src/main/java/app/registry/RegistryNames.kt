package app.registry

import app.ui.overlay.model.TypedValue2

// TypedValue2's type in the getter form ItemRegistry calls.
internal fun TypedValue2.getType(): Int = type

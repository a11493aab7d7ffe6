package app.base.framework.ui.widget.drawable.guide

// The dialogs' card background under the name the toast dialog imports.
typealias GuideBackgroundDrawable = app.framework.ui.common.core.drawable.shape.GuideBackgroundDrawable

package app.ui.drawable

typealias GuideBackgroundDrawable = app.base.core.view.common.drawable.shape.GuideBackgroundDrawable

package app.news.ui

/** The page whose binding FogIconObserver fills with the forecast. */
typealias FogViewHolder = app.ui.base.BaseBindingFragment

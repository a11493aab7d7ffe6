package app.ui.transition.config

typealias ConfigProvider = app.fragment.pagers.ConfigStore

package app.tabs.model

typealias TabItem = app.common.base.ui.tabs.model.TabItem

package app.kit.ui.view

typealias ItemHostView = android.view.View

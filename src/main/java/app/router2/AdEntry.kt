package app.router2

// The app's attribute ids under the name the loading-state layout reads its default style by.
typealias AdEntry = cn.umvandroiduq.ptctsalloy.R.attr

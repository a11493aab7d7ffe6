package app.ui.cashprogress.ui

/** lib_common's styleables: the app's R.styleable. */
typealias CommonStyleables = cn.umvandroiduq.ptctsalloy.R.styleable

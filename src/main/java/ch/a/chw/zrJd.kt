package ch.a.chw

/** The receiver base under its shrunk name. */
typealias zrJd = ch.core.chw.BaseReceiver

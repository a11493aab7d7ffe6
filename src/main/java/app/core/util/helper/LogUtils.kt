package app.core.util.helper

typealias LogUtils = app.util2.Logger

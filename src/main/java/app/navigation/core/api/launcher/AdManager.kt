package app.navigation.core.api.launcher

/** The router the photo pages open pages with (ARouter). */
typealias AdManager = com.alibaba.android.arouter.launcher.ARouter

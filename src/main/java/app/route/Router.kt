package app.route

/** ARouter under the name the cleaning pages call it by. */
typealias Router = com.alibaba.android.arouter.launcher.ARouter

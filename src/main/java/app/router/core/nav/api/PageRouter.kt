package app.router.core.nav.api

typealias PageRouter = com.alibaba.android.arouter.launcher.ARouter

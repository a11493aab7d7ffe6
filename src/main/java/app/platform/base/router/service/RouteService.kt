package app.platform.base.router.service

import com.alibaba.android.arouter.facade.template.IProvider

/** A service that the router hands out under its path (NavigationUtil.resolveService). */
interface RouteService : IProvider

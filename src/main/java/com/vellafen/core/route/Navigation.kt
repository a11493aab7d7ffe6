package com.vellafen.core.route

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard

/** The scenes' way to their page, as app.route.nav gives it. */
fun navigateWithCallback(ctx: Context, value: String, callback: (Postcard) -> Unit) =
    app.route.nav.navigateWithCallback(ctx, value, callback)

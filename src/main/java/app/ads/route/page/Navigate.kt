package app.ads.route.page

import android.content.Context

fun navigateWithValue(ctx: Context, destinationPath: String, key: String) = app.route.nav.navigateWithValue(ctx, destinationPath, key)

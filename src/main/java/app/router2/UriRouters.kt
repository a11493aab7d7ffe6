package app.router2

import android.net.Uri
import app.download.model.Callback2
import io.reactivex.rxjava3.functions.Consumer

/** A UriRouter whose fallback is a Callback2 (the flow browser page's address check). */
fun UriRouter(fallback: Callback2<Uri>): UriRouter = UriRouter(Consumer<Uri> { fallback.accept(it) })

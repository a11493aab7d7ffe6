package app.ads.launcher

import app.network.request.options.RequestOptions

object ConfigApplier : Function1<RequestOptions, Unit> {
    // Intentionally leaves the options unchanged.
    override fun invoke(item: RequestOptions) {

    }
}

package app.feed

import app.ad.feed.model.AnyAdResult as AdResult
import app.download.model.Callback2

object NoOpConsumer : Callback2<AdResult> {
    override fun accept(result: AdResult) {
        // The result is ignored.
    }
}

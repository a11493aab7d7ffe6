/*
 * Ad result callback that discards every result it receives.
 */
package app.feed

import app.download.model.Callback2
import app.ad.feed.model.AnyAdResult as AdResult

object NoOpConsumer : Callback2<AdResult> {
    override fun accept(result: AdResult) {
        // The result is ignored.
    }
}

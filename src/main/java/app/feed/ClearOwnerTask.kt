/*
 * Action that clears the owning FeedLoader's loadTask reference when it runs.
 */
package app.feed

import io.reactivex.rxjava3.functions.Action

class ClearOwnerTask(val owner: FeedLoader) : Action {
    override fun run() {
        owner.loadTask = null
    }
}

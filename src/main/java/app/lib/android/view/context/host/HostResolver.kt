package app.lib.android.view.context.host

import dagger.internal.Preconditions

/** dagger's Preconditions under the name the feed pager builds its pages' graphs with. */
object HostResolver {
    /** The value itself; a missing one throws. */
    fun <T : Any> resolve(value: T?): T = Preconditions.checkNotNull(value)

    /** A graph's key must be set before the graph is made. */
    fun <T : Any> register(value: T, type: Class<T>) = Preconditions.checkBuilderRequirement(value, type)
}

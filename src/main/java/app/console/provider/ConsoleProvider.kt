/*
 * A no-op () -> Unit callback; invoking it has no effect.
 */
package app.console.provider

/**
 * 空操作的回调，调用时不做任何事。
 */
object ConsoleProvider : () -> Unit {
    override fun invoke() {
    }
}

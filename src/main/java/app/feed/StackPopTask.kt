/*
 * Pops the top of the owner's page stack and, if it is a non-negative number, passes it to
 * pendingPage.update.
 */
package app.feed

import io.reactivex.rxjava3.functions.Action

class StackPopTask(val owner: NewsFeedViewModel) : Action {
    override fun run() {
        val stack = owner.pageStack
        // An empty stack, a non-Number value or any exception from pop becomes -1.
        val code = if (stack.stack.isEmpty()) -1 else try {
            (stack.stack.pop() as Number).toInt()
        } catch (e: Exception) {
            -1
        }
        // For example, a popped 3 calls update(3), while a popped -2 becomes null and nothing
        // happens.
        val pageNumber: Int? = if (code < 0) null else code
        if (pageNumber != null) {
            owner.pendingPage.update(pageNumber)
        }
    }
}

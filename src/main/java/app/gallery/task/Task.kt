/*
 * Declares a unit of work and a holder carrying its untyped input.
 */
package app.gallery.task

interface Task {

    fun run(): Boolean

    class TaskHolder(var value: Any)

}

/*
 * Declares an open class with no members, so it can be subclassed.
 */
package app.feed

open class EmptyStub {
}

/*
 * Declares an empty class with no members.
 */
package app.feed

class EmptyHolder

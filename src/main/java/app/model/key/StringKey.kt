/*
 * Wraps a nullable string as a key compared by value equality.
 */
package app.model.key

data class StringKey(val value: String?)

/*
 * Declares an empty interface that has no members to implement.
 */
package app.download.model

interface Callback3

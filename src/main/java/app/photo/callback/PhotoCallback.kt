/*
 * Declares PhotoCallback, an interface with no members, so implementers provide nothing.
 */
package app.photo.callback

interface PhotoCallback

/*
 * Adds no members, so an instance is simply an Initializer.
 */
package app.router2

class DefaultInitializer : Initializer

/*
 * Declares four read-only integer properties for implementers to supply.
 */
package app.sdk.core.api

interface NumericConfig {
    val minVersion: Int
    val maxVersion: Int
    val buildNumber: Int
    val patchLevel: Int
}

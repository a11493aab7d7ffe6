/*
 * Declares a single method that produces a Fragment and may throw RuntimeException.
 */
package app.ad.callback

import androidx.fragment.app.Fragment

interface FragmentFactory {
    @Throws(RuntimeException::class)
    fun create() : Fragment
}

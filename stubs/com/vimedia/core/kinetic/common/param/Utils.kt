// Stands in for the vimedia ad SDK's Utils (the SDK is not served): its debug switch does nothing.
package com.vimedia.core.kinetic.common.param

object Utils {
    @JvmStatic
    fun setDB(debug: Int) = Unit
}

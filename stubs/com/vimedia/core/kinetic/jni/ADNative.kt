// Stands in for the vimedia ad SDK's native bridge (the SDK is not served): its debug switch does nothing.
package com.vimedia.core.kinetic.jni

object ADNative {
    @JvmStatic
    fun setDebug(debug: Int) = Unit
}

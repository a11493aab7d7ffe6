/*
 * Empty callback for places that need a function but take no action.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

object NoOpCallbackLambda : () -> Unit {
    override fun invoke() {
    }
}

/*
 * Handles clicks on menu items, and only taps on the fixit button act. The item's type string
 * picks the action: one type opens a route through DelegatingIntentRouter, and another requests
 * permissions from the fragment's activity and passes each result to permissionResultLambda. Every
 * other type does nothing.
 */
package app.cleanup.point

import android.view.View

import io.reactivex.rxjava3.kotlin.subscribeBy

import app.intent.dispatch.DelegatingIntentRouter
import app.permission.helper.PermissionHelper
import cn.umvandroiduq.ptctsalloy.R.id as ViewIds
import app.scenes.data.model.AdLoader
import app.ui.base2.OnItemClickListener

class PointClickListener(val host: ToolsFragmentHost) :
    OnItemClickListener<Any> {
    override fun onItemClick(view: View, position: Int, item: Any?) {
        // A null or non-AdLoader item makes this cast throw, and past it item is used as AdLoader.
        item as AdLoader
        when (view.id) {
            ViewIds.fixit_btn -> {
                val fragment = host.fragment
                // Branches are tried in order and the first string equal to item.type wins, while
                // an unmatched type does nothing.
                when (item.type) {
                    // These menu types trigger no action here.
                    oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 132) -> {
                    }
                    oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 172) -> {
                        DelegatingIntentRouter.open(fragment.requireContext())
                    }
                    oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 54) -> {
                    }
                    oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 233) -> {
                        val permissions = arrayOf<String>()
                        // Without an attached activity this is null, so no request is made.
                        fragment.activity?.apply {
                            // Errors go to ErrorLogLambda so they are not left unhandled.
                            PermissionHelper(this).request(*permissions)
                                .subscribeBy(
                                    onError = ErrorLogLambda,
                                    onNext = permissionResultLambda(fragment, permissions)
                                )
                        }
                    }
                    oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 15) -> {
                    }
                }
            }
        }
    }

}

/*
 * Builds a cancelable AlertDialog from an inflated layout and shows it. The button's click
 * listener cancels that same dialog instance.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import app.AppContainer
import cn.umvandroiduq.ptctsalloy.R.id as ResourceIds

fun showFailureDialog(context: Context){
    val inflate = View.inflate(context, AppContainer.cleanupx_open_tools_failure, null)
    // The cast fails with an exception if the view with this id is missing or is not a Button.
    val btnClose = inflate.findViewById<View>(ResourceIds.button) as Button
    val builder = AlertDialog.Builder(context)
    builder.setView(inflate) //设置dialog布局
    builder.setCancelable(true)
    val dialog = builder.create()
    dialog.show()
    btnClose.setOnClickListener(View.OnClickListener {
        dialog.cancel()
    })
}

/*
 * Builds the callback for one permission request result, where a check on the Boolean chooses
 * between reloading the fragment's menu list and posting a toast.
 */
package app.cleanup.point

import androidx.lifecycle.viewModelScope

import com.vellafen.module.cleanup.ui.point.PointFragment

import kotlinx.coroutines.launch

import app.ui.toast.Toaster

// Reloads the menu list when the permission was granted, otherwise shows a toast.
fun permissionResultLambda(fragment: PointFragment, permissions: Array<String>): (Boolean) -> Unit = { granted: Boolean ->
    if (oOOOooOO.oOOOooOO.oOO00oo.O0o0o.O0o0o.o0OOO0O(byteArrayOf(-105), 245, granted)) {
        val viewModel = fragment.getViewModel()
        // Running in viewModelScope ends the reload if the view model is cleared.
        viewModel.viewModelScope.launch {
            viewModel.menuList.setValue(
                viewModel.menuLazy.value.provider.value.loadMenuList()
            )
        }
    }
    else {
        Toaster.instance.postToast(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 224))
    }
}

/*
 * Supplies FlowViewModel instances to ViewModelProvider; they are built without arguments, so
 * flowState has to be set afterwards.
 */
package app.flow.launch.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider as ViewModelFactory

class FlowViewModelFactory : ViewModelFactory.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True when the requested class is FlowViewModel or one of its supertypes, such as
        // ViewModel; any other class falls through to the exception.
        if(modelClass.isAssignableFrom(FlowViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return FlowViewModel() as T
        }
        throw IllegalArgumentException(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 140))
    }
}

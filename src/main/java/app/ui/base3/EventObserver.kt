/*
 * Observer that turns UiEvent values into fragment actions: loading events are ignored, and a
 * non-null ShowMessage text is logged under the fragment's class name and shown.
 */
package app.ui.base3

import androidx.lifecycle.Observer
import app.logging.AdEventLogger

class EventObserver<T>(val owner: BaseFragment):Observer<T>{



    override fun onChanged(t: T) {
        when(t as UiEvent){
            ShowLoading->{

            }
            HideLoading->{

            }
            is ShowMessage->{

                (t as? ShowMessage)?.let {
                    if(null!=it.message){
                        val logger = AdEventLogger.tag(owner::class.java.simpleName)
                        logger.log(it.message)
                        owner.showMessage(it.message)
                    }
                }
            }
        }
    }



}

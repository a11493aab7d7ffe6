package app.view.host

import android.app.Activity
import android.view.ViewGroup

interface ViewHost {
    fun getActivity():Activity

    fun getParent():ViewGroup

    fun close()

    fun notifyEvent(event:Any)

    fun consume(data:Any):Boolean
}

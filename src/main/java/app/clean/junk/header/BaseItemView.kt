package app.clean.junk.header

import android.content.Context
import android.view.View

abstract class BaseItemView<T> constructor(val context: Context){

    @set:JvmName("assignView")
    lateinit var view: View

    init {
        setView(createView(context))
    }

    abstract fun createView(context: Context): View

    open fun setView(view:View){
        this.view = view
    }

    // The view under the name the header reads it by
    val mView: View get() = view

    // Shows the data of a view that takes it (the header takes the scan's state)
    open fun bind(context: Context, data: Any) {}
}

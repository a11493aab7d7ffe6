package app.clean.junk.header

import android.content.Context
import android.view.View

abstract class BaseItemView<T> constructor(val context: Context){

    lateinit var view: View

    init {
        setView(createView(context))
    }

    abstract fun createView(context: Context): View

    open fun setView(view:View){
        this.view = view
    }
}

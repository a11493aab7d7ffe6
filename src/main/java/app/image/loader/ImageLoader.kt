/*
 * A lazily created singleton that forwards image callbacks to the ImageListener held through its
 * Holder base, and also hands out Glide request managers for views and fragments. onStart and
 * onFinish get the listener through getListener, which logs through ImageTag when none is held. In
 * that case they return false instead of calling it. loadImage goes straight to onFinish.
 */
package app.image.loader

import android.widget.ImageView
import app.crypto.StringCipher as ByteStringDecoder
import app.cache.holder.Holder
import app.crypto.StringCipher
import app.util.coroutine.CoroutineUtils

class ImageLoader: Holder<ImageListener>(), ImageListener {
    companion object {
        /**
         * Created on the first read of value, so getInstance and instance return the same object.
         */
        val lazyInstance: Lazy<ImageLoader> = CoroutineUtils.createLazy { ImageLoader() }
        // Glide's request for a view, the form the magic camera's lists call.
        fun with(view: android.view.View): com.bumptech.glide.RequestManager = com.bumptech.glide.Glide.with(view)
        fun with(fragment: androidx.fragment.app.Fragment): com.bumptech.glide.RequestManager = com.bumptech.glide.Glide.with(fragment)

        fun getInstance(): ImageLoader {
            return lazyInstance.value
        }

        // The property form its Kotlin callers use.
        @get:JvmName("instanceValue")
        val instance: ImageLoader get() = lazyInstance.value

        // Decoded once at class initialisation; the value itself is not read.
        private val logTag:String= ByteStringDecoder.decode(byteArrayOf(), 7)

    }
    fun getListener(): ImageListener? {
        val listener= getValue()
        if(listener==null){
            ImageTag.info(ByteStringDecoder.decode(byteArrayOf(), 142), StringCipher.decode(byteArrayOf(), 1))
        }
        return listener
    }

    /**
     * The size is passed as both w and h, so loadImage(view, url, 100) asks for 100 by 100; with
     * the defaults, all four numbers are 0.
     */
    fun loadImage(view: ImageView,data: Any,size:Int=0,placeholder: Int=0,error: Int=0):Boolean{
        return onFinish(view, data, size,size,placeholder,error )
    }

    override fun onStart(view: ImageView, data: Any, w: Int, h: Int, placeholder: Int, error: Int):Boolean
    {
        val listener=getListener()
        if(listener==null){
            return false
        }
        return listener.onStart(view, data, w, h, placeholder, error)
    }

    override fun onFinish(view: ImageView, data: Any, w: Int, h: Int, placeholder: Int, error: Int):Boolean
    {
        val listener=getListener()
        if(listener==null){
            return false
        }
        return listener.onFinish(view, data, w, h, placeholder, error)

    }
}

package com.mc.cpyr.wxsdk

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.auth.model.UserProfile
import app.logging.AdEventLogger
import app.wx.callback.LoginResultHandler
import com.google.gson.Gson
import com.vimedia.social.SocialManager
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.core.main.wx.data.entity.UploadInfo
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.ref.WeakReference

// The app's WeChat login helper: it holds the screen that asked, the listener that gets the login's
// result (code 200 and the user, or a negative code), and starts the sign-in through the social SDK
// (LoginResultHandler takes its answer).
class WXManager(context: Context, private val owner: LifecycleOwner) {

    // Receives a login's result: 200 with the user, or an error code with null.
    fun interface ResultListener {
        fun onResult(code: Int, user: UserProfile?)
    }

    fun interface LoginCallback : ResultListener

    val contextRef = WeakReference(context)
    var loginCallback: LoginCallback? = null
    val resultListener: ResultListener? get() = loginCallback
    val gsonLazy: Lazy<Gson> = lazy { Gson() }
    var isLoggedIn = false
        private set

    fun setLoggedIn(loggedIn: Boolean) {
        isLoggedIn = loggedIn
    }

    fun getLifecycleProvider(): LifecycleProvider = LifecycleProvider(owner)

    fun getSchedulers(): SchedulerProvider = SchedulerProvider

    fun schedulers(): SchedulerProvider = SchedulerProvider

    val gson: Lazy<Gson> get() = gsonLazy

    /** Told when a share upload went through: the code (200) and the upload. */
    fun interface UploadListener {
        fun onSuccess(code: Int, upload: UploadInfo)
    }

    var listener: UploadListener? = null

    /** Whether a share upload is going on. */
    var isUploading = false
        private set

    fun setUploading(uploading: Boolean) {
        isUploading = uploading
    }

    // The screen whose lifecycle a request is bound to.
    class LifecycleProvider(private val owner: LifecycleOwner) {
        fun O0o0o(): LifecycleOwner = owner
    }

    object SchedulerProvider {
        fun background(): Scheduler = Schedulers.io()

        /** Runs a request in the background and hands its answers to the main thread. */
        fun <T : Any> transformer(): ObservableTransformer<T, T> =
            ObservableTransformer { it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }
    }

    companion object {
        private val logger = AdEventLogger.getLogger("WXManager")

        fun getLogger(companion: Companion): AdEventLogger.Logger = logger

        // Signs in through the social SDK's WeChat agent (1).
        @JvmStatic
        fun startAuth(manager: WXManager) {
            SocialManager.getInstance().login(1, LoginResultHandler(manager))
        }
    }
}

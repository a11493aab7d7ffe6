package app.sdk.core.router.registry.global

import androidx.lifecycle.MutableLiveData

/**
 * The app's text scale as its text views follow it (app/sdk/ui/textscale/TextScaler): a live value, 1 until
 * a new scale is posted.
 */
class Router private constructor() {
    private val scale = MutableLiveData(1f)

    fun bus(): MutableLiveData<Float> = scale

    companion object {
        private val instance = Router()

        @JvmStatic
        fun instance(): Router = instance
    }
}

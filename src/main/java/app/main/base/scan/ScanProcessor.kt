package app.main.base.scan

import android.app.Activity
import android.graphics.BitmapFactory
import androidx.lifecycle.MutableLiveData
import app.camera.face.compress.FaceTypeSettings
import com.app.photo.common.event.EventBus
import com.app.photo.common.event.ScanResult
import java.util.concurrent.Executors

/**
 * Scans the photo the scan page is opened with: reads it off the main thread and reports on [EventBus] whether
 * the photo could be read; [type] is the title of the face effect chosen on the camera home, which the page's
 * loading dialog shows.
 */
object ScanProcessor {
    private val worker = Executors.newSingleThreadExecutor()

    val type = MutableLiveData<String>()

    fun process(activity: Activity, path: String) {
        type.value = FaceTypeSettings.getType().value
        worker.execute {
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(path, options)
            EventBus.post(ScanResult(path, options.outWidth > 0 && options.outHeight > 0))
        }
    }
}

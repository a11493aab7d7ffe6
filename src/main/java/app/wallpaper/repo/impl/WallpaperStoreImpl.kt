/*
 * Persists Dimensions and Timestamp records as Gson JSON strings in the shared MMKV instance, each
 * under its own decoded key. Loads fall back to a new default record when nothing parses, so
 * callers always get a non-null object. getEditor builds on loadPopupInfo and savePopupInfo to
 * replace the stored Timestamp once its formatted time no longer matches the formatted current
 * time. Saving a Timestamp also writes a derived number under a separate key.
 */
package app.wallpaper.repo.impl

import android.util.Log
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher as ViewHelper
import app.layout.model.Dimensions
import app.layout.model.Timestamp
import app.storage3.MmkvStore
import app.ui.feedback.DateUtils
import app.wallpaper.repo.WallpaperStore
import app.crypto.StringCipher
import com.google.gson.Gson
import java.util.Date

class WallpaperStoreImpl : WallpaperStore {

    companion object {
        init {
            ByteStringDecoder.Codec.Text.decode(byteArrayOf(), 30)
        }
    }

    // Resets the popup info when the formatted stored time differs from the formatted current time.
    override fun getEditor() {
        // Missing or unreadable data yields a default Timestamp here, and its millis is then
        // formatted like any stored value.
        val spInfo = loadPopupInfo()
        val storeDate = DateUtils.formatDate(
            Date(spInfo.millis),
            ByteStringDecoder.Codec.Text.decode(byteArrayOf(), 168)
        )
        val currentTimeStr = DateUtils.formatDate(
            Date(),
            StringCipher.StringDecoder.decode(byteArrayOf(), 146)
        )
        val tag = ByteStringDecoder.Codec.Text.decode(byteArrayOf(), 176)
        val builder = StringBuilder()
        ViewHelper.BuilderText.appendString(byteArrayOf(), 26, builder, storeDate)
        Log.i(
            tag,
            builder.append(ByteStringDecoder.Codec.Text.decode(byteArrayOf(), 115)).append(currentTimeStr).toString()
        )

        // This is a plain string comparison, so a difference in any formatted field resets the
        // record, and the fresh Timestamp() overwrites the old one.
        if (storeDate != currentTimeStr) {
            Log.i(ByteStringDecoder.Codec.Text.decode(byteArrayOf(), 14), ByteStringDecoder.Codec.Text.decode(byteArrayOf(), 91))
            val newData = Timestamp()
            savePopupInfo(newData)
        }
    }

    override fun loadWallpaperInfo(): Dimensions {
        var data: Dimensions? = null
        val dataString = MmkvStore.getInstance().mmkv.decodeString( StringCipher.StringDecoder.decode(byteArrayOf(), 194), "")
        if (dataString != null) {
            try {
                // Malformed JSON throws and is only printed, so the method still returns a
                // default.
                data = Gson().fromJson(dataString, Dimensions::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return data ?: Dimensions()
    }

    override fun loadPopupInfo(): Timestamp {
        var data: Timestamp? = null
        val dataString = MmkvStore.getInstance().mmkv.decodeString(StringCipher.StringDecoder.decode(byteArrayOf(), 160), "")
        if (dataString != null) {
            try {
                data =  Gson().fromJson(dataString, Timestamp::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return data ?:  Timestamp()
    }

    override fun saveWallpaperInfo(data: Dimensions) {
        // Serializes the whole record, replacing any earlier JSON under that key.
        val jsonString: String = Gson().toJson(data)
        MmkvStore.getInstance().mmkv.encode(ByteStringDecoder.Codec.Text.decode(byteArrayOf(), 182),jsonString)
    }

    override fun savePopupInfo(data: Timestamp) {
        val jsonString: String = Gson().toJson(data)
        MmkvStore.getInstance().mmkv.encode( StringCipher.StringDecoder.decode(byteArrayOf(), 42),jsonString )
        // For example, offset 10 and hour 3 store 7; this second entry leaves the JSON written
        // above unchanged.
        val launchCount = data.offset - data.hour
        MmkvStore.getInstance().mmkv.encode( ByteStringDecoder.Codec.Text.decode(byteArrayOf(), 192), launchCount)
    }


}

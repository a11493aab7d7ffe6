/*
 * Keeps home-screen lists as Gson JSON strings in the MMKV store held by AppStorage, with each key
 * produced by StringCipher.decode. Each getter reads its key on the IO dispatcher and parses the
 * list. When the stored text is blank, unparsable or an empty list, the getter falls back to a
 * built-in id list whose entries are flagged through isUnknownId. The writers serialize a list,
 * store it and always return true, and several paths also send the raw JSON to EventReporter.
 * countItems maps an id to a drawable resource for display.
 */
package app.res.data

import app.cache.state.CacheSource
import app.home.report.EventReporter
import app.model.AppPackage
import app.model.BaseRecord
import app.model.Samsung
import app.res.R
import app.storage4.AppStorage
import app.crypto.StringCipher as ByteStringDecoder
import app.tools.data.model.ToolItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.crypto.StringCipher

class HomeDataImpl : CacheSource {

    // Filled with the tool ids on first use
    @JvmField
    val toolIds: MutableList<Int> = ArrayList()

    override suspend fun getItems(): List<BaseRecord>? = withContext(Dispatchers.IO) {
        // The default value makes a missing key read as empty, so the parsing step below is
        // skipped.
        val textRecordsJson: String = AppStorage.getInstance().mmkv.decodeString(ByteStringDecoder.decode(byteArrayOf(), 140), "")

        var textRecords: List<BaseRecord>? = null
        if (textRecordsJson.isNotEmpty()) {
            val type = object : TypeToken<List<BaseRecord>>() {}.type
            // Malformed JSON is logged and treated as null, so the default list below is used
            // instead of the call failing.
            textRecords = try {
                Gson().fromJson<List<BaseRecord>>(textRecordsJson, type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        if (textRecords.isNullOrEmpty()) {
            // The list is rebuilt on every call, while toolIds is filled once, by the first id
            // processed, and kept on the instance. None of 18, 21 or 1 is a tool id, so each
            // becomes a plain BaseRecord with isUnknown false, because all three are in
            // isUnknownId's list.
            textRecords = arrayListOf(18, 21, 1).map { id ->
                if (toolIds.isEmpty()) {
                    toolIds.add(511)
                    toolIds.add(111)
                    toolIds.add(311)
                    toolIds.add(211)
                    toolIds.add(811)
                    toolIds.add(711)
                    toolIds.add(611)
                    toolIds.add(411)
                }
                // Ids found in toolIds become ToolItem and all others become BaseRecord, and both
                // carry the isUnknown flag.
                if (toolIds.contains(id)) {
                    ToolItem(id, isUnknown = isUnknownId(id))
                } else {
                    BaseRecord(id, isUnknown = isUnknownId(id))
                }
            }
        }
        textRecords
    }

    override suspend fun deleteItems(data: List<BaseRecord>): Boolean = withContext(Dispatchers.IO) {
        // Reports the deletion, with the list size appended to the label, before anything is
        // written.
        EventReporter.reportDelete(ByteStringDecoder.decode(byteArrayOf(), 53), StringCipher.decode(byteArrayOf(), 69) + data.size)
        var mjson: String? = try {
            Gson().toJson(data)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // If serialization fails, an empty string is stored, and an empty stored string is what
        // each getter here treats as absent data.
        if (null == mjson) mjson = ""
        EventReporter.report(ByteStringDecoder.decode(byteArrayOf(), 110), ByteStringDecoder.decode(byteArrayOf(), 118) + mjson)
        AppStorage.getInstance().mmkv.encode(ByteStringDecoder.decode(byteArrayOf(), 199), mjson)
        // Always true, because the result of the storage write is not checked.
        true
    }

    // True for ids outside the built-in set
    private fun isUnknownId(id: Int): Boolean {
        // A fresh list is built on every call, so the check is a linear scan of 17 ids. For
        // example, 26 gives true and 22 gives false.
        return id !in arrayListOf(
            211,
            711,
            111,
            311,
            411,
            511,
            611,
            811,
            1,
            2,
            21,
            22,
            6,
            25,
            12,
            17,
            18
        )
    }

    override suspend fun getPages(): List<AppPackage>? = withContext(Dispatchers.IO) {
        val json: String = AppStorage.getInstance().mmkv.decodeString(StringCipher.decode(byteArrayOf(), 97), "")
        // The raw stored JSON, even when empty, is appended to the reported value.
        EventReporter.report(ByteStringDecoder.decode(byteArrayOf(), 184), ByteStringDecoder.decode(byteArrayOf(), 204) + json)

        var data: List<AppPackage>? = null
        if (json.isNotEmpty()) {
            val type = object : TypeToken<List<AppPackage>>() {}.type
            data = try {
                Gson().fromJson<List<AppPackage>>(json, type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        if (data.isNullOrEmpty()) {
            // Of these 14 defaults, 22, 12, 2, 6, 25 and 17 are in isUnknownId's list and come out
            // known, while the other eight are flagged isUnknown.
            data = arrayListOf(22, 26, 12, 2, 6, 16, 25, 24, 23, 4, 19, 8, 20, 17).map { id ->
                AppPackage(id, isUnknown = isUnknownId(id))
            }
        }
        data
    }

    override suspend fun getPendingPages(): List<AppPackage>? = withContext(Dispatchers.IO) {
        val json: String = AppStorage.getInstance().mmkv.decodeString(StringCipher.decode(byteArrayOf(), 220), "")
        EventReporter.report(ByteStringDecoder.decode(byteArrayOf(), 147), StringCipher.decode(byteArrayOf(), 20) + json)

        var data: List<AppPackage>? = null
        if (json.isNotEmpty()) {
            val type = object : TypeToken<List<AppPackage>>() {}.type
            data = try {
                Gson().fromJson<List<AppPackage>>(json, type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        if (data.isNullOrEmpty()) {
            // The fallback list has no ids, so this method returns an empty list rather than null
            // when nothing usable is stored.
            data = arrayListOf<Int>().map { id ->
                AppPackage(id, isUnknown = isUnknownId(id))
            }
        }
        data
    }

    /**
     * Always null, and nothing is read from storage.
     */
    override suspend fun getAllItems(): List<BaseRecord>? = null

    override suspend fun getFiles(): List<Samsung>? = withContext(Dispatchers.IO) {
        val json: String = AppStorage.getInstance().mmkv.decodeString(ByteStringDecoder.decode(byteArrayOf(), 19), "")
        EventReporter.report(StringCipher.decode(byteArrayOf(), 222), StringCipher.decode(byteArrayOf(), 24) + json)

        var data: List<Samsung>? = null
        if (json.isNotEmpty()) {
            val type = object : TypeToken<List<Samsung>>() {}.type
            data = try {
                Gson().fromJson<List<Samsung>>(json, type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        // Missing or unparsable data yields a new empty ArrayList, so callers never get null from
        // this method.
        if (data.isNullOrEmpty()) ArrayList<Samsung>() else data
    }

    override suspend fun insertItems(data: List<BaseRecord>): Boolean = withContext(Dispatchers.IO) {
        var mjson: String? = try {
            Gson().toJson(data)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // Uses the same fallback as deleteItems, so a failed serialization overwrites the stored
        // value with an empty string.
        if (null == mjson) mjson = ""

        AppStorage.getInstance().mmkv.encode(ByteStringDecoder.decode(byteArrayOf(), 20), mjson)
        true
    }

    /**
     * Despite the name, this returns a drawable resource id chosen by the given id, not a count.
     * Ids 811 and 18 share the album icon, and any unlisted id, for example 3, gets the same icon
     * as 8.
     */
    override fun countItems(resId: Int): Int {
        return when (resId) {
            1 -> R.drawable.ic_func_phone_speed
            2 -> R.drawable.ic_func_cool_down
            4 -> R.drawable.ic_func_network_speed
            6 -> R.drawable.ic_func_camera_check
            8 -> R.drawable.ic_func_esidual_clean
            12 -> R.drawable.ic_func_network_test
            811 -> R.drawable.ic_func_album
            16 -> R.drawable.ic_func_caton_opt
            17 -> R.drawable.ic_func_tools
            18 -> R.drawable.ic_func_album
            19 -> R.drawable.ic_func_envelope_test
            20 -> R.drawable.ic_func_app_manager
            21 -> R.drawable.ic_func_wechat
            22 -> R.drawable.ic_func_power_save
            23 -> R.drawable.ic_func_moblie_antivirus
            24 -> R.drawable.ic_func_shortvideo
            25 -> R.drawable.ic_func_qq
            26 -> R.drawable.ic_func_signal_opt
            else -> R.drawable.ic_func_esidual_clean
        }
    }
}

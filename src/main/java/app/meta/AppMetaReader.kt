/*
 * Reads application meta-data entries from the manifest through PackageManager and keeps each
 * value it finds in an in-process map keyed by name. A lookup checks that map first. On a miss it
 * queries the meta-data bundle and stores any hit as a string. Keys that are absent, and lookups
 * that throw, return the caller's default, and that default is never cached. The two convenience
 * methods accept only a non-null default.
 */
package app.meta

import android.content.Context
import android.content.pm.PackageManager

object AppMetaReader {

    /**
     * Stores only values that were found, so a key missing from the manifest is queried again on
     * every call.
     */
    private val cache = HashMap<String, String>(8)

    /** Reads a manifest meta-data value, caching every value that was found. */
    fun readMetaData(context: Context, key: String, defValue: String?): String? {
        cache[key].let { v ->
            if (v != null) {
                return v
            } else {
                try {
                    val info = context
                        .packageManager
                        .getApplicationInfo(
                            context.packageName,
                            PackageManager.GET_META_DATA
                        )
                        .metaData
                        ?.get(key)
                        ?.toString()
                        ?.also {
                            cache[key] = it
                        }
                    if (info != null) {
                        return info
                    }
                } catch (e: Exception) {
                    // Any exception, such as the package lookup failing, is printed and control
                    // falls through to return the default.
                    e.printStackTrace()
                }
            }
        }
        return defValue
    }

    fun readMetaDataOrDefault(context: Context, key: String, defaultValue: String): String =
        readMetaData(context, key, defaultValue) ?: defaultValue

    fun getString(context: Context, key: String, defaultValue: String): String = readMetaDataOrDefault(context, key, defaultValue)
}

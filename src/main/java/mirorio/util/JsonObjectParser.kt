/*
 * RxJava function that parses a JSON string into the given type using the app's Gson and casts the
 * result to ElapsedTimer. If DateUtils reports a different day, it restarts the timer. Null or
 * empty input logs an error, which includes the json field, and yields null. A successful parse is
 * logged at debug and info level and then returned. Any exception is logged and yields the result
 * as it stood when the exception was thrown.
 */
package mirorio.util

import app.di.mmkv.AppComponentHolder
import app.logging.AdEventLogger
import app.ui.feedback.DateUtils
import java.lang.reflect.Type
import io.reactivex.rxjava3.functions.Function

class JsonObjectParser<T, R>(
    val json: String,
    val type: Type
) : Function<Any?, Any?> {
    
    override fun apply(input: Any?): Any? {
        // This cast is outside the try, so a non-String input throws a ClassCastException to the
        // caller instead of being logged.
        val inputString = input as String?
        var result: ElapsedTimer? = null
        
        try {
            if (inputString.isNullOrEmpty()) {
                AdEventLogger.tag(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 131))
                    .error(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 79) + json + oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 41))
                return null
            }
            
            // If the type parses to a class other than ElapsedTimer, the cast fails and control
            // goes to the catch with result still null.
            result = AppComponentHolder.baseAppComponent.gson().fromJson<Any>(inputString, type) as ElapsedTimer?
            
            // Restart the timer when DateUtils reports a different day
            if (DateUtils.isDifferentDay(result?.timestamp) && result != null) {
                result!!.restart()
            }
            
            AdEventLogger.tag(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 131))
                .debug(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 149) + (result?.javaClass?.simpleName ?: oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 194)) + oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 255) + result?.timestamp)
            
            AdEventLogger.tag(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 131))
                .info(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 218) + result?.toString())
            
            return result
            
        } catch (e: Exception) {
            AdEventLogger.tag(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 131))
                .error(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 198) + e.message)
            
            return result
        }
    }
}

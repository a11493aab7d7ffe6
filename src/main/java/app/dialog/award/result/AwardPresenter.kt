/*
 * Fetches a numeric award value and its upper and lower limits with a request keyed by a decoded
 * string, keeps the value in memory and passes it to a callback. fetchValue handles the response
 * on the main thread and falls back to defaults when a field is absent or does not parse. It logs
 * each outcome through createLogger. setDecimalScale records a scale chosen from the response's
 * unit, and getActiveView picks a binding from ModelTracker's current model.
 */
package app.dialog.award.result

import app.di.mmkv.AppComponentHolder
import app.base.common.core.net.request.RequestFactory
import app.crypto.StringCipher as TextDecoder
import app.logging.AdEventLogger
import mirorio.util.JsonObjectParser
import app.ui.feedback.ModelTracker
import com.google.gson.Gson
import com.mc.cpyr.lib_common.game.bank.Decimal
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.crypto.StringCipher as StringDecoder
import core.observable.ObservableData

class AwardPresenter() {
    private var defaultValue: Float = 0f
    private var defaultDisplay: MenuItemBaseBinding? = null
    private var activeView: MenuItemBaseBinding? = null
    private val gson: Gson = AppComponentHolder.baseAppComponent.gson()
    /**
     * Holds each request's subscription; when it is null, fetchValue returns without calling its
     * callback.
     */
    private var model: CompositeDisposable? = CompositeDisposable()

    private val valueLiveData = ObservableData<Float>()
    /**
     * Starts at 0 because defaultValue is declared first; a nonzero value means a value is already
     * cached.
     */
    private var currentValue = defaultValue
    private var upperLimit = 100f
    private var lowerLimit = 100f
    private var decimal = Decimal.THREE_DECIMAL

    private var decimalScale = 0f

    fun createLogger() = AdEventLogger.create(TextDecoder.decode(byteArrayOf(), 136))

    /**
     * Ordinals 0 to 4 select defaultDisplay and 5 clears the view; any other ordinal keeps the
     * previous view.
     */
    fun getActiveView(): MenuItemBaseBinding? {
        when (ModelTracker.model.ordinal) {
            0, 1, 2, 3, 4 -> activeView = defaultDisplay

            5 -> activeView = null
        }

        return activeView
    }

    fun fetchValue(callback: (Float) -> Unit) {
        // A fetched value of exactly 0 does not count as cached, so the next call sends the
        // request again.
        if (currentValue != 0f) {
            callback(currentValue)
            return
        }

        val disposables = model ?: return
        val key = StringDecoder.decode(byteArrayOf(), 219)
        disposables.add(
            RequestFactory.instance().create(key)
                .parse(JsonObjectParser<Any?, AdEntry>(key, AdEntry::class.java))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data: AdEntry? ->
                    if (data != null) {
                        currentValue = try {
                            data.value?.toFloat() ?: defaultValue
                        } catch (e: Exception) {
                            createLogger().log(StringDecoder.decode(byteArrayOf(), 36) + e.message)

                            defaultValue
                        }

                        // Picks the Decimal whose unit matches the response, or THREE_DECIMAL when
                        // none matches.
                        val decimal = Decimal.values().find { it.unit == data.unit } ?: Decimal.THREE_DECIMAL
                        setDecimalScale(this, decimal)

                        // Each limit keeps its previous value when its field is absent or does not
                        // parse.
                        upperLimit = try {
                            data.upper?.toFloat() ?: upperLimit
                        } catch (e: Exception) {
                            createLogger().log(StringDecoder.decode(byteArrayOf(), 204) + e.message)
                            upperLimit
                        }

                        lowerLimit = try {
                            data.lower?.toFloat() ?: lowerLimit
                        } catch (e: Exception) {
                            createLogger().log(TextDecoder.decode(byteArrayOf(), 22) + e.message)
                            lowerLimit
                        }

                        // Observers get an update only for a non-null response; the null and error
                        // paths only pass defaultValue to the callback.
                        valueLiveData.set(currentValue)
                        createLogger().log(StringDecoder.decode(byteArrayOf(), 154) + currentValue)

                        callback(currentValue)
                    } else {
                        currentValue = defaultValue
                        callback(currentValue)
                    }
                }, {
                    createLogger().error(TextDecoder.decode(byteArrayOf(), 151) + it.message)

                    currentValue = defaultValue
                    callback(currentValue)
                }))
    }

    companion object {
        init {
            // Decoded once when the class loads; the result is not kept.
            TextDecoder.decode(byteArrayOf(), 157)
        }

        @JvmStatic
        fun setDecimalScale(presenter: AwardPresenter, decimal: Decimal) {
            // Ordinals 0 to 3 give scales 0, 10, 100 and 1000, so ordinal 2 gives 100; any higher
            // ordinal throws.
            presenter.decimalScale = when (decimal.ordinal) {
                0 -> 0f
                1 -> 10f
                2 -> 100f
                3 -> 1000f
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}

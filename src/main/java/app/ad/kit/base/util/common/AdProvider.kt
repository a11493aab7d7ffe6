package app.ad.kit.base.util.common

import android.content.Context
import android.telephony.TelephonyManager

/** The ad kit's device facts (app.net.meta.RequestMetadata sends the region with each request). */
object AdProvider {

    /** The device's region: the SIM's country code, else the network's, else the country of the app's locale. */
    @JvmStatic
    fun getRegion(context: Context): String {
        val phone = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        return listOf(phone?.simCountryIso, phone?.networkCountryIso, context.resources.configuration.locales[0].country)
            .firstOrNull { !it.isNullOrEmpty() }.orEmpty()
    }
}

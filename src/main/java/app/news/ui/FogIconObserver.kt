/*
 * Renders the first forecast item into a view holder's binding when observed data changes. It
 * shows the root view, picks a small weather icon from the item's weather type name, and sets the
 * title to the maximum and minimum temperatures joined by a tilde, followed by a decoded suffix.
 */
package app.news.ui

import android.view.View
import androidx.lifecycle.Observer
import app.ui.binding2.ForecastViewHolder
import cn.umvandroiduq.ptctsalloy.R.drawable as ResourceIds
import app.data.weather.model.forecast.ForecastData
import app.crypto.StringCipher as BuilderText
import app.crypto.StringCipher as StringDecoder

/**
 * The owner's binding must be a ForecastViewHolder, because every access casts it again.
 */
class FogIconObserver<T>(@JvmField val owner: FogViewHolder) : Observer<T> {
    override fun onChanged(data: T) {
        // The cast assumes each emitted value is ForecastData with at least one item, and only
        // index 0 is read.
        val first = (data as ForecastData).items[0]

        val root = (owner.binding as ForecastViewHolder).root
        root.visibility = View.VISIBLE

        // Matching uses the type's toString() name. Day and night variants share an icon: both
        // clear types map to the sunny icon and both partly cloudy types to the cloudy icon. Any
        // unlisted name also falls back to sunny.
        val icon = when (first.weatherType().toString()) {
            "LIGHT_HAZE" -> ResourceIds.ic_mild_haze_small
            "LIGHT_RAIN" -> ResourceIds.ic_light_rain_small
            "CLEAR_DAY" -> ResourceIds.ic_sunny_small
            "MODERATE_SNOW" -> ResourceIds.ic_moderate_snow_small
            "MODERATE_RAIN" -> ResourceIds.ic_moderate_rain_small
            "STORM_SNOW" -> ResourceIds.ic_blizzard_small
            "CLOUDY" -> ResourceIds.ic_overcast_small
            "MODERATE_HAZE" -> ResourceIds.ic_moderate_haze_small
            "SAND" -> ResourceIds.ic_sand_dust_small
            "LIGHT_SNOW" -> ResourceIds.ic_light_snow_small
            "PARTLY_CLOUDY_DAY" -> ResourceIds.ic_cloudy_small
            "HEAVY_RAIN" -> ResourceIds.ic_heavy_rain_small
            "DUST" -> ResourceIds.ic_floating_dust_small
            "FOG" -> ResourceIds.ic_fog_small
            "HEAVY_HAZE" -> ResourceIds.ic_severe_haze_small
            "HEAVY_SNOW" -> ResourceIds.ic_heavy_snow_small
            "PARTLY_CLOUDY_NIGHT" -> ResourceIds.ic_cloudy_small
            "STORM_RAIN" -> ResourceIds.ic_rainstorm_small
            "CLEAR_NIGHT" -> ResourceIds.ic_sunny_small
            "WIND" -> ResourceIds.ic_gale_small
            else -> ResourceIds.ic_sunny_small
        }
        val title = (owner.binding as ForecastViewHolder).title
        // The builder gets the maximum, '~', the minimum, then a decoded suffix, so a maximum of
        // 25 and a minimum of 18 give "25~18" plus that suffix.
        title.text = BuilderText.newBuilder(byteArrayOf(), 190, title).apply {
            append(first.maxTemp())
            append('~')
            append(first.minTemp())
            append(StringDecoder.decode(byteArrayOf(), 216))
        }.toString()
        (owner.binding as ForecastViewHolder).icon.setImageResource(icon)
    }
}

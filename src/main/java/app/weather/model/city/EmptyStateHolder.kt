package app.weather.model.city

import androidx.lifecycle.MutableLiveData
import app.data.weather.model.forecast.ForecastData

/** The forecast of the chosen city, as the pages that show the weather observe it. */
object EmptyStateHolder {
    @JvmField
    val emptyState = MutableLiveData<ForecastData>()
}

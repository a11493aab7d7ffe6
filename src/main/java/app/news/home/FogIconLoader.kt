package app.news.home

import app.data.weather.model.forecast.ForecastData

/**
 * The weather source of the pages that show the weather: [configure] gives it its key. No weather service is in
 * the tree, so it answers the forecast that it was last handed ([update]), none until then.
 */
class FogIconLoader private constructor() {
    var key: String = ""
        private set
    private var latest: ForecastData? = null

    fun configure(key: String) {
        this.key = key
    }

    fun update(forecast: ForecastData) {
        latest = forecast
    }

    fun forecast(): ForecastData? = latest

    companion object {
        private val instance = FogIconLoader()

        @JvmStatic
        fun loader(): FogIconLoader = instance
    }
}

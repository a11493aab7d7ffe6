package app.data.weather.model.forecast

/** A city's forecast: one [DayForecast] a day, today first. */
class ForecastData(val items: List<DayForecast>)

/** A day's weather: its sky code (as CLEAR_DAY, LIGHT_RAIN) and its highest and lowest temperature. */
class DayForecast(private val skycon: String, private val max: Int, private val min: Int) {
    fun weatherType(): String = skycon

    fun maxTemp(): Int = max

    fun minTemp(): Int = min
}

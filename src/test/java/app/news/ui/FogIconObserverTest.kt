package app.news.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.data.weather.model.forecast.DayForecast
import app.data.weather.model.forecast.ForecastData
import app.news.home.FogIconLoader
import app.ui.binding2.ForecastViewHolder
import app.weather.model.city.CityListMapper
import app.weather.model.city.EmptyStateHolder
import cn.umvandroiduq.ptctsalloy.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The charging lock page's weather: the city's forecast, loaded into EmptyStateHolder, shows today's icon and
 * temperatures. (BatteryChargeFragment itself stops at class load on its hidden tag, so a page of the same base shows it.)
 */
@RunWith(RobolectricTestRunner::class)
class FogIconObserverTest {
    class WeatherPage : FogViewHolder() {
        override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?) =
            ForecastViewHolder.inflate(layoutInflater, container, false)
        override fun onResumeUi() {}
        override fun onPauseUi() {}
    }

    @Test
    fun todaysForecastShowsItsIconAndTemperatures() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = WeatherPage()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        EmptyStateHolder.emptyState.observe(page, FogIconObserver(page))

        FogIconLoader.loader().update(ForecastData(listOf(DayForecast("LIGHT_RAIN", 12, 5), DayForecast("CLEAR_DAY", 20, 9))))
        CityListMapper.load()
        ShadowLooper.idleMainLooper()

        val binding = page.binding as ForecastViewHolder
        assertEquals("12~5", binding.title.text.toString())
        assertEquals(R.drawable.ic_light_rain_small, shadowOf(binding.icon.drawable).createdFromResId)
        assertEquals(View.VISIBLE, binding.root.visibility)
    }
}

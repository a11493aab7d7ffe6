package app.weather.model.city

import app.news.home.FogIconLoader

/** Loads the chosen city's forecast from the weather source into [EmptyStateHolder.emptyState]. */
object CityListMapper {
    @JvmStatic
    fun load() {
        FogIconLoader.loader().forecast()?.let { EmptyStateHolder.emptyState.postValue(it) }
    }
}

package app.home.viewmodel

suspend fun BaseHomeViewModel.loadHomeData() {
    homeDataLiveData.value = homeRepository.getHomeMenuData()
}

/** The loading of the home's data as a step that SceneInitializer launches. */
class LoadHomeDataCoroutine(private val model: BaseHomeViewModel) : suspend () -> Unit {
    override suspend fun invoke() = model.loadHomeData()
}

package app.home.viewmodel

suspend fun BaseHomeViewModel.loadHomeData() {
    homeDataLiveData.value = homeRepository.getHomeMenuData()
}

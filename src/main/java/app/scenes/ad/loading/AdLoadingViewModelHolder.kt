package app.scenes.ad.loading

import t.y.pid.ScenesActivity

/** The scene page whose ad the run waits for (LoadingResultConsumer hands the ad's result to it). */
class AdLoadingViewModelHolder(val activity: ScenesActivity)

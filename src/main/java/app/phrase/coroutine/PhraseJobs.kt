package app.phrase.coroutine

import app.layout.model.Dimensions
import app.layout.model.Section
import app.layout.model.Timestamp
import app.phrase.data.repository.PhraseDataFetcher
import app.phrase.data.repository.PhraseRepository
import app.ui.base3.BaseViewModel
import app.wallpaper.repo.WallpaperStore

// The names under which the quiz's jobs reach its view model, repository and store.
typealias PhraseFragment = com.mc.cpyr.module_phrase.ui.PhraseFragment

val PhraseViewModel.model: PhraseRepository
    get() = getModel()

fun BaseViewModel.launch(job: PhraseLoadJob) = launch { job.run() }

fun BaseViewModel.launch(job: PhraseLoadDataCoroutine) = launch { job() }

fun loadPhraseData(repository: PhraseRepository): Section = PhraseDataFetcher(repository).getPhraseData()

// clear() starts a new day's progress when the stored day is over.
fun WallpaperStore.clear() = getEditor()

fun WallpaperStore.saveTimestamp(data: Timestamp) = savePopupInfo(data)

fun WallpaperStore.saveDimensions(data: Dimensions) = saveWallpaperInfo(data)

fun WallpaperStore.save(data: Timestamp) = savePopupInfo(data)

fun PhraseRepository.progressStore(): WallpaperStore = store

// The flying gold under the argument names the quiz's observer passes.
fun app.ui.feedback.IconFlyAnimator.animateIcons(
    container: android.view.ViewGroup?,
    sourceView: android.view.View?,
    targetView: android.view.View,
    maxCount: Int,
    callback: app.ui.feedback.Logger.AnimationCallback?
) = animateIcons(container, sourceView, targetView, maxCount, callback)

package app.wallpaper.repo.impl

import app.ads.model2.AdConfig
import app.wallpaper.repo.WallpaperRepository
import com.mc.cpyr.module_phrase.db.PhraseDatabase

// The idiom quiz's word source: idioms of four characters from the phrase database. An idiom's
// characters 0..3 are its url, title, position and label (PhraseRepository.selectTextByIndex).
class PhraseImpl : WallpaperRepository {

    private val dao get() = PhraseDatabase.instance.getPhraseDao()

    private val store by lazy { WallpaperStoreImpl() }

    override fun getCurrentWallpaper(): AdConfig = dao.findFirst()

    // Another idiom with `month` at character `type`, other than the idiom `day`.
    override fun addWallpaper(type: Int, month: String, day: String, week: Float): AdConfig = when (type) {
        1 -> dao.findByNames(month, day)
        2 -> dao.findByTags(month, day)
        3 -> dao.findByLabel(month, day)
        else -> dao.findByPath(month, day)
    }

    // Up to `pageNum` other characters for position `type` than `style`, the wrong answers.
    override fun queryWallpapers(type: Int, style: String, pageNum: Int, pageSize: Float): List<String> = when (type) {
        1 -> dao.listNamesByGroup(style, pageNum)
        2 -> dao.listNamesByType(style, pageNum)
        3 -> dao.listNamesByOwner(style, pageNum)
        else -> dao.listNamesByKind(style, pageNum)
    }

    // An answer counts while today's attempts are not used up.
    override suspend fun fetchAvailability(url: String?, path: String): Boolean {
        val today = store.loadPopupInfo()
        return today.hour < today.offset
    }
}

/*
 * Turns a fetched image list into grid items for one wallpaper type and publishes them to the
 * source's view model. onChanged groups the images by type and keeps only the group matching type.
 * It sorts that group by imgSort through IndexComparator and wraps each image as a ParcelRecord
 * sized for a two-column grid. It adds an ImageSize entry after every fourth image, then sets
 * listData.
 */
package app.wallpaper.detail.observer

import androidx.lifecycle.Observer
import app.base.common.core.util.screen.AlbumGuideConstants
import app.camera.result.adapter.ImageSize
import app.camera.store.getStore
import app.guide.model.ParcelRecord
import app.net.ImageItem
import app.net.ImageList2
import app.crypto.StringCipher as StringAppender
import app.crypto.StringCipher as StringDecoder
import app.ui.anim2.dpToPx
import app.wallpaper.viewmodel.IndexComparator
import kotlin.math.absoluteValue

class WallpaperListObserver<T>(
    val source: WallpaperTabFragment,
    val type: String
) : Observer<Any> {
    override fun onChanged(imageList: Any) {
        // Throws ClassCastException unless the emitted value is an ImageList2.
        imageList as ImageList2
        val model = source.viewModel
        val currentType :String = type
        val wallpaperList = mutableListOf<Any>()
        // Buckets keep arrival order, and items with a null type share one bucket.
        val map = mutableMapOf<String?, MutableList<ImageItem>>()
        for (item in imageList.imgArr) {
            val key1 = item.type
            val list1 = map[key1]
            if (list1 == null) {
                map[key1] = mutableListOf<ImageItem>().also {
                    it += item
                }
            } else {
                list1 += item
            }
        }

        // two columns, 16:9 portrait cells
        val width = (AlbumGuideConstants.getScreenWidth() - dpToPx(30)) / 2
        // E.g. a 1080 px screen with dpToPx(30) = 90 gives width (1080 - 90) / 2 = 495 and height
        // 495 * 16 / 9 = 880, with integer division.
        val height = width * 16 / 9

        getStore().log(StringDecoder.decode(byteArrayOf(), 58) + AlbumGuideConstants.getScreenWidth().absoluteValue +
            StringDecoder.decode(byteArrayOf(), 103) + width)
        getStore().log(StringDecoder.decode(byteArrayOf(), 192) + currentType)

        var feedCardCount = 0
        // If no image has this type, the list stays empty and is still published.
        map[currentType]?.sortedWith(IndexComparator<Any>())?.forEach { item ->
            wallpaperList += ParcelRecord(
                item.typeSort,
                item.imgSort,
                item.url,
                item.preUrl,
                item.fileType,
                item.name,
                StringAppender.appendDecoded(byteArrayOf(), 198, StringBuilder().append(item.desc)),
                item.imgUseCount,
                width,
                height,
                false
            )
            // an extra size entry follows every fourth image
            ++feedCardCount
            // With nine images, entries follow images 4 and 8, none after 9.
            if (feedCardCount == 4) {
                wallpaperList.add(ImageSize(width, height))
                feedCardCount = 0
            }
        }

        model.listData.value = wallpaperList
    }
}

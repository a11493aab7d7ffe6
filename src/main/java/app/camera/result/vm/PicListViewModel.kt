/*
 * Turns an image list into display configs for one picture type. proList groups the images by type
 * and keeps only the requested type. It sorts them by imgSort as integers and posts one
 * ParcelableConfig per image to picUrlListData. buildGroupItems and loadPictures both forward to
 * proList, and groupedResults returns the same observable.
 */
package app.camera.result.vm

import app.camera.store.Store
import app.crypto.StringCipher
import app.guide.model.ParcelableConfig
import app.lottery.AlbumGuideConstants
import app.net.ImageInfo
import app.net.ImageList
import core.observable.ObservableData
import app.ui.anim2.dpToPx
import app.ui.base3.BaseViewModel
import app.crypto.StringCipher as ViewHelper
import kotlin.math.abs

class PicListViewModel : BaseViewModel() {
    val picUrlListData = ObservableData<List<ParcelableConfig>>()

    /** The pictures of the chosen type, as the pages read them. */
    val groupedResults get() = picUrlListData

    fun buildGroupItems(imgList: ImageList, picType: String) = proList(imgList, picType)

    fun loadPictures(imgList: ImageList, picType: String) = proList(imgList, picType)

    fun proList(imgList: ImageList,picType: String) {
        val tempList:MutableList<ParcelableConfig> = mutableListOf<ParcelableConfig>()
        //重新分组一边
        val childElements = imgList.images.groupBy {
            //按属性分组
            it.type
        }
        // Two columns share the screen width minus 30 dp. For example, a 1080 px screen where 30
        // dp is 90 px gives (1080-90)/2 = 495 px wide and 495*4/3 = 660 px tall.
        val width: Int = (AlbumGuideConstants.screenWidth-dpToPx(30))/2
        val height = width*4/3
        Store.getStore().log(StringCipher.decrypt(byteArrayOf(), 96) + abs(AlbumGuideConstants.screenWidth) + StringCipher.decrypt(byteArrayOf(), 134) + width)
        // An unknown picType gives null here, so nothing is added and an empty list is posted.
        childElements[picType]?.sortedWith(NumericOrderComparator<ImageInfo>())?.forEach {
            val config = ParcelableConfig(
                it.typeSort,
                it.imgSort,
                it.url,
                it.name,
                ViewHelper.finishText(byteArrayOf(), 250, StringBuilder().append(it.imgUseCount)),
                it.imgLikeCount,
                width,
                height
            )
            tempList.add(config)
        }
        picUrlListData.postValue(tempList)

    }

    internal class NumericOrderComparator<T> : Comparator<Any> {
        override fun compare(o1: Any, o2: Any): Int {
            // Comparing with toInt sorts by number, so 9 comes before 10.
            return (o1 as ImageInfo).imgSort.toInt().compareTo((o2 as ImageInfo).imgSort.toInt())
        }
    }
}

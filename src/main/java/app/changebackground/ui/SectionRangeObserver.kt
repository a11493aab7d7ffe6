/*
 * Reacts to each new image list for the background edit activity by passing its types to the
 * cutout view model and its images to the page adapter, then recording the index range each type
 * section covers.
 */
package app.changebackground.ui

import android.util.Log
import androidx.lifecycle.Observer
import app.background.edit.BackgroundEditActivity
import app.net.ImageList
import app.crypto.StringCipher as StringDecoder

class SectionRangeObserver<T>(
    @JvmField val activity: BackgroundEditActivity
) : Observer<ImageList> {

    override fun onChanged(imageList: ImageList) {
        activity.cutoutViewModel.publishUniqueTypes(imageList)
        Log.d(
            StringDecoder.decode(byteArrayOf(), 174),
            StringDecoder.decode(byteArrayOf(), 231) + imageList.images.firstOrNull() + " "
        )
        activity.pageAdapter.setList(imageList.images)

        // Maps each type section index to its [start, end) range in the image list.
        val sectionRanges = HashMap<Int, List<Int>>()
        var section = 0
        var start = 0
        // groupBy keeps types in first-appearance order; for group sizes 3 and 2 this gives
        // section 0 -> [0, 3] and section 1 -> [3, 5], and an empty list gives an empty map.
        for ((_, group) in imageList.images.groupBy { it.type }) {
            sectionRanges[section] = listOf(start, group.size + start)
            start += group.size
            section++
        }
        // The whole map is replaced on every update, so ranges from an earlier list do not remain.
        activity.sectionRanges = sectionRanges
    }
}

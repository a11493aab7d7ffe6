/*
 * Copies bundled drawable resources to disk as PNG files on first use and holds the template list
 * that the picker screen observes. The write happens synchronously on the caller's thread, and the
 * list is set from outside.
 */
package app.camera.permission

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.annotation.DrawableRes
import androidx.lifecycle.MutableLiveData
import photo.adapter.PhotoItem
import com.common.library.mvvm.base.viewmodel.menu.MenuViewModel
import com.common.library.mvvm.util.log.Logger
import app.crypto.StringCipher as TextDecoder
import java.io.File
import java.io.FileOutputStream

/**
 * 图片模板 ViewModel
 * - 保存默认示例图片到指定目录
 * - 作为选择页的数据源
 */
class PhotoViewModel : MenuViewModel() {
    /**
     * 图片模板数据列表，供 UI 观察
     */
    val photoList: MutableLiveData<List<PhotoItem>?> = MutableLiveData()

    /**
     * 若文件不存在，则从资源将默认图片写入到指定路径
     * @param file 目标文件
     * @param resId drawable 资源 id（来自 R.drawable）
     */
    fun saveDefaultImage(file: File, @DrawableRes resId: Int) {
        // A file already at the path is never overwritten, whatever its content.
        if (file.exists()) {
            return
        }

        Logger.log(TextDecoder.decode(byteArrayOf(), 43) + file.path)

        val bitmapDrawable = getApp().resources.getDrawable(resId)
        // The resource must be a BitmapDrawable. Any other drawable type makes this cast throw.
        val bitmap = (bitmapDrawable as BitmapDrawable).bitmap

        // 将 drawable 写入文件，作为模板图
        val outputStream = FileOutputStream(file)
        // PNG is lossless, so the quality value 100 does not change the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        outputStream.close()
    }
}

/*
 * Builds a picker of four bundled template images and opens the next page with the one the user
 * taps. On view setup it picks a storage folder, asks the view model to write each drawable there
 * as a file if missing, then publishes the four file paths through the view model's LiveData. An
 * observer copies that list into the adapter. A tap reads the path back from the same LiveData by
 * position, resets the two FaceTypeSettings indices and navigates through ARouter with the path as
 * a string extra.
 */
package app.camera.permission

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import app.camera.face.compress.FaceTypeSettings
import com.camera.face.photo.R
import photo.adapter.PhotoItem
import photo.adapter.PhotoListAdapter
import com.camera.face.photo.databinding.PhotoPictureBinding
import com.common.library.mvvm.base.BaseBindingFragment
import com.common.library.mvvm.util.log.Logger
import app.crypto.StringCipher as TextDecoder
import java.io.File
import app.crypto.StringCipher

/**
 * 模板图片选择界面
 * 功能说明：
 * - 将内置的男/女模板图片保存到存储目录，并以列表展示
 * - 用户点击某张图片后，携带该图片路径进行页面跳转
 */
class PhotoModelFragment : BaseBindingFragment() {
    // 通过 ViewModelProvider 获取当前界面的 ViewModel
    val viewModel by lazy { ViewModelProvider(this).get(PhotoViewModel::class.java) }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return PhotoPictureBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        //优先使用外部媒体目录下以应用名命名的文件夹
        val defaultStoreDir = context?.externalMediaDirs?.firstOrNull()?.let {
            File(it, getString(R.string.app_name)).apply {
                mkdir()
            }
        }

        //获取默认的保存路径
        val storePathDir = if (defaultStoreDir?.exists() == true) {
            // Taken whenever the folder exists after mkdir, including when it already existed. A
            // null context or a missing media folder falls back to filesDir.
            defaultStoreDir
        } else {
            //获取内部存储的默认目录
            context?.filesDir
        }

        // Both candidates come from the context, so this needs the fragment to be attached.
        val cachePath = storePathDir!!.path

        //存放全部的数据项
        val allData = arrayListOf<PhotoItem>()

        //男/女模板图片数据项
        val defaultMale1File = File(cachePath, StringCipher.decode(byteArrayOf(), 14))
        // saveDefaultImage returns early for an existing file, so later visits reuse files written
        // before and never refresh them from the drawable.
        viewModel.saveDefaultImage(defaultMale1File, R.drawable.photo_model_nan1)
        val defaultFemale1File = File(cachePath, StringCipher.decode(byteArrayOf(), 73))
        viewModel.saveDefaultImage(defaultFemale1File, R.drawable.photo_model_nv1)
        val defaultFemale2File = File(cachePath, StringCipher.decode(byteArrayOf(), 153))
        viewModel.saveDefaultImage(defaultFemale2File, R.drawable.photo_model_nv2)
        val defaultMale2File = File(cachePath, StringCipher.decode(byteArrayOf(), 27))
        viewModel.saveDefaultImage(defaultMale2File, R.drawable.photo_model_nan2)

        // 将构造好的图片项加入列表并抛给 ViewModel
        allData.add(PhotoItem(defaultMale1File.path))
        // Insertion order fixes the adapter positions that the click handler later indexes.
        allData.add(PhotoItem(defaultFemale1File.path))
        allData.add(PhotoItem(defaultFemale2File.path))
        allData.add(PhotoItem(defaultMale2File.path))

        // The value is set before the observer is registered. LiveData hands its current value to
        // a new observer once the view lifecycle starts, so the adapter still gets the list.
        viewModel.photoList.value = (allData)

        //设置适配器
        val adapter = PhotoListAdapter()
        (binding as PhotoPictureBinding).recyclerView.adapter = adapter

        //监听数据变化
        viewModel.photoList.observe(viewLifecycleOwner, ListObserver<List<PhotoItem>?>(adapter))

        //适配器注册回调
        adapter.setOnItemClickListener { adapter, view, position ->
            Logger.log(StringCipher.decode(byteArrayOf(), 159) + position)

            // The position indexes the LiveData value, which matches the adapter rows because the
            // observer passes that same list. A null imageUrl becomes an empty string.
            val defaultPath = viewModel.photoList.value!![position].imageUrl ?: ""

            //设置默认选择项
            FaceTypeSettings.selectedIndex = INITIAL_INDEX
            // Both values are written on every tap, before navigation begins.
            FaceTypeSettings.pendingIndex = -1

            // 携带模板路径进行页面跳转
            ARouter.getInstance()
                .build(StringCipher.decode(byteArrayOf(), 14))
                .withString(TextDecoder.decode(byteArrayOf(), 174), defaultPath)
                .navigation()
        }
    }

    override fun initData() {
    }

    /**
     * The observed value is cast to a list of PhotoItem without a check, and null passes straight
     * through to setNewData.
     */
    class ListObserver<T>(private val adapter: PhotoListAdapter) : Observer<T> {
        override fun onChanged(data: T) {
            adapter.setNewData(data as List<PhotoItem>?)
        }
    }

    companion object {
        /**
         * Written into FaceTypeSettings.selectedIndex on each item click.
         */
        const val INITIAL_INDEX = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

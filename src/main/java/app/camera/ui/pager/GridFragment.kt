package app.camera.ui.pager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.camera.face.compress.vm.ChangeBgMainViewModel
import app.camera.result.adapter.ImageAdapter
import app.camera.result.vm.PicListViewModel
import app.camera.ui.databinding.PageItemBinding
import app.guide.model.ParcelableConfig
import app.magic.camera.click.MagicCameraClickListener
import app.ui.base3.BaseViewModel
import app.ui.base3.BindingFragment
import com.drakeet.multitype.MultiTypeAdapter
import com.mc.cpyr.module_magic_camera.view.fragment.MagicCameraFragment

/**
 * One picture tab of the camera home: the pictures of its type (the title PagerListObserver puts
 * in its arguments) from the home's image list, two columns; a picture opens the camera.
 */
class GridFragment : BindingFragment<PageItemBinding>() {

    internal val mainViewModel: PicListViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(PicListViewModel::class.java)
    }

    private val pageViewModel: ChangeBgMainViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel::class.java)
    }

    val adapter = MultiTypeAdapter()

    override fun getViewModel(): BaseViewModel = mainViewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PageItemBinding =
        PageItemBinding.inflate(inflater, container, false)

    override fun setupViews() {
        adapter.register(ParcelableConfig::class.java, ImageAdapter(object : ImageAdapter.ItemClickListener {
            override fun onItemClick(view: View, index: Int, data: String?) {
                (parentFragment as? MagicCameraFragment)?.let { MagicCameraClickListener(it).onClick(view) }
            }
        }))
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.adapter = adapter
        mainViewModel.groupedResults.observe(viewLifecycleOwner) { pictures ->
            adapter.items = pictures
            adapter.notifyDataSetChanged()
        }
        // The same key PagerListObserver writes the tab's title under
        val title = arguments?.getString(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 151))
        if (title != null) {
            pageViewModel.faceTypeLiveData.observe(viewLifecycleOwner, PageSelectObserver(this, title))
        }
    }
}

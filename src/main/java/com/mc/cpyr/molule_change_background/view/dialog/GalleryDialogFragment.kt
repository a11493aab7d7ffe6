package com.mc.cpyr.molule_change_background.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.ads.status.folder.FolderAdapter
import app.ads.status.folder.GridSpacingItemDecoration
import app.ads.status.folder.MultiTypeBgAdapter
import app.changebg.databinding.FolderPickerBinding
import app.changebg.vm.CompressViewState
import app.changebg.vm.GalleryViewModel
import app.changebg.vm.LoadImagesCoroutine
import app.dialog.anim.DialogAnimation
import app.gallery.dialog.callback.GalleryItemClickListener
import app.gallery.dialog.callback.GalleryListObserver
import app.gallery.dialog.callback.GallerySpanSizeLookup
import cn.umvandroiduq.ptctsalloy.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import model.Item
import model.ItemGroup
import ui.folder.popup.FolderPopup

/**
 * The gallery picker, over the page that opens it: the media store's pictures in a grid of three (MultiTypeBgAdapter: an ad cell
 * across the row after every ninth asks for its place's ad), all or by folder (the title drops the folder list down). A picked picture
 * goes back to the page as [viewState]'s hint text when the picker was opened with a [pageTag]; without one it
 * opens the page it was opened for ([tabIndex], [extraIndex], [pageName], [pageClass]) with the picture.
 */
class GalleryDialogFragment : Fragment(), FolderAdapter.OnFolderClickListener, PopupWindow.OnDismissListener {

    var pageTag: String? = null
    var tabIndex = 0
    var extraIndex = 0
    var pageName: String? = null
    var pageClass: String? = null
    var folderPopup: FolderPopup? = null
    var adapter: BaseQuickAdapter<Item, BaseViewHolder>? = null
    lateinit var binding: FolderPickerBinding

    private val galleryViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[GalleryViewModel::class.java]
    }

    /** The opening page's state: the picked picture comes back as its hint text. */
    val viewState: CompressViewState by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[CompressViewState::class.java]
    }

    fun viewModel(): GalleryViewModel = galleryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageTag = arguments?.getString(ARG_PAGE_TAG)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.change_bg_fragment_gallery, container, false)
        binding = FolderPickerBinding(null, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.backButton.setOnClickListener { dismissAllowingStateLoss() }
        val photoAdapter = MultiTypeBgAdapter(emptyList(), viewLifecycleOwner)
        photoAdapter.setOnItemClickListener(GalleryItemClickListener(this))
        adapter = photoAdapter
        binding.photoList.layoutManager = GridLayoutManager(requireContext(), 3).apply {
            spanSizeLookup = GallerySpanSizeLookup(this@GalleryDialogFragment)
        }
        binding.photoList.addItemDecoration(GridSpacingItemDecoration(4, false))
        binding.photoList.adapter = photoAdapter
        galleryViewModel.images.observe(viewLifecycleOwner) { photoAdapter.setList(it) }
        galleryViewModel.folders.observe(viewLifecycleOwner, GalleryListObserver(this))
        binding.folderLayout.setOnClickListener {
            folderPopup?.let {
                it.showAsDropDown(binding.topBarLayout)
                binding.downImage.rotation = 180f
            }
        }
        galleryViewModel.launch { LoadImagesCoroutine(galleryViewModel).invoke() }
    }

    /** A folder was picked: its pictures fill the grid and its name the title. */
    override fun onFolderClick(group: ItemGroup) {
        adapter?.setList(group.items)
        binding.titleText.text = group.key
        folderPopup?.dismiss()
    }

    /** The folder list closed. */
    override fun onDismiss() {
        binding.downImage.rotation = 0f
    }

    /** Shows the picker over [manager]'s page, under [tag]. */
    fun show(manager: FragmentManager, tag: String?): GalleryDialogFragment {
        manager.beginTransaction().add(android.R.id.content, this, tag).commitAllowingStateLoss()
        return this
    }

    fun showDialog(manager: FragmentManager, tag: String?): GalleryDialogFragment = show(manager, tag)

    /** The picker slides in from [edge] as [enter] says, and out as [exit] says. */
    fun setCallbacks(edge: Int, enter: DialogAnimation, exit: DialogAnimation): GalleryDialogFragment {
        enterTransition = enter.slide(edge)
        exitTransition = exit.slide(edge)
        return this
    }

    fun dismissAllowingStateLoss() {
        if (isAdded) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    companion object {
        private const val ARG_PAGE_TAG = "pageTag"

        fun newInstance(pageTag: String): GalleryDialogFragment = GalleryDialogFragment().apply {
            arguments = Bundle().apply { putString(ARG_PAGE_TAG, pageTag) }
        }
    }
}

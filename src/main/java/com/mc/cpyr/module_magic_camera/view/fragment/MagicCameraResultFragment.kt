package com.mc.cpyr.module_magic_camera.view.fragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.camera.face.compress.FaceTypeSettings
import app.camera.result.MagicResultProvider
import app.camera.result.vm.MagicCameraResultViewModel
import app.camera.result.vm.reqCartoonPic
import app.camera.result.vm.swapGender
import app.camera.store.ImageUtils
import app.camera.ui.databinding.MagicResultBinding
import app.guide.model.FaceImage
import app.ui.base3.BaseViewModel
import app.ui.base3.BindingFragment
import camera.magic.adapter.MagicResultAdapter
import camera.magic.model.MagicResult
import com.mc.cpyr.lib_camera.FaceType
import kotlinx.coroutines.Dispatchers

/**
 * The face effect's result page: the photo (its path in the arguments) and the results the chosen
 * effect lists. Choosing a result asks the cloud API for it; its answer (a Base64 picture) becomes
 * the result's picture, which the save button writes to the gallery.
 */
class MagicCameraResultFragment : BindingFragment<MagicResultBinding>() {

    val vm: MagicCameraResultViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(MagicCameraResultViewModel::class.java)
    }

    var resultItems: MutableList<MagicResult> = mutableListOf()
    var currentIndex: Int = 0
    private var photo: FaceImage? = null

    override fun getViewModel(): BaseViewModel = vm

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MagicResultBinding =
        MagicResultBinding.inflate(inflater, container, false)

    override fun setupViews() {
        val path = arguments?.getString(KEY_PATH)
        val type = FaceTypeSettings.type
        photo = FaceImage(type.value, path?.let { BitmapFactory.decodeFile(it) }, path, type)
        resultItems = MagicResultProvider.buildItems(photo).toMutableList()
        val adapter = MagicResultAdapter(resultItems)
        adapter.setOnItemClickListener { _, _, position ->
            resultItems.forEachIndexed { index, item -> item.selected = index == position }
            adapter.notifyDataSetChanged()
            choose(position)
        }
        binding.resultList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.resultList.adapter = adapter
        binding.saveButton.setOnClickListener(ResultClickListener(this))
        vm.ageResult.observe(viewLifecycleOwner) { result -> onResult(result) }
        if (resultItems.isNotEmpty()) choose(0)
    }

    /** Shows the result at the position, asking the cloud API for it when it has no picture yet. */
    fun choose(position: Int) {
        currentIndex = position
        val item = resultItems[position]
        val snapshot = item.snapshot
        if (snapshot != null) {
            binding.resultImage.setImageBitmap(snapshot.bitmap)
            return
        }
        binding.resultImage.setImageBitmap(item.bitmap)
        val original = photo?.image ?: return
        when (photo?.type) {
            FaceType.CARTOON -> vm.launch(Dispatchers.IO) { vm.reqCartoonPic(ImageUtils.bitmapToBase64(original)) }
            FaceType.SWAP_GENDER -> vm.launch(Dispatchers.IO) { vm.swapGender(item.timestamp, item.path) }
            else -> vm.changeAgePic(item.timestamp, photo?.path.orEmpty())
        }
    }

    private fun onResult(result: String?) {
        val bytes = runCatching { Base64.decode(result, Base64.DEFAULT) }.getOrNull() ?: return
        val bitmap: Bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return
        resultItems[currentIndex].setResult(MagicResult.ResultSnapshot(true, bitmap))
        binding.resultImage.setImageBitmap(bitmap)
    }

    /** Tells whether the picture was saved. */
    fun showSaveResultTips(message: String, pass: Boolean) {
        binding.tipsText.text = message
        binding.tipsText.setTextColor(if (pass) Color.parseColor("#FF2E7D32") else Color.parseColor("#FFC62828"))
        binding.tipsText.visibility = View.VISIBLE
    }

    companion object {
        /** The argument holding the photo's path. */
        const val KEY_PATH = "path"
    }
}

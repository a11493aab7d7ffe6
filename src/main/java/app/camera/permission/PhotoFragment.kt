/*
 * Shows a list of photos and opens the one the user taps. On view creation it starts the view
 * model's image load in the view model scope, puts a PhotoListAdapter on the recycler view, and
 * passes each new imagesData value to that adapter through PhotoAdapterObserver, tied to the view
 * lifecycle. A tap logs the position, resets the FaceTypeSettings selection fields, then either
 * shows a short toast when the item's image URL is null or empty, or navigates through AdManager
 * with the URL as a string extra.
 */
package app.camera.permission

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import app.di.mmkv.AppComponentHolder
import app.util.coroutine.CoroutineUtils
import app.logging.AdEventLogger
import app.base.lib.core.ui.common.BaseBindingFragment
import app.camera.face.compress.FaceTypeSettings
import photo.adapter.PhotoItem
import photo.adapter.PhotoListAdapter
import app.camera.photo.list.databinding.PhotoFragmentBinding
import app.diagnostics.util.AnalyticsDispatcher
import app.navigation.core.api.launcher.AdManager
import app.crypto.StringCipher as StringDecoder
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider as ViewModelFactory
import app.crypto.StringCipher
import lifecycle.runtime.viewmodel.ktx.viewModelScope

class PhotoFragment : BaseBindingFragment() {

    /**
     * Lazy, so the provider is only built on first access; scoping it to this fragment returns the
     * same view model instance across repeated view creations.
     */
    val viewModel by lazy {
        ViewModelFactory(this).get(PhotoViewModel2::class.java)
    }

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return PhotoFragmentBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated() {
        val vm = viewModel
        CoroutineUtils.launch(vm.viewModelScope) {
            vm.loadImages()
        }

        val adapter = PhotoListAdapter()
        val binding = binding as PhotoFragmentBinding
        binding.recyclerView.adapter = adapter

        viewModel.imagesData.observe(viewLifecycleOwner, PhotoAdapterObserver(adapter))
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            AdEventLogger.logEvent(StringCipher.decrypt(byteArrayOf(), 211) + i)
            AnalyticsDispatcher.info(StringCipher.decrypt(byteArrayOf(), 7))
            // Reads the list at click time; the adapter's items come from this same LiveData, so
            // position i indexes the list the user sees.
            val imageUrl = viewModel.imagesData.value!![i].imageUrl
            // Reset the face type selection state
            FaceTypeSettings.selectedIndex = 0
            FaceTypeSettings.pendingIndex = -1
            if (imageUrl.isNullOrEmpty()) {
                Toast.makeText(
                        AppComponentHolder.baseAppComponent.context,
                        StringCipher.decrypt(byteArrayOf(), 232),
                        Toast.LENGTH_SHORT
                )
                        .show()
            } else {
                AdManager.getInstance()
                        .build(StringDecoder.decode(byteArrayOf(), 151))
                        .withString(StringCipher.decrypt(byteArrayOf(), 53), imageUrl)
                        .navigation()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onVisible() {
    }

    class PhotoAdapterObserver<T>(
        val adapter: PhotoListAdapter
    ) : Observer<T> {
        override fun onChanged(newData: T) {
            // The cast is unchecked: it assumes the observed LiveData always holds a List of
            // PhotoItem.
            adapter.setItems(newData as List<PhotoItem>)
        }
    }

    companion object {
        const val initialPosition: Int = 0
    }
}

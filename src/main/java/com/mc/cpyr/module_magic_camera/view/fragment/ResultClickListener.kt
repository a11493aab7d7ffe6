/*
 * Saves the shown result image when the save button is tapped. It logs two events, disables the
 * button, and reads the bitmap of the current item from the fragment's result list. The save runs
 * in a main-dispatcher coroutine tied to the fragment's lifecycle. Its result sets the item's
 * saved flag, changes the button text and shows a success or failure tip through the fragment.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.lifecycleScope
import app.camera.face.compress.FaceTypeSettings
import app.camera.store.ImageUtils
import app.camera.face.compress.store.LogStore
import app.camera.face.module.R
import app.crypto.StringCipher as StringDecoder
import app.diagnostics.util.AnalyticsDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.crypto.StringCipher

class ResultClickListener(private val fragment: MagicCameraResultFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        AnalyticsDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 104))
        FaceTypeSettings.recordEvent(StringDecoder.decode(byteArrayOf(), 151))
        // The cast assumes the clicked view is the button; any other view type throws
        // ClassCastException.
        val saveButton = v as AppCompatButton
        // Disabling the button first stops a second tap from starting another save while this one
        // runs.
        saveButton.isEnabled = false
        val userData = fragment.resultItems[fragment.currentIndex]
        val file = userData.snapshot?.bitmap
        LogStore.getStore().log(StringCipher.decipher(byteArrayOf(), 84) + file)

        if (file != null) {
            val scope = fragment.lifecycleScope
            // Tied to the fragment's lifecycle, so this coroutine is cancelled if the fragment is
            // destroyed.
            scope.launch(Dispatchers.Main) {
                val context = fragment.requireContext()
                val pass = ImageUtils.saveToGallery(context, file)
                LogStore.getStore().log(StringDecoder.decode(byteArrayOf(), 190) + pass)
                if (pass) {
                    // The index is read again after the save, so it points to whichever item is
                    // current when the save ends.
                    fragment.resultItems[fragment.currentIndex].saved = true
                    saveButton.setText(StringDecoder.decode(byteArrayOf(), 52))
                    val message = fragment.getString(R.string.result_save_suc_tips)
                    fragment.showSaveResultTips(message, pass)
                } else {
                    fragment.resultItems[fragment.currentIndex].saved = false
                    saveButton.setText(StringDecoder.decode(byteArrayOf(), 221))
                    val message = fragment.getString(R.string.result_save_fail_tips)
                    fragment.showSaveResultTips(message, pass)
                }
            }
        }
    }
}

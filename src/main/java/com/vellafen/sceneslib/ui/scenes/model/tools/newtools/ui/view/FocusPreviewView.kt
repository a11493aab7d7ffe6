/*
 * Shows manual-focus feedback as an image view that starts hidden and reads three drawable
 * resource ids (focusing, succeeded, failed) from the FocusImageView styleable attributes when it
 * is built. If any of the three is missing from the XML, construction throws a RuntimeException.
 * So every layout that uses this view must declare all three. Callers can later replace the
 * focusing and succeeded ids through the two setters.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import com.vellafen.sceneslib.R
import app.crypto.StringCipher as o000ooo0

/**
 * 手动对焦 自定义View
 */


class FocusPreviewView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : AppCompatImageView(context, attrs) {


    /**
     * Sentinel returned by getResourceId when an attribute is absent, so a leftover -1 means that
     * image was never declared.
     */
    private val UNSETID = -1
    private var focusSucceedImgId = UNSETID
    private var focusFailImgId = UNSETID
    private var focusingImgId = UNSETID

    /**
     * The show animation is loaded once per instance from R.anim.focusview_show.
     */
    private var showAlphaAnimation =
        AnimationUtils.loadAnimation(context, R.anim.focusview_show)

    private var handler: Handler = Handler()


    fun setFocusImg(id: Int) {
        focusingImgId = id
    }

    fun setFocusSucceedImg(id: Int) {
        focusSucceedImgId = id
    }



    init {
        // Hidden until shown, so nothing appears before a focus action.
        this.visibility = View.GONE
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FocusImageView)
        focusingImgId = typedArray.getResourceId(
            R.styleable.FocusImageView_focus_focusing_id,
            UNSETID
        )
        focusSucceedImgId = typedArray.getResourceId(
            R.styleable.FocusImageView_focus_success_id,
            UNSETID
        )
        focusFailImgId = typedArray.getResourceId(
            R.styleable.FocusImageView_focus_fail_id,
            UNSETID
        )
        // The TypedArray is recycled before the check, because the ids have already been copied
        // into fields.
        typedArray.recycle()
        if (focusingImgId == UNSETID || focusSucceedImgId == UNSETID || focusFailImgId == UNSETID) throw RuntimeException(
            o000ooo0.o000ooo0(byteArrayOf(), 170)
        )
    }


}

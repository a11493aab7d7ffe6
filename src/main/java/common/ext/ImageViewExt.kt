package common.ext

import android.widget.ImageView

fun ImageView.setIconRes(resId: Int) = setImageResource(resId)

package com.common.ui.core.widget.toast

import android.content.Context
import android.widget.Toast

/** Shows [text] briefly. */
fun showToast(context: Context, text: String) {
    Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}

package app.model

import android.annotation.SuppressLint

/**
 * A [BaseRecord] of the home screen's file and junk-detail menus (HomeDataImpl's `Samsung`).
 */
@SuppressLint("ParcelCreator")
class PayloadBase(type: Int, updateTime: Long = 0L, resumable: Boolean = false, interactive: Boolean = false) :
		BaseRecord(type, updateTime, resumable, interactive)

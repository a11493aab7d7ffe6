package app.model

import android.annotation.SuppressLint

/**
 * A [BaseRecord] whose update time and options default to `0` and `false`.
 */
@SuppressLint("ParcelCreator")
internal class FlaggedValue(type: Int, updateTime: Long = 0L, resumable: Boolean = false, interactive: Boolean = false) :
		BaseRecord(type, updateTime, resumable, interactive)

package app.model

import android.annotation.SuppressLint

/**
 * A [BaseRecord] whose update time and options default to `0` and `false`.
 */
@SuppressLint("ParcelCreator")
class FlaggedValue(type: Int, updateTime: Long = 0L, resumable: Boolean = false, interactive: Boolean = false) :
		BaseRecord(type, updateTime, resumable, interactive) {
	/** An entry of the home menus; [isUnknown] marks an id outside the built-in set (kept as `interactive`). */
	constructor(type: Int, isUnknown: Boolean) : this(type, 0L, false, isUnknown)
}

package app.model

import android.annotation.SuppressLint

@SuppressLint("ParcelCreator")
class AdEntry : BaseRecord()

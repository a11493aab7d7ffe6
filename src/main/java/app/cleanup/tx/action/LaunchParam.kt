package app.cleanup.tx.action

import android.os.Bundle
import com.vellafen.module.tx.TxCleanFragment

/** The values the WeChat / QQ page hands the pages it opens: its own arguments (its mode). */
val TxCleanFragment.launchParam: Bundle? get() = arguments

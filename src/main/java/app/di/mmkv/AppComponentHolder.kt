package app.di.mmkv

import com.tencent.mmkv.MMKV

object AppComponentHolder {
    val mmkvLazy = lazy { MMKV.defaultMMKV() }
}

package app.drawer.items

import app.settings2.SettingsStore
import com.tencent.mmkv.MMKV

// SettingsStore as the drawer's tabs reach it: the store itself and the MMKV it keeps its values in.

val SettingsStore.Companion.savedVersion: SettingsStore get() = SettingsStore.instance

val SettingsStore.mmkv: MMKV get() = MMKV.defaultMMKV()

package app.ads.loader.impl

import app.ads.launcher.RateGate

class ConfigProvider : RateGate.AbstractCounterStore() {
    override fun getTokenKey(): String = TraceGate.tokenKey
    override fun getValueKey(): String = TraceGate.valueKey
    override fun getIdKey(): String = TraceGate.idKey
    override fun getNameKey(): String = TraceGate.nameKey
}

package app.adconfig

/** The inner settings of the online configuration (its "a" part): which "mine" menu entries are offered. */
class ProviderSettings {
    var lottery = false
    var googleAccount = false
    var phone = false
    var entryEnabled = false

    fun hasLottery() = lottery
    fun hasGoogleAccount() = googleAccount
    fun hasPhone() = phone
    fun isEntryEnabled() = entryEnabled
}

package app.flow.path

/** The channel names that FlowRouter routes without a hidden name: the entrance page and the interstitial page. */
object FlowKinds {
    const val KIND_ENTRANCE = "entrance"
    const val KIND_INTERSTITIAL = "interstitial"
}

package app.dialog.award.result

import mirorio.util.ElapsedTimer

/** The award config that AwardPresenter reads: the value, its decimals ([unit]) and its limits. */
class AdEntry : ElapsedTimer() {
    var value: String? = null
    var unit: Int? = null
    var upper: String? = null
    var lower: String? = null
}

package app.landing.header

import app.ui.adapter.junkdetail.HostDelayAdapter

/** Whether the rows show their host delay, under the landing header's name. */
var HostDelayAdapter.enableHostDelay: Boolean
    get() = delayEnabled
    set(value) {
        delayEnabled = value
    }

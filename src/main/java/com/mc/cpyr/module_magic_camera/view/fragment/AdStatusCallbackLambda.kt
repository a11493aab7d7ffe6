package com.mc.cpyr.module_magic_camera.view.fragment

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusCallbackLambda : (AdStatus) -> Unit {
    override fun invoke(p1: AdStatus) {
        // No ad status needs handling here; the status is only inspected
        p1.ordinal
    }
}

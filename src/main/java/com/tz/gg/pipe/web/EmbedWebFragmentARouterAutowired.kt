/*
 * Copies the fragment's route arguments into its three public fields when ARouter injects it. The
 * target is cast and each value is read with getString, so a target of another type throws
 * ClassCastException and missing arguments throw NullPointerException.
 */
package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

import app.crypto.StringCipher as TextDecoder
import app.crypto.StringCipher as StringDecoder

/**
 * Fills the fragment's @Autowired fields from its arguments.
 */
open class `EmbedWebFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as EmbedWebFragment
        substitute.title = substitute.arguments!!.getString(StringDecoder.decode(byteArrayOf(), 124))
        substitute.webUrl = substitute.arguments!!.getString(StringDecoder.decode(byteArrayOf(), 80))
        substitute.extJs = substitute.arguments!!.getString(TextDecoder.decode(byteArrayOf(), 3))
    }
}

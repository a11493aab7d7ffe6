package com.tz.gg.pipe.h5

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/** The H5 play page as a routed service (/h5/play): launch opens it and tells whether it could. */
interface H5Play : IProvider {
    fun launch(context: Context): Boolean
}

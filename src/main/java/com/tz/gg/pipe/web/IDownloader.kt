/*
 * Routable service contract for starting a download from a given URL.
 */
package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.template.IProvider

interface IDownloader : IProvider {

    data class Request(@JvmField val type: Int, @JvmField val url: String)

    fun download(url: String)
}

/*
 * Subclasses CpuListLoader, passing its arguments straight through, and attaches a
 * CpuChannelProvider as provider.
 */
package app.feed.cpu

import android.content.Context
import app.feed.ApiHolder.PageApi

class CpuAdRequest(cacheKey: String, context: Context, slotId: String) :
    CpuListLoader(cacheKey, context, slotId) {

    val provider: PageApi = CpuChannelProvider()

}

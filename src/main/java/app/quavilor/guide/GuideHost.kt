/*
 * Holds the current guide and a QuavilorGuide that is built only on first access, and decides from
 * the current session's message config whether a check passes.
 */
package app.quavilor.guide

import app.online.config.SessionManager
import app.ui.databinding.base.ViewModelHolder
import com.mc.cpyr.guide.Guide
import com.vellafen.module.quavilor.manager.QuavilorGuide

class GuideHost : ViewModelHolder() {

    var guide: Guide? = null

    val guideLazy = lazy { QuavilorGuide() }

    fun noteSession(): Boolean {
        // Returns false when there is no session or the session has no messageCfg; otherwise
        // returns the negation of checkSdkType.
        val config =
            SessionManager.sharedInstance.currentSession()?.messageCfg ?: return false
        val sdkType = config.checkSdkType()
        return !sdkType
    }

    override fun dismissGuide() {
        // Does nothing while guide is null.
        guide?.onClick()
    }

    companion object {
        init {
            // Decoded once when the class loads; the result is not kept.
            oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 149)
        }
    }
}

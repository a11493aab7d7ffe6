package com.vimedia.social

import app.social.result.ResultCallback
import app.social.result.SocialResult

// Stand-in for the vimedia social SDK (WeChat sign-in and sharing), a sign-in service that is not
// rebuilt: no social agent is present, so nothing is shared and each login or user-info request
// answers "not signed in" (code 0).
class SocialManager private constructor() {
    fun isSupportSocialAgent(agent: Int): Boolean = false

    fun share(params: Map<String, String>) {}

    fun login(agent: Int, callback: ResultCallback) {
        callback.onResult(SocialResult(0, "not signed in"))
    }

    fun updateUserInfo(agent: Int, callback: ResultCallback) {
        callback.onResult(SocialResult(0, "not signed in"))
    }

    companion object {
        private val instance = SocialManager()

        @JvmStatic
        fun getInstance(): SocialManager = instance
    }
}

// Stands in for the vimedia ad SDK's ADDefine (the SDK is not served): the result of an ad's load or show.
package com.vimedia.ad.common

class ADDefine {
    enum class ADResult { SUCCESS, FAIL }
}

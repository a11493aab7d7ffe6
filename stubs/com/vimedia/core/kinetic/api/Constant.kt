// Stand-in for the vimedia ad SDK's Constant (the SDK is not served): the config types its config
// results name (ad config first, then app config) and their result codes.
package com.vimedia.core.kinetic.api

class Constant {
    enum class CFGTYPE { AD, APP }

    enum class CFGCODE { SUCCESS }
}

package app.ad.kit.config.region

/**
 * The two regions of the ad config whose region tag a request keeps (app.net.meta.RequestMetadata's filter).
 * No file of the tree hands the ad config's regions over: until they are set they are "", which every tag contains.
 */
object RegionConfig {
    @JvmStatic
    @Volatile
    var primary = ""

    @JvmStatic
    @Volatile
    var secondary = ""

    @JvmStatic
    fun primaryRegion(): String = primary

    @JvmStatic
    fun secondaryRegion(): String = secondary
}

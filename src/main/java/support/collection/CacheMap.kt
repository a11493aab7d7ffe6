package support.collection

/** The parameter map of a stat event (SceneActionReceiver's data action). */
typealias CacheMap = java.util.LinkedHashMap<String, Any?>

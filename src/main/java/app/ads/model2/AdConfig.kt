/*
 * Holds one ad entry: expiry time, display texts, links, placement and optional extra data.
 */
package app.ads.model2

data class AdConfig(val expireTime:Long,
                    val title:String,
                    val url:String,
                    val imageUrl:String,
                    val position:String,
                    val label:String,
                    val extra:String?)

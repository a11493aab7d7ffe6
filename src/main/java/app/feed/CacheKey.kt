/*
 * Open cache key made of a name, a Kind and a tag, exposed as fields.
 */
package app.feed

import app.ads.model.Kind

open class CacheKey(
  @JvmField val name: String,
  @JvmField val kind: Kind,
  @JvmField val tag: String,
) {

}

package app.feed

import app.ads.model.Kind

class CacheKey(
  @JvmField val name: String,
  @JvmField val kind: Kind,
  @JvmField val tag: String,
) {

}

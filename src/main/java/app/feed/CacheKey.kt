package app.feed

import app.ads.model.Kind

class CacheKey(
  val name: String,
  val kind: Kind,
  val tag: String,
) {

}

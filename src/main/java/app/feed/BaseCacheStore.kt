/*
 * Abstract, empty base for cache stores that also act as a ResultListener.
 */
package app.feed

abstract class BaseCacheStore : ResultListener {

}

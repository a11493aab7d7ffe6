/*
 * Abstract base that leaves ResultListener's members for concrete subclasses to implement.
 */
package app.feed

abstract class BaseCard : ResultListener

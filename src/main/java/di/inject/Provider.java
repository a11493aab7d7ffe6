package di.inject;

/** A provider of the feed's injected parts: javax.inject's Provider under the name the feed's factories implement. */
public interface Provider<T> extends javax.inject.Provider<T> {
}

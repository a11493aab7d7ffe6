package app.download.model;

/** A callback that takes a status and its message (AdStatusReporter hands them to its ad session). */
public interface StatusConsumer<A, B> {
    void accept(A status, B message);
}

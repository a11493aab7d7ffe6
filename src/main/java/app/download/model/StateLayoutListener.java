package app.download.model;

/**
 * A callback that takes two values: an ad's root view and the views bound in it, a status and its
 * message, a page and its result. Its callers call it under the names below.
 */
public interface StateLayoutListener<A, B> {
    void bindView(A first, B second);

    default void onAttached(A first, B second) {
        bindView(first, second);
    }

    default void onStatus(A first, B second) {
        bindView(first, second);
    }

    default void onResult(A first, B second) {
        bindView(first, second);
    }
}

package app.download.model;

/**
 * StateLayoutListener in the form its result callers write: a source and its result, both untyped;
 * the callback's work is [onResult].
 */
public interface ResultListener extends StateLayoutListener<Object, Object> {
    @Override
    void onResult(Object source, Object value);

    @Override
    default void bindView(Object first, Object second) {
        onResult(first, second);
    }
}

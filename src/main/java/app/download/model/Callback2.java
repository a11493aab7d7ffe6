package app.download.model;

/** A callback that takes one value (an ad status, a result, a flag...). */
@FunctionalInterface
public interface Callback2<T> {
    void accept(T t);
}

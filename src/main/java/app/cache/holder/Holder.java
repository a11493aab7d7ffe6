package app.cache.holder;

// Holds one value (the delegate that a subclass forwards its calls to); null until set.
public class Holder<T> {
    private T value;

    public T getValue() { return value; }

    public void setValue(T value) { this.value = value; }
}

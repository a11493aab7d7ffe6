package lib.inject;

/** A provider of one instance (ApplicationProvider): javax.inject's Provider. */
public interface InstanceProvider extends javax.inject.Provider<Object> {
}

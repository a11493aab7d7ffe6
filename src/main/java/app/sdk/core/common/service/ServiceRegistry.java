package app.sdk.core.common.service;

import java.util.HashMap;
import java.util.Map;

/** The SDK's services: one instance of each service class, made on first use (AssetConfig.current()). */
public class ServiceRegistry {

    private static final Map<Class<?>, ServiceRegistry> INSTANCES = new HashMap<>();

    public static synchronized ServiceRegistry getInstance(Class<? extends ServiceRegistry> type) {
        ServiceRegistry instance = INSTANCES.get(type);
        if (instance == null) {
            try {
                instance = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot make " + type.getName(), e);
            }
            INSTANCES.put(type, instance);
        }
        return instance;
    }
}

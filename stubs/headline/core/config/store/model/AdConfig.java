// Stands in for the vimedia ad SDK's core (not served) under the shrunk package that its Pangle adapter names:
// the SDK's display settings (0: a banner goes into a frame of its own).
package headline.core.config.store.model;

public class AdConfig {
    private static final AdConfig config = new AdConfig();
    public int displayMode = 0;

    public static AdConfig getConfig() {
        return config;
    }
}

// Stands in for the DP content SDK's settings (the SDK is not served): they come from the SDK's server, which is not
// here, so each keeps its default (0).
package app.core.feature.content.ui.settings;

public final class SettingsManager {
    private static final Settings SETTINGS = new Settings();

    private SettingsManager() {
    }

    public static Settings getSettings() {
        return SETTINGS;
    }

    public static final class Settings {
        public final Config config = new Config();
    }

    public static final class Config {
        /** How the draw page's comment panel reports its close: 1 sends the close event. */
        public int drawCommentMode;
    }
}

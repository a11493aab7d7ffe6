package lib.config.display.text;

import app.fragment.pagers.ConfigStore;

/** The reading settings of the article page: its text size level, the one ConfigStore keeps. */
public final class DisplaySettings {
    public static final DisplaySettings INSTANCE = new DisplaySettings();

    public static DisplaySettings settings() {
        return INSTANCE;
    }

    /** The saved font size level: 0 regular, 1 large, 2 extra large. */
    public int getTextSizeLevel() {
        return ConfigStore.Companion.getInstance().getFontSize();
    }
}

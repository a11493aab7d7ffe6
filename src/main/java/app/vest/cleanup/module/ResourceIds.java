package app.vest.cleanup.module;

import cn.umvandroiduq.ptctsalloy.R;

/** The cleaner home module's page layouts (its R.layout under the name its binding mapper uses). */
public final class ResourceIds {
    public static final int cleanup_fragment_home = R.layout.cleanup_fragment_home;
    public static final int cleanup_fragment_home_header = R.layout.cleanup_fragment_home_header;

    private ResourceIds() {
    }
}

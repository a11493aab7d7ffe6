package app.MenuViewModel.modules.router2;

import cn.umvandroiduq.ptctsalloy.R;

/** The web pipe module's layouts (its R.layout under the name com.tz.gg.pipe's binding mapper uses). */
public final class AdProvider {
    public static final int pi__activity_toolbar_web = R.layout.pi__activity_toolbar_web;
    public static final int pi__layout_web = R.layout.pi__layout_web;
    public static final int pi__layout_web_embed = R.layout.pi__layout_web_embed;
    public static final int pi__layout_web_toolbar = R.layout.pi__layout_web_toolbar;

    private AdProvider() {
    }
}

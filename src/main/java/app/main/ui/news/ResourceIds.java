package app.main.ui.news;

import cn.umvandroiduq.ptctsalloy.R;

/** The news tabs' resources: the title colours of a tab, selected or not. */
public final class ResourceIds {
    public static final int news_color_tab = R.color.news_color_tab;

    private ResourceIds() {
    }
}

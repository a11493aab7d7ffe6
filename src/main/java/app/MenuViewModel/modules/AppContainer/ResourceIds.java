package app.MenuViewModel.modules.AppContainer;

import cn.umvandroiduq.ptctsalloy.R;

/** The tab kit module's layouts (its R.layout under the name com.tz.gg.kits' binding mapper uses). */
public final class ResourceIds {
    public static final int kits__layout_tab_home = R.layout.kits__layout_tab_home;
    public static final int kits_item_tab = R.layout.kits_item_tab;

    private ResourceIds() {
    }
}

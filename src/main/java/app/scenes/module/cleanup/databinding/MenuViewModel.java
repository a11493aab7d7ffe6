package app.scenes.module.cleanup.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.lib.scenes.databinding.LayoutBinding;
import cn.umvandroiduq.ptctsalloy.R;

/** The binding of layout cleanup_fragment_app_manager_main (it.d.xsc.AppManagerActivity): the app manager's bar, search, tabs, pages and uninstall button. */
public class MenuViewModel extends LayoutBinding {
    public final LinearLayout titleLayout;
    public final Toolbar headerToolbar;
    public final LinearLayout middleText;
    public final TextView softNumber;
    public final TextView occupy;
    public final EditText search;
    public final ImageView searchButton;
    public final ImageView searchCloseButton;
    public final TabLayout tabs;
    public final ViewPager viewPager;
    public final LinearLayout unInstallBtn;
    public final TextView unInstallBtnSize;

    public MenuViewModel(DataBindingComponent component, View root) {
        super(root);
        titleLayout = view(R.id.title_layout);
        headerToolbar = view(R.id.header_toolbar);
        middleText = view(R.id.middle_text);
        softNumber = view(R.id.soft_number);
        occupy = view(R.id.occupy);
        search = view(R.id.search);
        searchButton = view(R.id.search_button);
        searchCloseButton = view(R.id.search_close_button);
        tabs = view(R.id.tabs);
        viewPager = view(R.id.viewPager);
        unInstallBtn = view(R.id.unInstall_btn);
        unInstallBtnSize = view(R.id.unInstall_btn_size);
    }
}

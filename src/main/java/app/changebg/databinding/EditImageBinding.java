package app.changebg.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.mc.cpyr.molule_change_background.sticker.StickerView;

import cn.umvandroiduq.ptctsalloy.R;

/** Binding of layout change_bg_activity_edit: the background edit page (picture, sticker view, tip, result bar, type tabs). */
public class EditImageBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exit_button, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.image_view, 3);
        sViewsWithIds.put(R.id.shimmer_view, 4);
        sViewsWithIds.put(R.id.sticker_view, 5);
        sViewsWithIds.put(R.id.tip_layout, 6);
        sViewsWithIds.put(R.id.tip_title, 7);
        sViewsWithIds.put(R.id.tip_message, 8);
        sViewsWithIds.put(R.id.loading_layout, 9);
        sViewsWithIds.put(R.id.cleanup_layout, 10);
        sViewsWithIds.put(R.id.result_layout, 11);
        sViewsWithIds.put(R.id.edit_again_button, 12);
        sViewsWithIds.put(R.id.bg_list, 13);
        sViewsWithIds.put(R.id.tab_layout, 14);
        sViewsWithIds.put(R.id.save_button, 15);
        sViewsWithIds.put(R.id.content_frame, 16);
    }
    public final ImageView exitButton;
    public final TextView titleView;
    public final ImageView imageView;
    public final ImageView shimmerView;
    public final StickerView stickerView;
    public final LinearLayout tipLayout;
    public final TextView tipTitle;
    public final TextView tipMessage;
    public final View loadingLayout;
    public final View cleanupLayout;
    public final View resultLayout;
    public final TextView editAgainButton;
    public final RecyclerView bgList;
    /** The included type-tab panel. */
    public final BottomPanel bottomPanel;
    /** The same type tabs as the list's scroll listener reaches them. */
    public final TabPanel tabPanel;
    public final TextView saveButton;
    /** The included bar under the result, with the banner's frame. */
    public final BottomBar bottomBar;
    public long mDirtyFlags = -1L;

    /** The bottom panel's views. */
    public static class BottomPanel {
        public final TabLayout tabLayout;

        BottomPanel(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }
    }

    /** The tab panel's views. */
    public static class TabPanel {
        public final TabLayout cleanFragmentHost;

        TabPanel(TabLayout cleanFragmentHost) {
            this.cleanFragmentHost = cleanFragmentHost;
        }
    }

    /** The bottom bar's views. */
    public static class BottomBar {
        public final FrameLayout contentFrame;

        BottomBar(FrameLayout contentFrame) {
            this.contentFrame = contentFrame;
        }
    }

    public EditImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private EditImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.exitButton = (ImageView) bindings[1];
        this.titleView = (TextView) bindings[2];
        this.imageView = (ImageView) bindings[3];
        this.shimmerView = (ImageView) bindings[4];
        this.stickerView = (StickerView) bindings[5];
        this.tipLayout = (LinearLayout) bindings[6];
        this.tipTitle = (TextView) bindings[7];
        this.tipMessage = (TextView) bindings[8];
        this.loadingLayout = (View) bindings[9];
        this.cleanupLayout = (View) bindings[10];
        this.resultLayout = (View) bindings[11];
        this.editAgainButton = (TextView) bindings[12];
        this.bgList = (RecyclerView) bindings[13];
        this.bottomPanel = new BottomPanel((TabLayout) bindings[14]);
        this.tabPanel = new TabPanel((TabLayout) bindings[14]);
        this.saveButton = (TextView) bindings[15];
        this.bottomBar = new BottomBar((FrameLayout) bindings[16]);
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // Made on the inflated layout (the module mapper's tags are hidden strings).
    public static EditImageBinding inflate(LayoutInflater inflater) {
        return new EditImageBinding(DataBindingUtil.getDefaultComponent(),
                inflater.inflate(R.layout.change_bg_activity_edit, null, false));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

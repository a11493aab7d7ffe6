package com.mc.cpyr.module_lottery.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lottery.viewmodel.LotteryViewModel;
import cn.umvandroiduq.ptctsalloy.R;

/** Binding of layout game_lottery_fragment_dial: the wallet bar, the dial's content and the flying gold; variable vm. */
public class LotteryBinding extends app.common.core.ui.databinding.LayoutBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"game_lottery_layout_lottery"}, new int[] {2}, new int[] {R.layout.game_lottery_layout_lottery});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottery_gold_bar, 1);
        sViewsWithIds.put(R.id.lottery_iv_gold, 3);
    }
    public final android.widget.FrameLayout rootLayout;
    public final com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView goldBar;
    public final LotteryContentBinding content;
    public final android.widget.ImageView ivGold;
    protected LotteryViewModel mVm;

    public LotteryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LotteryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.goldBar = (com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView) bindings[1];
        this.content = (LotteryContentBinding) bindings[2];
        this.ivGold = (android.widget.ImageView) bindings[3];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void setVm(LotteryViewModel vm) {
        this.mVm = vm;
    }

    public LotteryViewModel getVm() {
        return mVm;
    }

    public static LotteryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LotteryBinding>inflateInternal(inflater, R.layout.game_lottery_fragment_dial, root, attachToRoot, null);
    }
}

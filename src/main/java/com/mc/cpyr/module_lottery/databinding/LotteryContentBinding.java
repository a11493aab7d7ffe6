package com.mc.cpyr.module_lottery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.umvandroiduq.ptctsalloy.R;

/** Binding of layout game_lottery_layout_lottery: the dial with its start button and guide, the spins left, the prizes and the ad. */
public class LotteryContentBinding extends app.common.core.ui.databinding.LayoutBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottery_iv_dial, 1);
        sViewsWithIds.put(R.id.lottery_iv_start, 2);
        sViewsWithIds.put(R.id.lottery_guide_view, 3);
        sViewsWithIds.put(R.id.lottery_residue_degree, 4);
        sViewsWithIds.put(R.id.lottery_rv_prize, 5);
        sViewsWithIds.put(R.id.lottery_ad_container, 6);
    }
    public final android.widget.LinearLayout container;
    public final android.widget.ImageView ivDial;
    public final android.widget.ImageView ivStart;
    public final android.view.View guideView;
    public final com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView residueDegreeView;
    public final androidx.recyclerview.widget.RecyclerView rvPrize;
    public final android.widget.FrameLayout adContainer;

    public LotteryContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LotteryContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.ivDial = (android.widget.ImageView) bindings[1];
        this.ivStart = (android.widget.ImageView) bindings[2];
        this.guideView = (android.view.View) bindings[3];
        this.residueDegreeView = (com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView) bindings[4];
        this.rvPrize = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.adContainer = (android.widget.FrameLayout) bindings[6];
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
}

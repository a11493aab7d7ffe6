package app.phrase.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.umvandroiduq.ptctsalloy.R;
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar;
import com.mc.cpyr.module_phrase.ui.widget.RewardIconView;

/** Binding of layout game_phrase_fragment: the idiom quiz page. */
public class PhraseFragmentBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phrase_question_count_tv, 1);
        sViewsWithIds.put(R.id.phrase_remaining_times_tv, 2);
        sViewsWithIds.put(R.id.phrase_recycler, 3);
        sViewsWithIds.put(R.id.phrase_reward_hint_tv, 4);
        sViewsWithIds.put(R.id.phrase_answer_recycler, 5);
        sViewsWithIds.put(R.id.phrase_target_view, 6);
        sViewsWithIds.put(R.id.phrase_icon_container, 7);
        sViewsWithIds.put(R.id.phrase_reward_icon, 8);
        sViewsWithIds.put(R.id.phrase_toolbar, 9);
    }
    public final FrameLayout container;
    public final TextView questionCountText;
    public final TextView remainingTimesText;
    public final RecyclerView phraseRecycler;
    public final TextView rewardHintText;
    public final RecyclerView answerRecycler;
    public final View targetView;
    public final FrameLayout iconContainer;
    public final RewardIconView rewardIcon;
    public final CommonHeaderToolbar toolbar;
    public long mDirtyFlags = -1L;

    public PhraseFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private PhraseFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (FrameLayout) bindings[0];
        this.questionCountText = (TextView) bindings[1];
        this.remainingTimesText = (TextView) bindings[2];
        this.phraseRecycler = (RecyclerView) bindings[3];
        this.rewardHintText = (TextView) bindings[4];
        this.answerRecycler = (RecyclerView) bindings[5];
        this.targetView = (View) bindings[6];
        this.iconContainer = (FrameLayout) bindings[7];
        this.rewardIcon = (RewardIconView) bindings[8];
        this.toolbar = (CommonHeaderToolbar) bindings[9];
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static PhraseFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PhraseFragmentBinding>inflateInternal(inflater, R.layout.game_phrase_fragment, root, attachToRoot, null);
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

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

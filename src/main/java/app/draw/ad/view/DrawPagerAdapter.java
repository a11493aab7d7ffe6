/*
 * Backs a ViewPager with pages built from dataList. A holder type is picked for each item, and
 * holders of that type are reused after they are detached. instantiateItem binds a holder and
 * tracks it in holders. destroyItem detaches it, resets it and pools it in recycledHolders under
 * its viewType. notifyDataSetChanged, onRangeRemoved and appendData set each attached holder's
 * position, dirty and shifted fields before asking the pager to refresh. getItemPosition then
 * reads those fields to decide whether each page is rebuilt, moved or kept. The concrete adapter
 * must be a DrawAdapter, because instantiateItem casts this to read listeners and params.
 */
package app.draw.ad.view;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import androidx.viewpager.widget.PagerAdapter;

import app.draw.comment.DrawAdItemHolder;
import app.dp.core.content.module.draw.DrawAdapter;
import app.draw.comment.DrawBannerHolder;
import app.dp.core.content.module.draw.DrawBannerItem;
import app.draw.comment.DrawCoverHolder;
import app.draw.comment.DrawCoverItem;
import app.dp.core.content.module.draw.DrawLiveHolder;
import app.dp.core.content.module.draw.DrawNativeAdHolder;
import app.draw.comment.DrawPlayerHolder;
import app.dp.core.content.module.model.FeedItem;
import app.support.ad.code.AdCodeUtils;

/**
 * Pages are holders reused per viewType. Position changes are tracked with the dirty and shifted
 * flags and reported in getItemPosition.
 */
public abstract class DrawPagerAdapter<VH extends DrawPagerAdapter.ViewHolder> extends PagerAdapter {
    public final Context context;
    public final LayoutInflater inflater;

    /**
     * Holders whose views are currently attached to the pager; only these are updated when the
     * data changes.
     */
    public final ArrayList<ViewHolder> holders = new ArrayList<>();
    /**
     * Pools of detached holders, keyed by viewType; each list is used as a stack.
     */
    public final SparseArray<ArrayList<VH>> recycledHolders = new SparseArray<>();
    /**
     * getCount reads the size of this list; the copy-on-write list lets the loops elsewhere read a
     * snapshot while items are added.
     */
    public final List<Object> dataList = new CopyOnWriteArrayList<>();
    public VH primaryItem;

    public DrawPagerAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * The deprecated View-based overloads are final and forward to the ViewGroup versions;
     * startUpdate and finishUpdate do nothing in either form.
     */
    @Override
    public final void destroyItem(View view, int position, Object object) {
        destroyItem((ViewGroup) view, position, object);
    }

    @Override
    public final void finishUpdate(View view) {
    }

    @Override
    public final void setPrimaryItem(View view, int position, Object object) {
        setPrimaryItem((ViewGroup) view, position, object);
    }

    @Override
    public final void startUpdate(View view) {
    }

    @Override
    public final Object instantiateItem(View view, int position) {
        return instantiateItem((ViewGroup) view, position);
    }

    @Override
    public void startUpdate(ViewGroup container) {}

    @Override
    public void finishUpdate(ViewGroup container) {}

    @Override
    public final int getCount() {
        return dataList.size();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Objects that are not holders are ignored, and passing the current primary holder again
        // changes nothing.
        if (!(object instanceof ViewHolder)) {
            return;
        }

        VH itemHolder = (VH) object;
        if (primaryItem == object) {
            return;
        }

        primaryItem = itemHolder;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // If the subclass is not a DrawAdapter, this cast throws a ClassCastException.
        DrawAdapter adapter = (DrawAdapter) this;
        Object item = adapter.getItemData(position);

        // 获取数据类型
        int viewType;
        // Mapping: cover 2000, banner 2001, ad 2002 or 2003, live 1001, and any other item, null
        // included, 1000. Example: an ad FeedItem for which AdCodeUtils.isNativeAd returns true
        // gets 2003 and a DrawNativeAdHolder.
        if (item instanceof DrawCoverItem) {
            viewType = 2000;
        } else if (item instanceof DrawBannerItem) {
            viewType = 2001;
        } else if (item instanceof FeedItem) {
            FeedItem feedItem = (FeedItem) item;
            if (feedItem.isAd()) {
                DPWidgetDrawParams drawParams = adapter.drawParams;
                // When drawParams is null, both code ids passed in are null.
                if (AdCodeUtils.isNativeAd(drawParams == null ? null : drawParams.mAdCodeId,
                        drawParams != null ? drawParams.mNativeAdCodeId : null)) {
                    viewType = 2003;
                } else {
                    viewType = 2002;
                }
            } else if (feedItem.isLive()) {
                viewType = 1001;
            } else {
                viewType = 1000;
            }
        } else {
            viewType = 1000;
        }

        // 获取同类型的已经被创建的 holder，没有则根据类型创建新的 holder
        ArrayList<VH> holderList = recycledHolders.get(viewType);
        boolean reused = true;
        ViewHolder holder;
        // A pooled holder is taken from the end of its list, and reused stays true so that
        // bindData can skip setup already done.
        if (holderList != null && !holderList.isEmpty()) {
            // 移除列表中同类型的 holder
            holder = holderList.remove(holderList.size() - 1);
        } else {
            if (viewType == 2000) {
                holder = new DrawCoverHolder(adapter.host, adapter.itemListener, adapter.pageCallback,
                        adapter.drawParams);
            } else if (viewType == 2001) {
                holder = new DrawBannerHolder(adapter.host, adapter.itemListener, adapter.pageCallback,
                        adapter.drawParams);
            } else if (viewType == 2002) {
                holder = new DrawAdItemHolder(adapter.host, adapter.itemListener, adapter.pageCallback,
                        adapter.drawParams);
            } else if (viewType == 2003) {
                holder = new DrawNativeAdHolder(adapter.host, adapter.itemListener, adapter.pageCallback,
                        adapter.drawParams);
            } else if (viewType == 1001) {
                holder = new DrawLiveHolder(adapter.host, adapter.pageCallback, adapter.drawParams,
                        adapter.videoListener, adapter.interactListener, adapter.category, adapter.scene);
            } else {
                holder = new DrawPlayerHolder(adapter.host, adapter.pageCallback, adapter.drawParams,
                        adapter.videoListener, adapter.interactListener, adapter.category, adapter.itemListener,
                        adapter.progressListener, adapter.guideListener, adapter.scene);
            }
            // Only newly created holders reach this point; they get createView and then initView
            // once, before the bindData that every holder receives.
            holder.position = position;
            holder.viewType = viewType;

            // createView returns either a ready View or a layout resource id, which is inflated
            // against the container without being attached.
            Object view = holder.createView();
            if (view instanceof View) {
                holder.itemView = (View) view;
            } else {
                holder.itemView = inflater.inflate((Integer) view, container, false);
            }
            //noinspection unchecked
            holder.initView(dataList.get(position), position, holder.itemView);
            reused = false;
        }

        // 绑定 holder 数据
        holder.itemView.setTag(holder);
        // Position is reset and both flags cleared, so getItemPosition reports this freshly bound page as
        // unchanged.
        holder.position = position;
        holder.viewType = viewType;
        holder.dirty = false;
        holder.shifted = false;
        holder.bindData(reused, dataList.get(position), position, holder.itemView);

        // view 添加到 ViewPager
        if (holder.itemView.getParent() != null) {
            // noinspection ConstantConditions
            ((ViewGroup) holder.itemView.getParent()).removeView(holder.itemView);
        }
        container.addView(holder.itemView);

        // 添加到 holder 列表中
        holders.add(holder);

        return holder;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (!(object instanceof ViewHolder)) {
            return;
        }

        ViewHolder holder = (ViewHolder) object;
        container.removeView(holder.itemView);
        holders.remove(holder);

        // 移除并加入具有相同 viewType 的 holder 到已经创建的列表中
        int viewType = holder.viewType;
        holder.viewType = -1;
        holder.position = -1;
        holder.dirty = false;
        holder.shifted = false;
        if (holder.itemView != null) {
            holder.itemView.setTag(null);
        }

        // The default list is new when the type has no pool yet, which is why put follows.
        ArrayList holderList = recycledHolders.get(viewType, new ArrayList<>());
        holderList.add(holder);
        recycledHolders.put(viewType, holderList);

        // 回收 holder
        holder.recycle();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        if (!(object instanceof ViewHolder)) {
            return false;
        }

        return view == ((ViewHolder) object).itemView;
    }

    @Override
    public int getItemPosition(Object object) {
        // -2: 位置已失效，需要重建
        if (!(object instanceof ViewHolder)) {
            return POSITION_NONE;
        }

        ViewHolder holder = (ViewHolder) object;
        if (holder.dirty) {
            return POSITION_NONE;
        }
        // -1: 位置未变化
        return holder.shifted ? holder.position : POSITION_UNCHANGED;
    }

    @Override
    public final void notifyDataSetChanged() {
        for (ViewHolder holder : holders) {
            if (holder == null) {
                continue;
            }
            holder.dirty = true;
        }
        super.notifyDataSetChanged();
    }

    /**
     * Updates only the holder bookkeeping; dataList is not changed here. Example: position 3 and
     * itemCount 2 give a tail of 5. A holder at 4 becomes dirty, one at 7 moves to 5 and is marked
     * shifted, and one at 2 is left as it is.
     */
    public final void onRangeRemoved(int position, int itemCount) {
        if (itemCount <= 0 || holders.isEmpty()) {
            return;
        }

        int tail = position + itemCount;

        for (ViewHolder holder : holders) {
            if (holder == null) {
                continue;
            }

            int holderPos = holder.position;
            if (holderPos >= position && holderPos < tail) {
                holder.dirty = true;
            } else if (holderPos >= tail) {
                holder.position = holderPos - itemCount;
                holder.shifted = true;
            }
        }

        super.notifyDataSetChanged();
    }

    public void appendData(List<Object> addItems) {
        // A null or empty list changes nothing.
        if (addItems == null || addItems.isEmpty()) {
            return;
        }

        boolean isEmpty = dataList.isEmpty();
        int oldSize = dataList.size();
        dataList.addAll(addItems);
        // When the list was empty before, every attached page is rebuilt. Otherwise only holders
        // at or past the old size are shifted by the number of items added: with an old size of 10
        // and 5 items added, a holder at 10 moves to 15.
        if (isEmpty) {
            notifyDataSetChanged();
        } else {
            int itemCount = addItems.size();
            // If no page is attached, the pager is not notified on this branch.
            if (itemCount > 0 && !holders.isEmpty()) {
                for (ViewHolder holder : holders) {
                    if (holder == null) {
                        continue;
                    }

                    int holderPos = holder.position;
                    if (holderPos >= oldSize) {
                        holder.position = holderPos + itemCount;
                        holder.shifted = true;
                    }
                }

                super.notifyDataSetChanged();
            }
        }
    }

    public Object getItemData(int position) {
        // Returns null for an empty list or an index outside 0 to size - 1, instead of throwing.
        if (dataList.isEmpty()) {
            return null;
        }
        if (position < 0 || position >= dataList.size()) {
            return null;
        }
        return dataList.get(position);
    }

    /**
     * Base for pages of data type DT; the adapter owns its position, viewType, dirty and shifted
     * fields and sets them on attach, detach and data changes.
     */
    public static abstract class ViewHolder<DT> {

        /** holder 对应的 itemView */
        public View itemView;

        /** holder 对应的数据类型 */
        public int viewType = -1;

        /** holder 在数据列表中的位置 */
        public int position = -1;

        /** holder 数据是否不正确 */
        public boolean dirty = false;

        /** holder 数据列表位置是否有变化 */
        public boolean shifted = false;

        /**
         * 创建 view
         */
        public abstract Object createView();

        /**
         * 绑定数据
         */
        public abstract void bindData(boolean isBound, DT data, int position, View itemView);

        /**
         * 初始化 view
         */
        public abstract void initView(DT data, int position, View itemView);

        /**
         * 清除数据，变成临时缓存状态
         */
        public abstract void recycle();
    }
}

package app.databinding.scenes;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.modules.open.databinding.ItemBinding;
import com.tz.gg.kits.textscale.TextScaleButton;

/** The views of the task list page: the included tip line and title bar, header, progress, list and restart button (TaskListBinding maps them). */
public abstract class TaskListBaseBinding extends ViewDataBinding {
    public final RedPacketBinding watchTipBinding;
    public final ItemBinding headerBinding;
    public final LinearLayout llHeader;
    public final ImageView loadingProgress;
    public final RecyclerView rvList;
    public final TextView tvProgress;
    public final TextView tvProgressStatus;
    public final TextScaleButton tvRestart;

    public TaskListBaseBinding(Object bindingComponent, View root, int localFieldCount,
            RedPacketBinding watchTipBinding, ItemBinding headerBinding, LinearLayout llHeader, ImageView loadingProgress, RecyclerView rvList, TextView tvProgress, TextView tvProgressStatus, TextScaleButton tvRestart) {
        super(bindingComponent, root, localFieldCount);
        this.watchTipBinding = watchTipBinding;
        this.headerBinding = headerBinding;
        this.llHeader = llHeader;
        this.loadingProgress = loadingProgress;
        this.rvList = rvList;
        this.tvProgress = tvProgress;
        this.tvProgressStatus = tvProgressStatus;
        this.tvRestart = tvRestart;
    }
}

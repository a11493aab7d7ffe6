package app.common.ui.base;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

import app.common.ui.base.databinding.ToolbarBinding;
import app.common.ui.base.databinding.UserWalletBinding;
import cn.umvandroiduq.ptctsalloy.R;

/** The games' common widgets' mapper: the toolbar and the wallet. */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String TAG_TOOLBAR = "layout/libcommon_view_toolbar_0";
  private static final String TAG_USER_WALLET = "layout/libcommon_view_user_wallet_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    if (layoutId == R.layout.libcommon_view_toolbar && TAG_TOOLBAR.equals(tag)) {
      return new ToolbarBinding(component, view);
    }
    if (layoutId == R.layout.libcommon_view_user_wallet && TAG_USER_WALLET.equals(tag)) {
      return new UserWalletBinding(component, view);
    }
    if (layoutId == R.layout.libcommon_view_toolbar || layoutId == R.layout.libcommon_view_user_wallet) {
      throw new IllegalArgumentException("The tag for the layout is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (TAG_TOOLBAR.equals(tag)) return R.layout.libcommon_view_toolbar;
    if (TAG_USER_WALLET.equals(tag)) return R.layout.libcommon_view_user_wallet;
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }
}

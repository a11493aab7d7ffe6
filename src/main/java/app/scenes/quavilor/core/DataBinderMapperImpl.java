package app.scenes.quavilor.core;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

import app.scenes.quavilor.core.databinding.GuideFirstItemBinding;
import app.scenes.quavilor.core.databinding.TextScaleDialogBinding;
import app.ui.binding2.GuideBinding;
import app.guide.databinding.FingerUpDownBinding;
import cn.umvandroiduq.ptctsalloy.R;

/** The quavilor panels module's mapper: the text-size panel's layout, the guide's "next" item, the pop-up guide page and the finger guide. */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String TAG_TEXT_SCALE = "layout/quavilor_dialog_text_scale_0";
  private static final String TAG_GUIDE_FIRST = "layout/quavilor_item_guide_first_0";
  private static final String TAG_GUIDE_PAGE = "layout/scenes_fragment_guide_0";
  private static final String TAG_FINGER = "layout/view_finger_up_down_component_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.quavilor_dialog_text_scale) {
      if (TAG_TEXT_SCALE.equals(view.getTag())) {
        return new TextScaleDialogBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for quavilor_dialog_text_scale is invalid. Received: " + view.getTag());
    }
    if (layoutId == R.layout.quavilor_item_guide_first) {
      if (TAG_GUIDE_FIRST.equals(view.getTag())) {
        return new GuideFirstItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for quavilor_item_guide_first is invalid. Received: " + view.getTag());
    }
    if (layoutId == R.layout.scenes_fragment_guide) {
      if (TAG_GUIDE_PAGE.equals(view.getTag())) {
        return new GuideBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for scenes_fragment_guide is invalid. Received: " + view.getTag());
    }
    if (layoutId == R.layout.view_finger_up_down_component) {
      if (TAG_FINGER.equals(view.getTag())) {
        return new FingerUpDownBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for view_finger_up_down_component is invalid. Received: " + view.getTag());
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (TAG_GUIDE_FIRST.equals(tag)) return R.layout.quavilor_item_guide_first;
    if (TAG_GUIDE_PAGE.equals(tag)) return R.layout.scenes_fragment_guide;
    if (TAG_FINGER.equals(tag)) return R.layout.view_finger_up_down_component;
    return TAG_TEXT_SCALE.equals(tag) ? R.layout.quavilor_dialog_text_scale : 0;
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

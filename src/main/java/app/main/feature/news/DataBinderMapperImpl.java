package app.main.feature.news;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.binding.ControlPanelBindingImpl;
import app.ui.binding.ImageGridBinding;
import app.ui.binding.ImageTextBinding;
import app.ui.binding.ItemTextBinding;
import app.ui.binding.PreviewItemBinding;

/** The binding mapper of the news lists' cells (app/news/ad): text, one image, three images, video and content ad. */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseArray<String> LAYOUT_TAGS = new SparseArray<>(5);
  private static final HashMap<String, Integer> TAG_LAYOUTS = new HashMap<>(5);

  static {
    put(R.layout.news_item_news, "layout/news_item_news_0");
    put(R.layout.news_item_news_image, "layout/news_item_news_image_0");
    put(R.layout.news_item_news_image3, "layout/news_item_news_image3_0");
    put(R.layout.news_item_news_video, "layout/news_item_news_video_0");
    put(R.layout.news_item_news_ad, "layout/news_item_news_ad_0");
  }

  private static void put(int layoutId, String tag) {
    LAYOUT_TAGS.put(layoutId, tag);
    TAG_LAYOUTS.put(tag, layoutId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    String expected = LAYOUT_TAGS.get(layoutId);
    if (expected == null) {
      return null;
    }
    Object tag = view.getTag();
    if (!expected.equals(tag)) {
      throw new IllegalArgumentException("The tag for " + expected + " is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.news_item_news) return new ItemTextBinding(component, view);
    if (layoutId == R.layout.news_item_news_image) return new ImageTextBinding(component, view);
    if (layoutId == R.layout.news_item_news_image3) return new ImageGridBinding(component, view);
    if (layoutId == R.layout.news_item_news_video) return new PreviewItemBinding(component, view);
    return new ControlPanelBindingImpl(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    Integer layoutId = tag == null ? null : TAG_LAYOUTS.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return new ArrayList<DataBinderMapper>(0);
  }
}

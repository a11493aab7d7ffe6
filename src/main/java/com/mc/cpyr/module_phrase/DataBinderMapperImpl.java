package com.mc.cpyr.module_phrase;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

import app.phrase.databinding.PhraseFragmentBinding;
import cn.umvandroiduq.ptctsalloy.R;

/** The idiom quiz module's mapper: the quiz page's layout. */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String TAG_PHRASE = "layout/game_phrase_fragment_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.game_phrase_fragment) {
      if (TAG_PHRASE.equals(view.getTag())) {
        return new PhraseFragmentBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for game_phrase_fragment is invalid. Received: " + view.getTag());
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return TAG_PHRASE.equals(tag) ? R.layout.game_phrase_fragment : 0;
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

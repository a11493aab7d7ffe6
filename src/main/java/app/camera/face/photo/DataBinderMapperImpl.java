package app.camera.face.photo;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.databinding.ContentHolder;
import cn.umvandroiduq.ptctsalloy.R;

/**
 * The photo module's layouts that pages bind through DataBindingUtil, by their plain layout tags
 * (com.mc.cpyr.module_photo's own mapper compares them with hidden strings).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String TAG_RESULT_PICTURE = "layout/photo_activity_result_picture_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.photo_activity_result_picture) return null;
        Object tag = view.getTag();
        if (TAG_RESULT_PICTURE.equals(tag)) return new ContentHolder(component, view);
        throw new IllegalArgumentException("The tag for photo_activity_result_picture is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return TAG_RESULT_PICTURE.equals(tag) ? R.layout.photo_activity_result_picture : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}

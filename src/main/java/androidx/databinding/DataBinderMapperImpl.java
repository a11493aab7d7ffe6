package androidx.databinding;

/** The app's mapper, which DataBindingUtil loads: each module's DataBinderMapperImpl that is in the build. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.vellafen.openlib.DataBinderMapperImpl());
    addMapper(new app.camera.face.photo.DataBinderMapperImpl());
    addMapper(new app.clean.scenes.DataBinderMapperImpl());
    addMapper(new app.common.scenes.DataBinderMapperImpl());
    addMapper(new app.scenes.quavilor.core.DataBinderMapperImpl());
    addMapper(new app.feature.cleanup.home.DataBinderMapperImpl());
    addMapper(new com.app.main.feature.res.DataBinderMapperImpl());
    addMapper(new app.news.DataBinderMapperImpl());
    addMapper(new com.mc.cpyr.module_phrase.DataBinderMapperImpl());
    addMapper(new app.common.ui.base.DataBinderMapperImpl());
    addMapper(new app.main.feature.news.DataBinderMapperImpl());
    addMapper(new app.gallery.ui.databinding.GalleryBinderMapper());
  }
}

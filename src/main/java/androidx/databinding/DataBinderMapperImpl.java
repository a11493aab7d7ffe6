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
    addMapper(new com.tz.gg.pipe.DataBinderMapperImpl());
    addMapper(new com.tz.gg.kits.DataBinderMapperImpl());
    addMapper(new com.tz.gg.zz.nfs.DataBinderMapperImpl());
    addMapper(new com.tz.scenes.DataBinderMapperImpl());
    addMapper(new com.vellafen.gallery.DataBinderMapperImpl());
    addMapper(new com.vellafen.moduleclean.DataBinderMapperImpl());
    addMapper(new com.vellafen.module.cleanup.DataBinderMapperImpl());
    addMapper(new com.vellafen.vest.green9Cleanup.DataBinderMapperImpl());
    addMapper(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    addMapper(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    addMapper(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl());
    addMapper(new com.mc.cpyr.lib_camera.DataBinderMapperImpl());
    addMapper(new com.mc.cpyr.module_mirorio.DataBinderMapperImpl());
    addMapper(new com.mc.cpyr.module_lottery.DataBinderMapperImpl());
    addMapper(new com.mc.cpyr.module_wallpaper.DataBinderMapperImpl());
    addMapper(new com.mc.cpyr.module_photo.DataBinderMapperImpl());
    addMapper(new com.mc.cpyr.module_magic_camera.DataBinderMapperImpl());
    addMapper(new com.mc.cpyr.molule_change_background.DataBinderMapperImpl());
  }
}

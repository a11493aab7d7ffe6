package app.camera.face.changebg;

import cn.umvandroiduq.ptctsalloy.R;

/** The change-background module's edit parts (its R.layout under the name the sticker edit binding uses). */
public final class AppContainer {
    public static final int change_bg_layout_edit_image_part1 = R.layout.change_bg_layout_edit_image_part1;
    public static final int change_bg_layout_edit_image_part2 = R.layout.change_bg_layout_edit_image_part2;
    public static final int change_bg_layout_edit_image_part3 = R.layout.change_bg_layout_edit_image_part3;

    private AppContainer() {
    }
}

/*
 * Drawable resource ids, held as integer constants.
 */
package app.image.glide;

public final class DrawableIds {
    public static final int api_bg_full_native = 2131689472;
    public static final int api_icon_close_gray = 2131689473;
    public static final int api_icon_image_empty;
    public static final int api_icon_progress = 2131689476;
    public static final int ic_launcher = 2131689480;

    static {
        // This field is set in the static block, so, unlike the others, it is not a compile-time
        // constant and callers read it at runtime.
        api_icon_image_empty = 2131689475;
    }
}

package com.mc.cpyr.molule_change_background.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import sticker.action.ChainedSticker;
import sticker.action.DefaultStickerListener;
import sticker.action.DeleteStickerListener;
import sticker.action.Sticker;

/**
 * The change-background page's sticker layer: it draws its stickers, selects the one touched and moves
 * it; while not locked, the selected sticker carries two action icons, delete (top left) and flip
 * (bottom right), whose listeners act on touch up.
 */
public class StickerView extends FrameLayout {
    public static final int ICON_DELETE = 0;
    public static final int ICON_FLIP = 3;

    public final List<Sticker> stickers = new ArrayList<>();
    public final List<ChainedSticker> icons = new ArrayList<>();
    public final PointF midPoint = new PointF();
    public Sticker currentSticker;
    public boolean locked;

    private ChainedSticker touchedIcon;
    private float lastX;
    private float lastY;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        icons.add(icon(Color.RED, ICON_DELETE, new DeleteStickerListener()));
        icons.add(icon(Color.BLUE, ICON_FLIP, new DefaultStickerListener()));
    }

    private ChainedSticker icon(int color, int type, sticker.action.StickerActionListener listener) {
        ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
        int size = (int) (30 * getResources().getDisplayMetrics().density);
        drawable.setIntrinsicWidth(size);
        drawable.setIntrinsicHeight(size);
        drawable.getPaint().setColor(color);
        ChainedSticker icon = new ChainedSticker(drawable, type);
        icon.listener = listener;
        return icon;
    }

    public Sticker getSelectedSticker() {
        return currentSticker;
    }

    public void setSelectedSticker(Sticker sticker) {
        currentSticker = sticker;
        invalidate();
    }

    /** Adds the sticker now, at the view's centre (position 1) or its top left, scaled to half the view. */
    public void addStickerNow(Sticker sticker, int position) {
        float scale = Math.min(getWidth() / 2f / Math.max(1, sticker.getWidth()), getHeight() / 2f / Math.max(1, sticker.getHeight()));
        sticker.matrix.reset();
        sticker.matrix.postScale(scale, scale);
        if (position == 1) {
            sticker.matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2f, (getHeight() - sticker.getHeight() * scale) / 2f);
        }
        stickers.add(sticker);
        currentSticker = sticker;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (currentSticker != null && !locked) {
            placeIcons();
            for (ChainedSticker icon : icons) {
                icon.draw(canvas);
            }
        }
    }

    /** Puts each icon's centre on its corner of the selected sticker (type 0 top left ... 3 bottom right). */
    private void placeIcons() {
        float w = currentSticker.getWidth();
        float h = currentSticker.getHeight();
        for (ChainedSticker icon : icons) {
            float[] corner = {(icon.stickerType % 2) * w, (icon.stickerType / 2) * h};
            currentSticker.matrix.mapPoints(corner);
            icon.lastTouchX = corner[0];
            icon.lastTouchY = corner[1];
            icon.matrix.reset();
            icon.matrix.postTranslate(corner[0] - icon.getWidth() / 2f, corner[1] - icon.getHeight() / 2f);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchedIcon = null;
                if (currentSticker != null) {
                    placeIcons();
                    for (ChainedSticker icon : icons) {
                        if (icon.contains(x, y)) {
                            touchedIcon = icon;
                            icon.onTouchDown(this, event);
                            break;
                        }
                    }
                }
                if (touchedIcon == null) {
                    currentSticker = null;
                    for (int i = stickers.size() - 1; i >= 0; i--) {
                        if (stickers.get(i).contains(x, y)) {
                            currentSticker = stickers.get(i);
                            break;
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchedIcon == null && currentSticker != null) {
                    currentSticker.matrix.postTranslate(x - lastX, y - lastY);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (touchedIcon != null) {
                    touchedIcon.onTouchUp(this, event);
                    if (touchedIcon.contains(x, y)) {
                        touchedIcon.onActionClick(this, event);
                    }
                    touchedIcon = null;
                }
                break;
            default:
                break;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }
}

package sticker.action;

import android.view.MotionEvent;

import com.mc.cpyr.molule_change_background.sticker.StickerView;

/**
 * 贴图操作监听
 */
public interface StickerActionListener {
    //手指按下
    void onTouchDown(StickerView stickerView, MotionEvent motionEvent);

    //手指抬起
    void onTouchUp(StickerView stickerView, MotionEvent motionEvent);

    /**
     * 操作按钮点击
     *
     * @param stickerView：贴图控件
     * @param event：事件
     */
    void onActionClick(StickerView stickerView, MotionEvent event);

}

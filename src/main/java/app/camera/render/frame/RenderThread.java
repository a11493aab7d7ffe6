/*
 * Runs a Looper-based GL render thread that owns the EGL core, the window surface, the camera's
 * external OES texture and a FilterChain. After the thread starts, getHandler blocks in
 * waitForLooper until run publishes its Looper; callers then post messages such as the size change
 * in sendSize. setSurface builds the EGL core and window surface, makes the surface current, sets
 * GL state and initializes the filters. updateTexture attaches a SurfaceTexture to a new texture
 * when texturePending is set and latches its newest frame. When the loop ends, run quits the
 * handler, drops queued messages and calls release on this thread.
 */
package app.camera.render.frame;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES30;
import android.os.Looper;
import android.os.Process;
import android.util.Log;
import android.view.Surface;

import app.camera.controller.Shape;
import app.render.egl.surface.EglCore;
import app.render.egl.surface.EglWindowSurface2;
import app.render.gl.helpers.GlHelper;
import app.crypto.StringCipher;

import java.lang.ref.WeakReference;

public class RenderThread extends Thread {

    public EglWindowSurface2 windowSurface;
    /**
     * Created in setSurface with no shared context. windowSurface is built on it and is released
     * before it.
     */
    public EglCore offscreenSurface;
    /**
     * Created lazily by getHandler and bound to this thread's Looper.
     */
    public RenderHandler eglCore;

    public final Object lock = new Object();
    /**
     * run writes this inside synchronized(this), and waitForLooper reads it under the same
     * monitor, which orders the hand-off.
     */
    public Looper looper;

    public FrameCapture imageCapture; // 帧捕获器实例
    public final FilterChain filterChain; // 滤镜链
    /**
     * FrameCapture's image listener reads this shape's listener to deliver captured bitmaps.
     */
    public Shape shape; // 当前滤镜形状

    public Context context;
    public final RenderState state = new RenderState(); // 拍照请求

    static {
        // 预先调用字符串解码
        StringCipher.decode(new byte[]{}, 160);
    }

    public RenderThread(Context context) {
        super(StringCipher.decode(new byte[]{}, 240));
        this.context = context;
        this.shape = Shape.DEFAULT;
        filterChain = new FilterChain();
        this.running = false; // 初始化运行状态
    }

    public RenderHandler getHandler() {
        // The first call fixes the handler for good and blocks until run has published the looper.
        if (eglCore == null) eglCore = new RenderHandler(waitForLooper(), this);
        return eglCore;
    }

    /**
     * 等待looper初始化完成
     *    - 处理线程可能未启动的情况
     *    - 用于后续消息处理的线程通信
     */
    public final Looper waitForLooper() {
        // Returns null at once if the thread was never started or has ended, instead of waiting
        // forever.
        if (!isAlive()) return null;     // 检查后台线程是否活着
        synchronized (this){
            // This waits on the Thread object's monitor. run notifies it after setting looper, and
            // the runtime also notifies it when the thread terminates, so the isAlive check ends
            // the wait if the thread dies first.
            while (isAlive() && looper == null) {
                try {
                    wait();
                } catch (InterruptedException e) {
                }
            }
        }
        return looper;
    }

    /**
     * 设置渲染 Surface
     *    - 配置 EglCore 和 EglWindowSurface
     *    - 初始化 GL 状态
     *    - 初始化滤镜链
     */
    public void setSurface(Surface surface) {
        // makeCurrent binds the context to the calling thread, so later GL work for this surface
        // must come from the thread that called setSurface.
        if (context == null) return;// 如果context为null，直接返回
        Log.d(StringCipher.decode(new byte[]{}, 33), StringCipher.decode(new byte[]{}, 157));

        // 1.创建EGL核心上下文
        offscreenSurface = new EglCore(null, 1);

        // 2.创建EGL窗口表面
        // 基于EGL核心上下文和给定的Surface创建一个EGL窗口表面，用于渲染操作
        windowSurface = new EglWindowSurface2(offscreenSurface, surface,false);

        // 3.激活并配置EGL上下文
        // 激活EGL上下文，确保所有GL操作都在此上下文中进行

        windowSurface.makeCurrent();
        //禁用抖动
        GLES30.glDisable(GLES30.GL_DITHER);        // 抖动，模拟不可用的颜色
        //设置透明清屏色
        GLES30.glClearColor(0, 0, 0, 0);    // 清屏
        // This state applies to everything drawn later in this context, including the filters.
        // With back-face culling on, only counter-clockwise-wound faces, the GL default front, are
        // drawn.
        GLES30.glEnable(GLES30.GL_CULL_FACE);      // 剔除背面
        GLES30.glEnable(GLES30.GL_DEPTH_TEST);     // 启用深度测试

        // 4.初始化滤镜链
        filterChain.initFilters(context);   // 初始化滤镜链
    }

    /**
     * 设置输出尺寸
     *    - 发送消息到渲染线程
     * @param width 宽度
     * @param height 高度
     */
    public void sendSize(int width, int height) {
        String tag = StringCipher.decode(new byte[]{}, 139);
        StringBuilder builder = new StringBuilder();
        StringCipher.appendDecoded(new byte[]{}, 88, builder, width);
        Log.d(tag, builder.append(StringCipher.decode(new byte[]{}, 205)).append(height).toString());
        // Blocks until the looper exists. Message 2 carries width and height as arg1 and arg2, so
        // the resize runs on the render thread.
        RenderHandler handler = getHandler();
        // 消息 2：尺寸变更
        handler.sendMessage(handler.obtainMessage(2, width, height));
    }

    /**
     * 释放资源
     *     - 释放 imageCapture
     *     - 删除外部纹理
     *     - 释放滤镜链
     *     - 释放 EGL 资源
     */
    public void release() {
        Log.d(StringCipher.decode(new byte[]{}, 169), StringCipher.decode(new byte[]{}, 95));

        // Releasing the capture first makes its own surface current. windowSurface is made current
        // afterwards so the texture and filters are freed in this thread's context.
        if (imageCapture != null) {
            imageCapture.release();
            imageCapture = null;
        }
        if (windowSurface != null) windowSurface.makeCurrent();
        // -1 means no texture, and resetting it stops a second release from deleting the name
        // again.
        if (textureId != -1) {
            GLES30.glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = -1;
        }

        filterChain.releaseBuffers();
        filterChain.releaseFilters();
        // This only drops the weak reference; the SurfaceTexture itself is not released here.
        if (surfaceTextureRef != null) surfaceTextureRef.clear();
        if (windowSurface != null) {
            windowSurface.release();
            windowSurface = null;
        }
        // The EGL core is released after the window surface created from it.
        if (offscreenSurface != null) {
            offscreenSurface.release();
            offscreenSurface = null;
        }
    }

    /**
     * 更新 SurfaceTexture 纹理
     *  - 需要时重新创建并关联 OES 纹理
     *  - 更新纹理图像和变换矩阵
     */
    public volatile boolean texturePending;
    public int textureId = -1;

    public final float[] texMatrix = new float[16];
    public WeakReference<SurfaceTexture> surfaceTextureRef;
    /**
     * updateTexImage needs the SurfaceTexture attached to the current context. getTransformMatrix
     * then fills all 16 entries of texMatrix for the latched frame.
     */
    public final void updateTexture(SurfaceTexture surfaceTexture) {
        // texturePending is volatile, so a flag set on another thread is seen here. When it is
        // clear, the texture already attached just receives the latest frame.
        if (texturePending) {
            if (textureId != -1) GLES30.glDeleteTextures(1, new int[]{textureId}, 0); // 删除旧的纹理

            // 创建 OES 纹理
            int[] textures = new int[1];
            GLES30.glGenTextures(1, textures, 0);
            GlHelper.checkGlError(StringCipher.decode(new byte[]{}, 88)); // 检查错误
            int texture = textures[0];

            // 绑定 External texture.
            GLES30.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texture);
            GlHelper.checkGlError(StringCipher.decode(new byte[]{}, 117) + texture);

            // 设置纹理参数
            GLES30.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES30.GL_TEXTURE_MIN_FILTER, GLES30.GL_NEAREST);
            GLES30.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES30.GL_TEXTURE_MAG_FILTER, GLES30.GL_LINEAR);
            // External OES textures allow only CLAMP_TO_EDGE wrapping and no mipmaps, hence the
            // non-mipmap min filter.
            GLES30.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES30.GL_TEXTURE_WRAP_S, GLES30.GL_CLAMP_TO_EDGE);
            GLES30.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES30.GL_TEXTURE_WRAP_T, GLES30.GL_CLAMP_TO_EDGE);
            GlHelper.checkGlError(StringCipher.decode(new byte[]{}, 135));

            // textureId is recorded before attaching, so release still deletes the texture if
            // attachToGLContext throws, which happens when the SurfaceTexture is already attached
            // to a context.
            textureId = texture;
            // 关联纹理与 SurfaceTexture
            surfaceTexture.attachToGLContext(texture);
            // 清除标志
            texturePending = false;
        }
        // 更新纹理图像
        surfaceTexture.updateTexImage();
        // 更新纹理矩阵
        surfaceTexture.getTransformMatrix(texMatrix);
    }

    public int surfaceWidth;    // 预览尺寸

    /**
     * Applied once in run before the loop starts, so it must be changed before start.
     */
    public int threadPriority = Process.THREAD_PRIORITY_DISPLAY;   // 线程优先级

    /**
     * 线程运行
     * 1. 初始化looper循环;
     * 2. 同步通知looper已创建;
     * 3. 设置线程优先级;
     * 4. 运行消息循环;
     * 5. 清理资源;
     * 6. 更新运行状态;
     * 7. 记录线程结束;
     */
    public volatile boolean running;
    @Override
    public void run() {
        // The looper is published under the monitor and notifyAll wakes threads blocked in
        // waitForLooper.
        Looper.prepare();
        synchronized (this) {
            looper = Looper.myLooper();
            notifyAll();
        }
        Process.setThreadPriority(threadPriority);
        Looper.loop();
        getHandler().quit();
        // removeCallbacksAndMessages(null) drops every pending message and callback, so nothing
        // runs after release.
        getHandler().removeCallbacksAndMessages(null);
        // Runs on this thread, which is where the EGL context can be made current to free GL
        // objects.
        release();
        running = false;
        Log.d(StringCipher.decode(new byte[]{}, 251), StringCipher.decode(new byte[]{}, 189));
    }
}

/*
 * Renders into an ImageReader surface on a context shared with the caller's EGL context, and turns
 * each delivered RGBA image into an ARGB Bitmap. initReader must run before frames are drawn: it
 * creates the reader, its window surface and an OffscreenFilter sized to the capture.
 * ImageListener copies the pixels from the image's first plane, builds the Bitmap and hands it to
 * the listener held by the shape of the owning CameraRender's render thread. release makes the
 * surface current before destroying GL objects.
 */
package app.camera.render.frame;

import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.media.Image;
import android.media.ImageReader;
import android.opengl.EGLContext;

import app.camera.controller.BitmapListener;
import app.gl.filter.texture.OffscreenFilter;
import app.render.egl.surface.EglCore;
import app.render.egl.surface.EglWindowSurface2;
import app.render.gl.helpers.GlConstants2;
import app.render.gl.helpers.GlHelper;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

/**
 * 通过ImageReader捕获渲染帧并转换为Bitmap的类。
 */
public class FrameCapture {
    /**
     * 回调接口。
     */
    public interface Callback2{
    }

    /**
     * The listener both null-checks this and casts it to CameraRender, so a non-null callback of
     * any other type throws ClassCastException on the first image.
     */
    public Callback2 callback; // 回调接口实例
    public EglCore eglHelper; // EGL帮助类实例
    public ImageReader imageReader; // 图像读取器
    public FloatBuffer texCoordBuffer; // 由 CUBE_VERTICES 创建的缓冲区

    public FloatBuffer vertexBuffer; // 由 TEXTURE_COORDS 创建的缓冲区
    public EglWindowSurface2 surface; // EGL窗口表面

    public OffscreenFilter frameRenderer; // 用于渲染帧的滤镜

    /**
     * 构造函数，初始化EGL帮助类和两个坐标缓冲区。
     *
     * @param eglContext EGL上下文，用于共享资源
     * @param callback   回调接口实例
     */
    public FrameCapture(EGLContext eglContext, Callback2 callback) {

        // 初始化回调接口实例
        this.callback = callback;

        // 初始化EGL帮助类实例
        eglHelper = new EglCore(eglContext, 1);

        // 由 CUBE_VERTICES 创建缓冲区
        texCoordBuffer = GlHelper.toFloatBuffer(GlConstants2.CUBE_VERTICES);

        // 由 TEXTURE_COORDS 创建缓冲区
        vertexBuffer = GlHelper.toFloatBuffer(GlConstants2.TEXTURE_COORDS);
    }

    /**
     * 初始化图像读取器和帧渲染器。
     * 当图像数据可用时，会通过ImageListener处理图像数据。
     *
     * @param width  图像宽度
     * @param height 图像高度
     */
    public void initReader(int width, int height) {
        // The null checks make setup happen once. Later calls with other sizes keep the first
        // reader and renderer sizes.
        if (imageReader == null) {
            // 创建图像读取器，指定格式为RGBA_8888，最大图像数量为1
            imageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 1);
            // 设置图像可用监听器
            imageReader.setOnImageAvailableListener(new ImageListener(), null);
            // 创建窗口表面供图像读取器使用
            surface = new EglWindowSurface2(eglHelper, imageReader.getSurface(),true);
        }
        if (frameRenderer == null) {
            // 创建帧渲染器并设置输出尺寸
            frameRenderer = new OffscreenFilter(null);
            frameRenderer.setOutputSize(width, height);
        }
    }

    /**
     * 释放资源，包括ImageReader、帧渲染器、EGL窗口表面和EglCore。
     */
    public void release() {
        // Making this surface current first lets frameRenderer.destroy free its GL objects in the
        // capture context rather than whatever context was current.
        if (surface != null) surface.makeCurrent();
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
        if (frameRenderer != null) {
            frameRenderer.destroy();
            frameRenderer = null;
        }
        // The window surface is released before the EglCore it was created from.
        if (surface != null) {
            surface.release();
            surface = null;
        }
        if (eglHelper != null) {
            eglHelper.release();
            eglHelper = null;
        }
    }

    /**
     * 图像可用监听器，当有图像数据可用时会被调用。
     */
    public class ImageListener implements ImageReader.OnImageAvailableListener {
        /**
         * The listener was registered with a null Handler, so this runs on the Looper of the
         * thread that called initReader.
         */
        @Override
        public void onImageAvailable(ImageReader imageReader) {
            // 如果回调为null，则直接返回
            if (callback == null) {
                return;
            }
            // 获取下一个图像
            Image image = imageReader.acquireNextImage();

            // 获取图像平面信息
            Image.Plane[] planes = image.getPlanes();

            // 获取图像宽度和高度
            int w = image.getWidth();
            // Rows can be padded. For example, with w 100, pixelStride 4 and rowStride 416, each
            // row carries 16 padding bytes, and row i starts at byte 416*i.
            int h = image.getHeight();

            // 获取像素步长
            int pixelStride = planes[0].getPixelStride();
            // 获取行步长
            int rowStride = planes[0].getRowStride();
            // 每行的填充字节数
            int rowPaddingBytes = rowStride - (pixelStride * w);

            // 创建一个byte数组来存储图像数据
            byte[] imageBytes = new byte[rowStride * h];
            // 获取图像数据缓冲区
            ByteBuffer buffer = planes[0].getBuffer();
            // 将图像数据读入byte数组
            buffer.get(imageBytes, 0, Math.min(buffer.remaining(), imageBytes.length));

            // 创建一个int数组来存储位图数据
            int[] bitmapInts = new int[w * h];

            // 索引初始化
            int byteIndex = 0;
            // byteIndex walks the padded source bytes and rgbaIndex walks the packed pixel array.
            // They drift apart by rowPaddingBytes per row.
            int rgbaIndex = 0;

            // 遍历图像的每一行
            for (int i = 0; i < h; i++) {
                // 遍历图像的每一列
                for (int j = 0; j < w; j++) {
                    // 将RGBA字节组合为ARGB整数
                    int rgba = (imageBytes[byteIndex] & 0xff) << 16 // Red
                            | (imageBytes[byteIndex + 1] & 0xff) << 8  // Green
                            | (imageBytes[byteIndex + 2] & 0xff) // Blue
                            | (imageBytes[byteIndex + 3] & 0xff) << 24; // Alpha

                    // 将rgba值存储到int数组中
                    bitmapInts[rgbaIndex] = rgba;

                    // 更新索引
                    byteIndex += pixelStride;
                    // Each pixel is repacked from RGBA byte order into the ARGB int that ARGB_8888
                    // createBitmap expects. For example, bytes 10 20 30 FF (hex) become
                    // 0xFF102030.
                    rgbaIndex += 1;
                }
                // 更新索引，包括每行的填充字节
                byteIndex += rowPaddingBytes;
            }
            // 从int数组创建位图
            Bitmap bitmap = Bitmap.createBitmap(bitmapInts, w, h, Bitmap.Config.ARGB_8888);
            // The reader holds at most one image, so without this close acquireNextImage would
            // fail on the next frame.
            image.close();
            // 将bitmap回调给监听器
            CameraRender callback1 = (CameraRender) FrameCapture.this.callback;
            // The listener is looked up on every frame, so the current shape's listener gets the
            // bitmap. If it is null, the bitmap is dropped.
            BitmapListener listener = callback1.renderThread.shape.listener;
            if(listener!=null){
                listener.onBitmapReady(bitmap);
            }
        }
    }
}

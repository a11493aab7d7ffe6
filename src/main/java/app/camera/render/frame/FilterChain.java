/*
 * Keeps the filters for a camera render pass in numbered slots, together with the vertex and
 * texture-coordinate buffers used to draw a frame into a view. initFilters builds fresh buffers,
 * destroys any earlier filters and fills slots 0, 1 and 8. applyFilters later passes the view and
 * frame sizes to each filled slot. updateMatrix reads frameWidth, frameHeight, viewWidth,
 * viewHeight and scaleType, so these must be set before it runs, and rewrites only the adjusted
 * buffers so the frame is fitted or cropped to the view.
 */
package app.camera.render.frame;

import android.content.Context;
import android.util.SparseArray;

import app.camera.controller.Shape;
import app.gl.filter.blur.ChainFilterGroup;
import app.gl.filter.texture.MatrixFilter;
import app.gl.filter.texture.OffscreenFilter;
import app.render.gl.helpers.GlConstants2;
import app.render.gl.helpers.GlHelper;

import com.mc.cpyr.module_photo.camera.render.ScaleType;

import java.nio.FloatBuffer;

public class FilterChain {
    // 使用 SparseArray 存储不同的滤镜实例，以滤镜的类型作为 key
    public SparseArray<OffscreenFilter> filters = new SparseArray<>();

    /**
     * 初始化滤镜
     * @param context 应用上下文
     */
    public void initFilters(Context context){
        // 初始化 FloatBuffer 用于存储顶点和纹理坐标
        initBuffers();

        // 释放之前的滤镜资源，避免内存泄漏
        releaseFilters();

        // 添加滤镜到滤镜链中
        filters.put(0, new MatrixFilter(context));
        filters.put(1, new ChainFilterGroup(context));
        // Key 8 is outside the keys below 8 that applyFilters gives framebuffers to, so this
        // filter only receives sizes. Both loops stop at key 9, so a filter stored at key 10 or
        // higher would never be set up or destroyed.
        filters.put(8, new OffscreenFilter(context));
    }

    /**
     * Picks the branch in updateMatrix. Any value other than CENTER_INSIDE and CENTER_CROP leaves
     * both coordinate sets at the constants.
     */
    public  ScaleType scaleType = ScaleType.CENTER_CROP;// 缩放方式
    public Shape shape = Shape.DEFAULT;                       // 形状

    /**
     * Pixel sizes that updateMatrix divides by. A zero view or frame size makes the ratios
     * infinite or NaN.
     */
    public int frameWidth;     // 帧宽
    public int frameHeight;    // 帧高
    public int viewWidth;      // 视图宽
    public int viewHeight;     // 视图高

    // 顶点坐标的 FloatBuffer，用于 OpenGL 渲染
    public FloatBuffer vertexBuffer;
    // 纹理坐标的 FloatBuffer，用于 OpenGL 渲染
    public FloatBuffer texCoordBuffer;

    // 调整后的顶点坐标的 FloatBuffer
    public FloatBuffer adjustedVertexBuffer;
    // 调整后的纹理坐标的 FloatBuffer
    public FloatBuffer adjustedTexCoordBuffer;

    /**
     * 更新矩阵和缓冲区
     */
    public final void updateMatrix() {
        // These locals point at the shared constant arrays. They are only read or reassigned,
        // never written, so the constants stay intact.
        float[] vertexData = GlConstants2.CUBE_VERTICES; // 顶点数据
        float[] textureData = GlConstants2.TEXTURE_COORDS; // 纹理坐标数据

        // 计算缩放比例
        float ratioX = frameWidth / (float) viewWidth; // X 轴方向的缩放比例
        float ratioY = frameHeight / (float) viewHeight; // Y 轴方向的缩放比例
        float scaleRatio = Math.max(ratioX, ratioY); // 取最大缩放比例

        // 计算缩放后的视图宽度和高度
        int scaledViewWidth = Math.round(viewWidth * scaleRatio);
        // Scaling the view by the larger ratio makes it cover the frame on both axes, so the
        // recomputed ratios below are each at least 1, up to rounding.
        int scaledViewHeight = Math.round(viewHeight * scaleRatio);

        // 重新计算缩放比例
        ratioX = (float) scaledViewWidth / frameWidth;
        // Example: frame 1080x1920 and view 1080x1080 give ratios 1 and 1.7778, scaleRatio 1.7778,
        // and a scaled view of 1920x1920. That yields ratioX 1.7778 and ratioY 1.
        ratioY = (float) scaledViewHeight / frameHeight;

        float[] adjustedVertexData = null;  // 调整后的顶点坐标
        float[] adjustedTextureData = null; // 调整后的纹理坐标
        if (this.scaleType == ScaleType.CENTER_INSIDE) { // 居中内缩放
            adjustedVertexData = new float[]{
                    vertexData[0] / ratioY, vertexData[1] / ratioX,
                    vertexData[2] / ratioY, vertexData[3] / ratioX,
                    vertexData[4] / ratioY, vertexData[5] / ratioX,
                    vertexData[6] / ratioY, vertexData[7] / ratioX,
            };
        } else if (this.scaleType == ScaleType.CENTER_CROP) { // 居中裁剪
            // 1/ratio is the visible fraction of the axis, and the offset is half of the part cut
            // away. With ratioX 1.7778, 1/ratioX is 0.5625 and offsetX is about 0.219. With ratioY
            // 1, offsetY is 0.
            float offsetX = (1 - 1 / ratioX) / 2;
            float offsetY = (1 - 1 / ratioY) / 2;
            adjustedTextureData = new float[]{
                    // 计算调整后的纹理坐标
                    adjustCoord(textureData[0], offsetX), adjustCoord(textureData[1], offsetY),
                    adjustCoord(textureData[2], offsetX), adjustCoord(textureData[3], offsetY),
                    adjustCoord(textureData[4], offsetX), adjustCoord(textureData[5], offsetY),
                    adjustCoord(textureData[6], offsetX), adjustCoord(textureData[7], offsetY)};
        }

        // 使用调整后的坐标数据，如果存在的话
        if (adjustedVertexData != null) {
            vertexData = adjustedVertexData;
        }
        if (adjustedTextureData != null) {
            textureData = adjustedTextureData;
        }

        // 初始化调整后的缓冲区，如果尚未初始化
        if (adjustedVertexBuffer == null || adjustedTexCoordBuffer == null) {
            // initBuffers also replaces vertexBuffer and texCoordBuffer with fresh copies of the
            // constants.
            initBuffers();
        }

        // 更新调整后的顶点缓冲区
        adjustedVertexBuffer.clear();
        // clear resets position and limit, and put writes from index 0. Rewinding to 0 makes
        // readers start at the first coordinate. The buffer is sized from the same constants, so
        // the eight values fit.
        adjustedVertexBuffer.put(vertexData).position(0);

        // 更新调整后的纹理坐标缓冲区
        adjustedTexCoordBuffer.clear();
        adjustedTexCoordBuffer.put(textureData).position(0);
    }


    // 调整纹理坐标
    public final float adjustCoord(float coord, float offset) {
        // Any nonzero coordinate maps to 1 - offset and 0 maps to offset, so the sampled range
        // shrinks evenly toward the center. With offset 0.219, 0 and 1 become 0.219 and 0.781.
        return coord != 0f ? 1 - offset : offset;
    }

    /**
     * 初始化顶点和纹理坐标的 FloatBuffer
     */
    public final void initBuffers() {
        // Dropping all four references first means every call builds new buffers rather than
        // reusing old ones.
        releaseBuffers(); // 释放之前的 FloatBuffer 资源

        // 获取顶点坐标数据
        float[] vertexData = GlConstants2.CUBE_VERTICES;
        // 将顶点坐标数据转换为 FloatBuffer
        adjustedVertexBuffer = GlHelper.toFloatBuffer(vertexData);

        // 获取纹理坐标数据
        float[] textureData = GlConstants2.TEXTURE_COORDS;
        // 将纹理坐标数据转换为 FloatBuffer
        adjustedTexCoordBuffer = GlHelper.toFloatBuffer(textureData);

        // 设置顶点坐标缓冲区
        vertexBuffer = GlHelper.toFloatBuffer(vertexData);

        // 设置纹理坐标缓冲区
        texCoordBuffer = GlHelper.toFloatBuffer(textureData);
    }

    /**
     * 应用滤镜
     */
    public final void applyFilters() {
        // 遍历滤镜数组，对每个非空滤镜进行处理
        for (int index = 0; index < 8 + 2; index++) {
            // 检查滤镜是否为空
            if (filters.get(index) == null) {
                // Empty slots, such as keys 2 to 7, are skipped. The loop covers keys 0 to 9.
                continue; // 如果为空则跳过
            }
            // 调整滤镜的视口大小
            filters.get(index).onOutputSizeChanged(viewWidth, viewHeight);
            // 前 8 个滤镜初始化帧缓冲对象
            if (index < 8) {
                // Per filter, the order is: view size to onOutputSizeChanged, framebuffers at view
                // size, then frame size to setOutputSize.
                filters.get(index).initFramebuffers(viewWidth, viewHeight);
            }
            // 设置滤镜的输出大小
            filters.get(index).setOutputSize(frameWidth, frameHeight);
        }
    }

    // 释放滤镜资源
    public final void releaseFilters() {
        // 遍历所有滤镜，释放它们的资源，防止内存泄漏
        for (int i = 0; i < 8 + 2; i++) {
            OffscreenFilter currentFilter = filters.get(i);
            if (currentFilter != null) {
                // 释放滤镜资源
                currentFilter.destroy();
            }
        }
        // Clearing after destroy keeps later passes from reaching destroyed filters. A second call
        // finds no entries and does nothing.
        filters.clear(); // 清空滤镜列表
    }

    // 释放顶点和纹理坐标的 FloatBuffer
    public final void releaseBuffers() {
        // 释放顶点缓冲区
        if (vertexBuffer != null) {
            vertexBuffer.clear();
            vertexBuffer = null;
        }
        // 释放纹理坐标缓冲区
        if (texCoordBuffer != null) {
            texCoordBuffer.clear();
            texCoordBuffer = null;
        }
        // 释放调整后的顶点缓冲区
        if (adjustedVertexBuffer != null) {
            // clear only resets position and limit. Setting the field to null is what makes
            // updateMatrix see the missing adjusted buffers and rebuild them.
            adjustedVertexBuffer.clear();
            adjustedVertexBuffer = null;
        }
        // 释放调整后的纹理坐标缓冲区
        if (adjustedTexCoordBuffer != null) {
            adjustedTexCoordBuffer.clear();
            adjustedTexCoordBuffer = null;
        }
    }
}

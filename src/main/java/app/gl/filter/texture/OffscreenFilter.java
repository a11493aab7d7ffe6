package app.gl.filter.texture;

import android.content.Context;
import android.opengl.GLES20;

import app.resources.ShaderUtils;

import java.nio.FloatBuffer;

/**
 * A filter drawing a texture through its shader program, either into its own frame buffer
 * (drawToTexture, which hands on the frame buffer's texture) or onto the current surface.
 * Without shaders of its own it copies the texture as it is.
 */
public class OffscreenFilter {
    public static final String DEFAULT_VERTEX_SHADER =
            "attribute vec4 aPosition;\nattribute vec4 aTextureCoord;\nvarying vec2 vTextureCoord;\n"
                    + "void main() {\n  gl_Position = aPosition;\n  vTextureCoord = aTextureCoord.xy;\n}\n";
    public static final String DEFAULT_FRAGMENT_SHADER =
            "precision mediump float;\nvarying vec2 vTextureCoord;\nuniform sampler2D uTexture;\n"
                    + "void main() {\n  gl_FragColor = texture2D(uTexture, vTextureCoord);\n}\n";

    public Context context;
    public String vertexShader;
    public String fragmentShader;
    public int program;
    public int positionLocation;
    public int textureCoordLocation;
    public int textureLocation;
    /** Size of the frame this filter's result is for. */
    public int outputWidth;
    public int outputHeight;
    /** Size of the viewport it draws into. */
    public int viewportWidth;
    public int viewportHeight;
    public int[] frameBuffers;
    public int[] frameBufferTextures;

    public OffscreenFilter(Context context) {
        this(context, DEFAULT_VERTEX_SHADER, DEFAULT_FRAGMENT_SHADER);
    }

    public OffscreenFilter(Context context, String vertexShader, String fragmentShader) {
        this.context = context;
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;
    }

    public void createProgram() {
        program = ShaderUtils.createProgram(vertexShader, fragmentShader);
        positionLocation = GLES20.glGetAttribLocation(program, "aPosition");
        textureCoordLocation = GLES20.glGetAttribLocation(program, "aTextureCoord");
        textureLocation = GLES20.glGetUniformLocation(program, "uTexture");
    }

    /** Sets this filter's own uniforms before the quad is drawn. */
    public void onDrawArraysPre() {
    }

    public int getTextureTarget() {
        return GLES20.GL_TEXTURE_2D;
    }

    public void setFloat(int location, float value) {
        if (program == 0) {
            createProgram();
        }
        GLES20.glUseProgram(program);
        GLES20.glUniform1f(location, value);
    }

    public void onOutputSizeChanged(int width, int height) {
        viewportWidth = width;
        viewportHeight = height;
    }

    public void setOutputSize(int width, int height) {
        outputWidth = width;
        outputHeight = height;
    }

    public void initFramebuffers(int width, int height) {
        initFramebuffers(width, height, 1);
    }

    /** Makes the given number of frame buffers, each with an RGBA texture of the size. */
    public void initFramebuffers(int width, int height, int count) {
        releaseFramebuffers();
        frameBuffers = new int[count];
        frameBufferTextures = new int[count];
        GLES20.glGenFramebuffers(count, frameBuffers, 0);
        GLES20.glGenTextures(count, frameBufferTextures, 0);
        for (int i = 0; i < count; i++) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, frameBufferTextures[i]);
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0,
                    GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffers[i]);
            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                    GLES20.GL_TEXTURE_2D, frameBufferTextures[i], 0);
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    public void releaseFramebuffers() {
        if (frameBuffers != null) {
            GLES20.glDeleteTextures(frameBufferTextures.length, frameBufferTextures, 0);
            GLES20.glDeleteFramebuffers(frameBuffers.length, frameBuffers, 0);
            frameBuffers = null;
            frameBufferTextures = null;
        }
    }

    /** Draws the texture into the frame buffer at the index and hands on that buffer's texture. */
    public int drawToTexture(int texture, FloatBuffer vertices, FloatBuffer textureCoords) {
        return drawToFramebuffer(0, texture, vertices, textureCoords);
    }

    public int drawToFramebuffer(int index, int texture, FloatBuffer vertices, FloatBuffer textureCoords) {
        if (frameBuffers == null || index >= frameBuffers.length) {
            return texture;
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffers[index]);
        draw(texture, vertices, textureCoords);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        return frameBufferTextures[index];
    }

    /** Draws the texture onto the current surface. */
    public boolean renderToScreen(int texture, FloatBuffer vertices, FloatBuffer textureCoords) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        draw(texture, vertices, textureCoords);
        return true;
    }

    public void draw(int texture, FloatBuffer vertices, FloatBuffer textureCoords) {
        if (program == 0) {
            createProgram();
        }
        GLES20.glUseProgram(program);
        if (viewportWidth > 0 && viewportHeight > 0) {
            GLES20.glViewport(0, 0, viewportWidth, viewportHeight);
        }
        vertices.position(0);
        GLES20.glVertexAttribPointer(positionLocation, 2, GLES20.GL_FLOAT, false, 0, vertices);
        GLES20.glEnableVertexAttribArray(positionLocation);
        textureCoords.position(0);
        GLES20.glVertexAttribPointer(textureCoordLocation, 2, GLES20.GL_FLOAT, false, 0, textureCoords);
        GLES20.glEnableVertexAttribArray(textureCoordLocation);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(getTextureTarget(), texture);
        GLES20.glUniform1i(textureLocation, 0);
        onDrawArraysPre();
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(positionLocation);
        GLES20.glDisableVertexAttribArray(textureCoordLocation);
        GLES20.glBindTexture(getTextureTarget(), 0);
    }

    public void destroy() {
        releaseFramebuffers();
        if (program != 0) {
            GLES20.glDeleteProgram(program);
            program = 0;
        }
    }
}

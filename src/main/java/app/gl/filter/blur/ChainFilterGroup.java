/*
 * Runs a five-stage offscreen chain over one input texture and combines the intermediate results
 * in a final pass. The first stage works at full size and its output feeds the second stage. The
 * third stage draws the first output again, with the second output bound as an extra texture. The
 * fourth stage takes the third output, and the last stage draws the first output with the second
 * and fourth outputs set on its two fields. The second, third and fourth stages get framebuffers
 * shrunk by scaleFactor, and each lifecycle call is passed on to whichever stages are still
 * non-null.
 */
package app.gl.filter.blur;

import android.content.Context;

import app.gl.filter.pivot.Pivot;
import app.gl.filter.pivot.PivotListener;
import app.gl.filter.texture.OffscreenFilter;
import app.resources.ShaderUtils;
import app.crypto.StringCipher;

import java.nio.FloatBuffer;

public class ChainFilterGroup extends OffscreenFilter implements PivotListener {
    // Size ratio of the intermediate passes to the output size.
    public float scaleFactor = 0.5f;
    /**
     * The lifecycle methods skip any stage whose field is null, and destroy sets every one of them
     * to null.
     */
    public GaussianBlurFilter firstFilter;
    public VignetteFilter secondFilter;
    public UniformIntFilter thirdFilter;
    public DualPassFilter fourthFilter;
    public BlurPassFilter lastFilter;

    @Override
    public void applyPivot(Pivot pivot) {
        GaussianBlurFilter gaussianBlurFilter = this.firstFilter;
        if (gaussianBlurFilter != null) {
            gaussianBlurFilter.intensity = pivot.centerY;
        }
        BlurPassFilter blurPassFilter = this.lastFilter;
        if (blurPassFilter != null) {
            blurPassFilter.strength = pivot.centerX;
        }
    }

    @Override
    public void destroy() {
        // The group's own resources are released through super before the stages; each stage is
        // then destroyed and its field cleared, so a second call skips it.
        super.destroy();
        GaussianBlurFilter gaussianBlurFilter = this.firstFilter;
        if (gaussianBlurFilter != null) {
            gaussianBlurFilter.destroy();
            this.firstFilter = null;
        }
        VignetteFilter vignetteFilter = this.secondFilter;
        if (vignetteFilter != null) {
            vignetteFilter.destroy();
            this.secondFilter = null;
        }
        UniformIntFilter uniformIntFilter = this.thirdFilter;
        if (uniformIntFilter != null) {
            uniformIntFilter.destroy();
            this.thirdFilter = null;
        }
        DualPassFilter dualPassFilter = this.fourthFilter;
        if (dualPassFilter != null) {
            dualPassFilter.destroy();
            this.fourthFilter = null;
        }
        BlurPassFilter blurPassFilter = this.lastFilter;
        if (blurPassFilter != null) {
            blurPassFilter.destroy();
            this.lastFilter = null;
        }
    }

    public ChainFilterGroup(Context context) {
        // The third and last stages are built with shader sources read from assets, while the
        // other three stages take only the context.
        super(context, null, null);
        this.firstFilter = new GaussianBlurFilter(context);
        this.secondFilter = new VignetteFilter(this.context);
        this.thirdFilter = new UniformIntFilter(this.context, StringCipher.decode(new byte[]{}, 191), ShaderUtils.readAssetText(this.context, StringCipher.decode(new byte[]{}, 42)));
        this.fourthFilter = new DualPassFilter(this.context);
        this.lastFilter = new BlurPassFilter(this.context, StringCipher.decode(new byte[]{}, 229), ShaderUtils.readAssetText(this.context, StringCipher.decode(new byte[]{}, 129)));
    }

    @Override
    public int drawToTexture(int i, FloatBuffer floatBuffer, FloatBuffer floatBuffer2) {
        // -1 marks a missing input texture; it is passed back unchanged without running any stage.
        if (i == -1) {
            return i;
        }
        // Texture A, the full-size first pass, is the base image that the third and last stages
        // both draw.
        int drawToTexture = this.firstFilter.drawToTexture(i, floatBuffer, floatBuffer2);
        VignetteFilter vignetteFilter = this.secondFilter;
        int drawToTexture2 = vignetteFilter != null ? vignetteFilter.drawToTexture(drawToTexture, floatBuffer, floatBuffer2) : drawToTexture;
        int i2 = drawToTexture2;
        UniformIntFilter uniformIntFilter = this.thirdFilter;
        if (uniformIntFilter != null) {
            // The second output is handed over as intValue, which onDrawArraysPre binds to texture
            // unit 1 while this stage draws texture A.
            uniformIntFilter.intValue = drawToTexture2;
            i2 = this.thirdFilter.drawToTexture(drawToTexture, floatBuffer, floatBuffer2);
        }
        // If the fourth stage is null, the last stage gets texture A as its second extra texture.
        int i3 = drawToTexture;
        DualPassFilter dualPassFilter = this.fourthFilter;
        if (dualPassFilter != null) {
            // The fourth stage consumes the third output, or the second output when the third
            // stage is null.
            i3 = dualPassFilter.drawToTexture(i2, floatBuffer, floatBuffer2);
            i2 = i3;
        }
        BlurPassFilter blurPassFilter = this.lastFilter;
        if (blurPassFilter != null) {
            // The last stage draws A again, with the second and fourth outputs set on its two
            // fields; its result is what this method returns.
            blurPassFilter.directionLocation = drawToTexture2;
            this.lastFilter.secondDirectionLocation = i3;
            i2 = this.lastFilter.drawToTexture(drawToTexture, floatBuffer, floatBuffer2);
        }
        // Without a last stage the result is the fourth output, else the third, else the second.
        return i2;
    }

    @Override
    public boolean renderToScreen(int i, FloatBuffer floatBuffer, FloatBuffer floatBuffer2) {
        if (i == -1) {
            // A -1 input yields false without drawing anything.
            return false;
        }
        int drawToTexture = this.firstFilter.drawToTexture(i, floatBuffer, floatBuffer2);
        VignetteFilter vignetteFilter = this.secondFilter;
        int drawToTexture2 = vignetteFilter != null ? vignetteFilter.drawToTexture(drawToTexture, floatBuffer, floatBuffer2) : drawToTexture;
        int i2 = drawToTexture2;
        UniformIntFilter uniformIntFilter = this.thirdFilter;
        if (uniformIntFilter != null) {
            uniformIntFilter.intValue = drawToTexture2;
            i2 = this.thirdFilter.drawToTexture(drawToTexture, floatBuffer, floatBuffer2);
        }
        DualPassFilter dualPassFilter = this.fourthFilter;
        // Same chaining as drawToTexture, with texture A standing in when the fourth stage is
        // null.
        int i3 = dualPassFilter != null ? dualPassFilter.drawToTexture(i2, floatBuffer, floatBuffer2) : drawToTexture;
        BlurPassFilter blurPassFilter = this.lastFilter;
        if (blurPassFilter != null) {
            blurPassFilter.directionLocation = drawToTexture2;
            this.lastFilter.secondDirectionLocation = i3;
            // Only the last stage draws to the screen; the earlier stages still render offscreen
            // on every call.
            return this.lastFilter.renderToScreen(drawToTexture, floatBuffer, floatBuffer2);
        }
        // Without a last stage nothing reaches the screen, though the earlier passes have already
        // run.
        return false;
    }

    @Override
    public void onOutputSizeChanged(int i, int i2) {
        GaussianBlurFilter gaussianBlurFilter = this.firstFilter;
        if (gaussianBlurFilter != null) {
            gaussianBlurFilter.onOutputSizeChanged(i, i2);
        }
        VignetteFilter vignetteFilter = this.secondFilter;
        if (vignetteFilter != null) {
            // Scaled sizes truncate: at 1081x1921 with scaleFactor 0.5, the second and fourth
            // stages get 540x960.
            float f = this.scaleFactor;
            vignetteFilter.onOutputSizeChanged((int) (f * i), (int) (f * i2));
        }
        UniformIntFilter uniformIntFilter = this.thirdFilter;
        if (uniformIntFilter != null) {
            uniformIntFilter.onOutputSizeChanged(i, i2);
        }
        DualPassFilter dualPassFilter = this.fourthFilter;
        if (dualPassFilter != null) {
            float f2 = this.scaleFactor;
            dualPassFilter.onOutputSizeChanged((int) (f2 * i), (int) (f2 * i2));
        }
        BlurPassFilter blurPassFilter = this.lastFilter;
        if (blurPassFilter != null) {
            blurPassFilter.onOutputSizeChanged(i, i2);
        }
    }

    @Override
    public void setOutputSize(int i, int i2) {
        // Only the second and fourth stages go through setOutputSize; the first, third and last
        // have their size fields written directly, so no override of setOutputSize in those
        // classes runs.
        this.outputWidth = i;
        this.outputHeight = i2;
        GaussianBlurFilter gaussianBlurFilter = this.firstFilter;
        if (gaussianBlurFilter != null) {
            gaussianBlurFilter.outputWidth = i;
            gaussianBlurFilter.outputHeight = i2;
        }
        VignetteFilter vignetteFilter = this.secondFilter;
        if (vignetteFilter != null) {
            vignetteFilter.setOutputSize(i, i2);
        }
        UniformIntFilter uniformIntFilter = this.thirdFilter;
        if (uniformIntFilter != null) {
            uniformIntFilter.outputWidth = i;
            uniformIntFilter.outputHeight = i2;
        }
        DualPassFilter dualPassFilter = this.fourthFilter;
        if (dualPassFilter != null) {
            dualPassFilter.setOutputSize(i, i2);
        }
        BlurPassFilter blurPassFilter = this.lastFilter;
        if (blurPassFilter != null) {
            blurPassFilter.outputWidth = i;
            blurPassFilter.outputHeight = i2;
        }
    }

    @Override
    public void releaseFramebuffers() {
        // The group's own framebuffers go first, then each stage's in chain order.
        super.releaseFramebuffers();
        GaussianBlurFilter gaussianBlurFilter = this.firstFilter;
        if (gaussianBlurFilter != null) {
            gaussianBlurFilter.releaseFramebuffers();
        }
        VignetteFilter vignetteFilter = this.secondFilter;
        if (vignetteFilter != null) {
            vignetteFilter.releaseFramebuffers();
        }
        UniformIntFilter uniformIntFilter = this.thirdFilter;
        if (uniformIntFilter != null) {
            uniformIntFilter.releaseFramebuffers();
        }
        DualPassFilter dualPassFilter = this.fourthFilter;
        if (dualPassFilter != null) {
            dualPassFilter.releaseFramebuffers();
        }
        BlurPassFilter blurPassFilter = this.lastFilter;
        if (blurPassFilter != null) {
            blurPassFilter.releaseFramebuffers();
        }
    }

    @Override
    public void initFramebuffers(int i, int i2) {
        // The first and last stages get full-size framebuffers and the middle three scaled ones,
        // for 1080x1920 at the default 0.5 that is 540x960; scaleFactor is read here and in
        // onOutputSizeChanged, so a change shows up at the next such call.
        super.initFramebuffers(i, i2);
        GaussianBlurFilter gaussianBlurFilter = this.firstFilter;
        if (gaussianBlurFilter != null) {
            gaussianBlurFilter.initFramebuffers(i, i2);
        }
        VignetteFilter vignetteFilter = this.secondFilter;
        if (vignetteFilter != null) {
            float f = this.scaleFactor;
            vignetteFilter.initFramebuffers((int) (f * i), (int) (f * i2));
        }
        UniformIntFilter uniformIntFilter = this.thirdFilter;
        if (uniformIntFilter != null) {
            float f2 = this.scaleFactor;
            uniformIntFilter.initFramebuffers((int) (f2 * i), (int) (f2 * i2));
        }
        DualPassFilter dualPassFilter = this.fourthFilter;
        if (dualPassFilter != null) {
            float f3 = this.scaleFactor;
            dualPassFilter.initFramebuffers((int) (f3 * i), (int) (f3 * i2));
        }
        BlurPassFilter blurPassFilter = this.lastFilter;
        if (blurPassFilter != null) {
            blurPassFilter.initFramebuffers(i, i2);
        }
    }
}

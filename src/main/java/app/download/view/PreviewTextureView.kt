package app.download.view

import android.content.Context
import android.view.TextureView

/**
 * 预览用TextureView
 * @构造(ctx: Context)
 */
class PreviewTextureView(
    ctx: Context
) : TextureView(ctx, null, 0)

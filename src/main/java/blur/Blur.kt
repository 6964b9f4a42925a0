package blur

import android.content.Context
import android.graphics.Bitmap
import jp.wasabeef.glide.transformations.internal.FastBlur
import jp.wasabeef.glide.transformations.internal.RSBlur

/**
 * RenderScript 블러. RenderScript 를 쓸 수 없으면 RSRuntimeException
 */
fun Context.renderScriptBlur(bitmap: Bitmap, radius: Int): Bitmap? = RSBlur.blur(this, bitmap, radius)

fun fastBlur(bitmap: Bitmap, radius: Int, canReuseInBitmap: Boolean): Bitmap? = FastBlur.blur(bitmap, radius, canReuseInBitmap)

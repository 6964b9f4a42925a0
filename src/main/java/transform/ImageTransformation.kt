package transform

import android.graphics.Bitmap
import com.bumptech.glide.load.Transformation

/**
 * Glide 비트맵 변환 (크롭, 블러 등)
 */
typealias ImageTransformation = Transformation<Bitmap>

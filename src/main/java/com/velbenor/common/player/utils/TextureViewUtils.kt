/*
 * Computes scale matrices and offsets for showing a video inside a view of a different shape.
 * getFitToWidthMatrix and getFitCenterScaleMatrix turn view and video sizes into x and y scale
 * factors. getScaledMatrix then applies those factors about the given pivot, and a non-positive
 * size yields an identity matrix.
 */
package com.velbenor.common.player.utils

import android.graphics.Matrix

class TextureViewUtils {
    companion object {
        @JvmStatic
        fun getCenterTranslation(viewSize: Int, scale: Float?): Float {
            // Returns the offset that centres content scaled by scale. No scale, a scale of 1, or
            // scaling up (a negative offset) gives 0; for example, 1000 at 0.8 gives 500 - 400 =
            // 100.
            if (scale == null || scale == 1f) return 0f

            val translation = viewSize / 2f - viewSize * scale / 2f
            if (translation < 0) return 0f
            return translation
        }

        @JvmStatic
        fun getFitToWidthMatrix(
            viewWidth: Float,
            viewHeight: Float,
            videoWidth: Float,
            videoHeight: Float,
            pivotX: Float,
            pivotY: Float,
        ): Matrix {
            if (videoWidth <= 0 || videoHeight <= 0) return Matrix()
            if (viewWidth <= 0 || viewHeight <= 0) return Matrix()

            val videoRatio = videoWidth / videoHeight
            // scaleY = viewWidth / (viewHeight * videoRatio), with x left at 1; a 1080x1920 view
            // with 16:9 video gives about 0.316.
            val scaledViewHeight = viewHeight * videoRatio
            val scaleY = if (scaledViewHeight > 0) viewWidth / scaledViewHeight else 1f

            return getScaledMatrix(
                pivotX,
                pivotY,
                1f,
                scaleY,
            )
        }

        @JvmStatic
        fun getFitCenterScaleMatrix(
            viewWidth: Float,
            viewHeight: Float,
            videoWidth: Float,
            videoHeight: Float,
            pivotX: Float,
            pivotY: Float,
        ): Matrix {
            if (videoWidth <= 0 || videoHeight <= 0 || viewWidth <= 0 || viewHeight <= 0) {
                return Matrix()
            }

            val videoRatio = videoWidth / videoHeight
            val viewRatio = viewWidth / viewHeight

            val scaleX: Float
            val scaleY: Float

            // Video narrower than the view shrinks x, so a 1000x1000 view with 1:2 video gives
            // scaleX 0.5; otherwise y shrinks instead.
            if (videoRatio < viewRatio) {
                scaleY = 1f
                val displayWidth = viewHeight * videoRatio
                scaleX = if (viewHeight > 0) displayWidth / viewWidth else 1f
            } else {
                scaleX = 1f
                val displayHeight = viewWidth / videoRatio
                scaleY = if (viewWidth > 0) displayHeight / viewHeight else 1f
            }

            return getScaledMatrix(
                pivotX,
                pivotY,
                scaleX,
                scaleY,
            )
        }

        private fun getScaledMatrix(
            pivotX: Float,
            pivotY: Float,
            scaleX: Float,
            scaleY: Float,
        ): Matrix {
            val matrix = Matrix()

            // Skips setScale when the request is the identity about the origin; otherwise it
            // scales about the pivot.
            if (pivotX != 0f || pivotY != 0f || scaleX != 1f || scaleY != 1f) {
                matrix.setScale(scaleX, scaleY, pivotX, pivotY)
            }

            return matrix
        }
    }
}

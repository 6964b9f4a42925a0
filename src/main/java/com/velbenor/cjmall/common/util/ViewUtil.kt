package com.velbenor.cjmall.common.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.VectorDrawable
import android.view.View
import android.widget.TextView

import kotlin.math.round

import textstyle.TextStyle
import textstyling.TextStyleUtil

/**
 * View 색션 관련 공통 유틸 모음
 *  - 색션 가시성 비율 처리
 *  - 이미지, 텍스트 뷰 스타일 적용 등
 *
 */
class ViewUtil {

    companion object {
        /**
         * VectorDrawable -> Bitmap 변환 함수
         *
         */
        fun getBitmapFromVectorDrawable(drawable: VectorDrawable): Bitmap? {
            // Any failure returns null. For example, a non-positive intrinsic size makes
            // createBitmap throw.
            var bitmap: Bitmap? = null
            try {
                bitmap = Bitmap.createBitmap(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                // The bounds match the bitmap, so the vector fills it at its intrinsic size.
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
            } catch (e: Exception) {
                bitmap = null
            }
            return bitmap
        }


        /**
         * height = Rect 사각형이 상하로 벗어날 경우를 대비해
         * range 안에 위치로 재보정 처리
         *
         */
        fun insidePosition(range: IntRange, position: Int): Int {
            // Clamps into the range's ends. For example, -20 with 0..100 gives 0, and 130 gives
            // 100.
            return position.coerceAtLeast(range.first).coerceAtMost(range.last)
        }


        /**
         * TextView 스타일 설정 함수
         *
         */
        fun setTextViewStyle(textView: TextView, style: TextStyle) {
            TextStyleUtil.applyTextStyle(textView, style)
        }



        /**
         * 아이템 가로 가시성 구하는 기능
         */
        fun visibleHorizontalViewPercent(view: View): Float {
            val rect = Rect()
            // The returned visibility flag is not checked. The clamping below keeps the rect
            // within the view's own 0..size bounds.
            view.getLocalVisibleRect(rect)

            val windowWidth = (0..view.width)

            // left, top 좌표는 조건에 맞게 range 재보정 처리 해준다
            val left = insidePosition(windowWidth, rect.left)
            val right = insidePosition(windowWidth, rect.right)
            val totalWidth = right - left

            /**
             * visibleWidthPercent 부분 반올림 안되게 처리해서
             * 두번 나눠준다, 소숫점 두자리까지 보여지게 하려면 반올림 처리 해줘야 한다
             */

            val visibleWidthPercent =
                if (view.width == 0) 0f else 100f * totalWidth / view.width

            // Rounds to a whole percent (ties go to even), then divides down to a fraction. For
            // example, 123 of 400 px gives 30.75, then 31, then 0.31.
            return round(visibleWidthPercent) / 100

        }

        /**
         * 아이템 세로 가시성 구하는 기능
         *
         */
        fun visibleVerticalViewPercent(view: View): Float {
            val rect = Rect()
            view.getLocalVisibleRect(rect)

            val windowHeight = (0..view.height)

            // left, top 좌표는 조건에 맞게 range 재보정 처리 해준다
            val top = insidePosition(windowHeight, rect.top)
            val bottom = insidePosition(windowHeight, rect.bottom)
            // Zero height returns 0 below instead of dividing by zero.
            val totalHeight = bottom - top

            /**
             * visibleHeightPercent 부분 반올림 안되게 처리해서
             * 두번 나눠준다, 소숫점 두자리까지 보여지게 하려면 반올림 처리 해줘야 한다
             */

            val visibleHeightPercent =
                if (view.height == 0) 0f else 100f * totalHeight / view.height

            return round(visibleHeightPercent) / 100

        }

        /**
         * 아이템 가시성 구하는 기능
         *
         * visiblePercent :
         * 전체 아이템의 width, height 크기 대비 보여지고 있는 부분의 크기를 백분율로 구한다
         */
        fun visibleViewPercent(view: View): Float {
            val rect = Rect()
            view.getLocalVisibleRect(rect)

            val windowWidth = (0..view.width)
            val windowHeight = (0..view.height)

            // left, top 좌표는 조건에 맞게 range 재보정 처리 해준다

            val left = insidePosition(windowWidth, rect.left)
            val right = insidePosition(windowWidth, rect.right)
            val top = insidePosition(windowHeight, rect.top)
            val bottom = insidePosition(windowHeight, rect.bottom)
            // For example, a 200x100 view showing 150x50 gives 37.5%, which rounds to 38 and
            // returns 0.38.
            val totalArea = (right - left) * (bottom - top)

            // Zero width or height returns 0 instead of dividing by zero.
            val visiblePercent = if (view.width * view.height == 0) 0f else 100f * totalArea / (view.width * view.height)
            return round(visiblePercent) / 100
        }
    }
}

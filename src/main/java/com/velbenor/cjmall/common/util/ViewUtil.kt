package com.velbenor.cjmall.common.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.VectorDrawable
import android.text.Layout
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.velbenor.cjmall.common.utils.ConvertUtil

import kotlin.math.round

import com.airbnb.paris.styles.Style
import textstyle.TextStyleUtil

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
        fun setTextViewStyle(textView: TextView, style: Style) {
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

        @JvmStatic
        fun generateViewId(): Int = View.generateViewId()

        /**
         * 둥근 배경. radius 는 dp
         */
        @JvmStatic
        fun setRoundView(context: Context?, view: View?, color: Int, radius: Int) {
            view?.background = GradientDrawable().apply {
                setColor(color)
                cornerRadius = ConvertUtil.dpToPixel(context, radius).toFloat()
            }
        }

        /**
         * 테두리가 있는 둥근 배경. radius, strokeWidth 는 dp
         */
        @JvmStatic
        fun setRoundView(context: Context?, view: View?, color: Int, strokeColor: Int, radius: Int, strokeWidth: Int) {
            view?.background = GradientDrawable().apply {
                setColor(color)
                setStroke(ConvertUtil.dpToPixel(context, strokeWidth), strokeColor)
                cornerRadius = ConvertUtil.dpToPixel(context, radius).toFloat()
            }
        }

        /**
         * 모서리마다 다른 둥근 배경. radii 는 px 로 8개(모서리별 x, y)
         */
        @JvmStatic
        fun setRoundView(view: View?, strokeWidth: Int, color: Int, radii: FloatArray) {
            view?.background = GradientDrawable().apply {
                setColor(color)
                if (strokeWidth > 0) setStroke(strokeWidth, color)
                cornerRadii = radii
            }
        }

        /**
         * 상태바 색과 글자색("dark" 이면 어두운 아이콘)
         */
        @JvmStatic
        fun settingStatColor(activity: Activity, color: Int, textColor: String?) {
            activity.window.statusBarColor = color
            WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars = textColor == "dark"
        }

        /**
         * 말줄임 처리된 줄이 있는지
         */
        @JvmStatic
        fun isTextEllipsize(layout: Layout?): Boolean =
            layout != null && (0 until layout.lineCount).any { layout.getEllipsisCount(it) > 0 }

        /**
         * 가로 페이저의 양 끝 margin(px) 안에서 시작한 터치는 부모에 맡기고, 그 밖의 가로 드래그는 부모가 가로채지 못하게 한다.
         */
        @JvmStatic
        fun setMarginInterceptTouchListener(pager: View?, margin: Int) {
            val recyclerView = (if (pager is ViewPager2) pager.getChildAt(0) else pager) as? RecyclerView ?: return
            recyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
                private var isTouchedSide = false

                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    when (e.action) {
                        MotionEvent.ACTION_DOWN -> {
                            isTouchedSide = e.x < margin || e.x > rv.width - margin
                            rv.parent?.requestDisallowInterceptTouchEvent(!isTouchedSide)
                        }
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> rv.parent?.requestDisallowInterceptTouchEvent(false)
                    }
                    return false
                }
            })
        }

        /**
         * view 의 위·아래·왼쪽·오른쪽을 각 기준 뷰의 지정한 면에 붙인다. 기준 뷰가 null 이면 그 면은 두지 않는다.
         */
        @JvmStatic
        fun setConstraint(
            parent: ConstraintLayout, view: View,
            topView: View?, topSide: Int, topMargin: Int,
            bottomView: View?, bottomSide: Int, bottomMargin: Int,
            leftView: View?, leftSide: Int, leftMargin: Int,
            rightView: View?, rightSide: Int, rightMargin: Int
        ) {
            applyConstraint(parent, view) {
                connect(parent, view, ConstraintSet.TOP, topView, topSide, topMargin)
                connect(parent, view, ConstraintSet.BOTTOM, bottomView, bottomSide, bottomMargin)
                connect(parent, view, ConstraintSet.LEFT, leftView, leftSide, leftMargin)
                connect(parent, view, ConstraintSet.RIGHT, rightView, rightSide, rightMargin)
            }
        }

        @JvmStatic
        fun setConstraint(
            parent: ConstraintLayout, view: View,
            topView: View?, topSide: Int,
            bottomView: View?, bottomSide: Int,
            leftView: View?, leftSide: Int,
            rightView: View?, rightSide: Int
        ) = setConstraint(parent, view, topView, topSide, 0, bottomView, bottomSide, 0, leftView, leftSide, 0, rightView, rightSide, 0)

        /**
         * 각 면을 기준 뷰의 같은 면에 붙인다.
         */
        @JvmStatic
        fun setSimpleConstraint(parent: ConstraintLayout, view: View, topView: View?, bottomView: View?, leftView: View?, rightView: View?) =
            setConstraint(
                parent, view, topView, ConstraintSet.TOP, bottomView, ConstraintSet.BOTTOM,
                leftView, ConstraintSet.LEFT, rightView, ConstraintSet.RIGHT
            )

        @JvmStatic
        fun setConstraintFillParent(parent: ConstraintLayout, view: View, topMargin: Int, bottomMargin: Int, leftMargin: Int, rightMargin: Int) =
            setConstraint(
                parent, view, parent, ConstraintSet.TOP, topMargin, parent, ConstraintSet.BOTTOM, bottomMargin,
                parent, ConstraintSet.LEFT, leftMargin, parent, ConstraintSet.RIGHT, rightMargin
            )

        /**
         * aboveView 바로 아래에 부모 폭으로 붙인다.
         */
        @JvmStatic
        fun setConstraintUnderView(parent: ConstraintLayout, view: View, aboveView: View) =
            setConstraint(parent, view, aboveView, ConstraintSet.BOTTOM, parent, ConstraintSet.BOTTOM, parent, ConstraintSet.LEFT, parent, ConstraintSet.RIGHT)

        /**
         * 비율("가로:세로")
         */
        @JvmStatic
        fun setRatio(parent: ConstraintLayout, view: View, ratio: String?) {
            applyConstraint(parent, view) { setDimensionRatio(view.id, ratio) }
        }

        private fun applyConstraint(parent: ConstraintLayout, view: View, block: ConstraintSet.() -> Unit) {
            if (view.id == View.NO_ID) view.id = View.generateViewId()
            ConstraintSet().apply {
                clone(parent)
                block()
                applyTo(parent)
            }
        }

        private fun ConstraintSet.connect(parent: ConstraintLayout, view: View, side: Int, target: View?, targetSide: Int, margin: Int) {
            target ?: return
            connect(view.id, side, if (target == parent) ConstraintSet.PARENT_ID else target.id, targetSide, margin)
        }
    }
}

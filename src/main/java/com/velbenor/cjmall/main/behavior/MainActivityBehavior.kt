/*
 * Keeps the main screen's fragment views placed and sized under an AppBarLayout header inside a
 * CoordinatorLayout, acting only when the child is a ViewPager2 whose context is MainActivity.
 * When the header moves, onDependentViewChanged either tells MainActivity (full-screen tabs) or
 * shifts each MainFragment root view to the header's bottom edge. During measuring, onMeasureChild
 * resets full-screen roots to MATCH_PARENT with no offset and hands the others to resizeFragment.
 * resizeFragment sets the height from the available space and the header's scroll range, then
 * applies the same offset.
 */
package com.velbenor.cjmall.main.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import com.velbenor.cjmall.common.fragment.BaseFragment
import com.velbenor.cjmall.main.MainActivity
import com.velbenor.cjmall.main.fragment.MainFragment
import com.google.android.material.appbar.AppBarLayout

/**
 * 메인화면에서 헤더영역과 연관된 컨트롤을 담당하는 Behavior
 */
class MainActivityBehavior(context: Context, attrs: AttributeSet) : CoordinatorLayout.Behavior<View>(context, attrs) {

    /**
     * Any AppBarLayout sibling counts as a dependency, so the header's layout and scroll changes
     * drive onDependentViewChanged.
     */
    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return dependency is AppBarLayout
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        val context = child.context
        if(child is ViewPager2 && context is MainActivity) {
            context.fragments.forEach { fragment ->
                if(fragment is MainFragment) {
                    // Full-screen tabs leave header tracking to the activity instead of being
                    // offset here.
                    if(fragment.isFullScreenTab) {
                        context.onHeaderViewPositionChanged(dependency)
                    }else{
                        val fragmentView = fragment.fragmentRootView
                        if (fragmentView != null) {
                            moveFragmentYPosition(dependency, fragmentView)
                        }
                    }
                }
            }
        }
        // The base Behavior returns false, so the child's own size and position are reported as
        // unchanged.
        return super.onDependentViewChanged(parent, child, dependency)
    }

    override fun onMeasureChild(parent: CoordinatorLayout, child: View, parentWidthMeasureSpec: Int, widthUsed: Int, parentHeightMeasureSpec: Int, heightUsed: Int): Boolean {
        val result = super.onMeasureChild(parent, child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed)
        if (child !is ViewPager2 || child.context !is MainActivity) {
            // MainFragments를 가진 ViewPager2인 경우에만 처리
            return result
        }
        val context = child.context as? MainActivity ?: return result

        var appBarLayout: AppBarLayout? = null
        val dependencies = parent.getDependencies(child)

        // Each fragment is handled on its own, so one pager can mix full-screen and header-bound
        // tabs.
        context.fragments.forEach { fragment ->
            // 탭 전체 화면인 경우 재측정이 필요 없다
            if ((fragment is MainFragment && fragment.isFullScreenTab) || fragment !is BaseFragment) {
                // height 설정이 되어있지 않으면 초기화 한다.
                val fragmentView = (fragment as? MainFragment)?.fragmentRootView
                if (fragmentView != null) {
                    val params = fragmentView.layoutParams
                    // The layout params are only reassigned when the height differs, because
                    // assigning them requests another layout.
                    if (params.height != ViewGroup.LayoutParams.MATCH_PARENT) {
                        fragmentView.layoutParams = (params.apply { height = ViewGroup.LayoutParams.MATCH_PARENT })
                        fragmentView.translationY = 0f
                    }
                }
            }else{
                // The header is searched among this child's dependencies on each iteration, and it
                // may be null when there is no AppBarLayout.
                appBarLayout = dependencies.findFirstAppBarLayout()
                val fragmentView = (fragment as? MainFragment)?.fragmentRootView
                if (fragmentView != null) {
                    resizeFragment(child, appBarLayout, fragmentView, parentHeightMeasureSpec)
                }
            }
        }
        // The super result is returned unchanged, so the parent still measures the pager normally.
        return result
    }

    private fun List<View>.findFirstAppBarLayout(): AppBarLayout? {
        return find { it is AppBarLayout } as? AppBarLayout
    }

    companion object {
        /**
         * Returns true when it either requested a new layout or resized and offset the view, and
         * false in every other case.
         */
        fun resizeFragment(viewPager: ViewGroup, appBarLayout: View?, fragmentView: ViewGroup?, parentHeightMeasureSpec: Int): Boolean {
            if (fragmentView == null) {
                return false
            }
            val params = fragmentView.layoutParams
            // Only WRAP_CONTENT or MATCH_PARENT heights pass this check. After one resize the
            // height is a pixel value, so later calls stop here until onMeasureChild restores
            // MATCH_PARENT.
            when(params?.height) {
                ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT -> {}
                else -> {
                    return false
                }
            }
            if (appBarLayout != null) {
                if (ViewCompat.getFitsSystemWindows(appBarLayout) && !ViewCompat.getFitsSystemWindows(fragmentView)) {
                    ViewCompat.setFitsSystemWindows(fragmentView, true)

                    // 변경된 fitsSystemWindows 값을 반영하도록 다시 레이아웃한다
                    if (ViewCompat.getFitsSystemWindows(fragmentView)) {
                        fragmentView.requestLayout()
                        // Returns before sizing, so the height is set on a later measure pass
                        // after the inset change has been laid out.
                        return true
                    }
                }

                var availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec)
                // 예외처리
                if (availableHeight == 0) {
                    // A spec size of zero, as with an UNSPECIFIED spec, falls back to the pager's
                    // current height.
                    availableHeight = viewPager.height
                }
                // For example, 2000 available, a header measured at 400 and a scroll range of 250
                // give 1850. That fills the space below the 150 pixels of header left showing once
                // it is fully collapsed.
                val height = availableHeight - appBarLayout.measuredHeight + getScrollRange(appBarLayout)

                val lp = fragmentView.layoutParams ?: return false
                if (lp.height != height) {
                    lp.height = height
                    fragmentView.layoutParams = lp
                }
                moveFragmentYPosition(appBarLayout, fragmentView)
                return true
            }
            return false
        }

        private fun getScrollRange(v: View): Int {
            return if (v is AppBarLayout) {
                (v as AppBarLayout).totalScrollRange
            } else {
                // A plain view counts as scrolling away entirely, so the derived height becomes
                // the whole available height.
                v.measuredHeight
            }
        }

        private fun moveFragmentYPosition(headerView: View, targetView: View) {
            // Places the view at the header's current bottom edge. A 400-tall header scrolled to y
            // = -250 gives a translation of 150.
            targetView.translationY = headerView.height + headerView.y
        }
    }
}

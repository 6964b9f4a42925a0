package util

import android.view.View

object ViewPaddingUtil {
    fun setTopPadding(view: View, top: Int) = view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
    fun setBottomPadding(view: View, bottom: Int) = view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
    fun setPaddingTop(view: View, top: Int) = setTopPadding(view, top)
    fun setPaddingBottom(view: View, bottom: Int) = setBottomPadding(view, bottom)
    fun setPaddingLeft(view: View, left: Int) = view.setPadding(left, view.paddingTop, view.paddingRight, view.paddingBottom)
    fun setPaddingRight(view: View, right: Int) = view.setPadding(view.paddingLeft, view.paddingTop, right, view.paddingBottom)
    fun setPaddingStart(view: View, start: Int) = view.setPaddingRelative(start, view.paddingTop, view.paddingEnd, view.paddingBottom)
    fun setPaddingEnd(view: View, end: Int) = view.setPaddingRelative(view.paddingStart, view.paddingTop, end, view.paddingBottom)
    fun applyPadding(view: View, padding: Int) = view.setPadding(padding, padding, padding, padding)
}

fun View.paddingTop(top: Int) = ViewPaddingUtil.setTopPadding(this, top)
fun View.paddingBottom(bottom: Int) = ViewPaddingUtil.setBottomPadding(this, bottom)
fun View.paddingLeft(left: Int) = ViewPaddingUtil.setPaddingLeft(this, left)
fun View.paddingRight(right: Int) = ViewPaddingUtil.setPaddingRight(this, right)
fun View.setBottomPadding(bottom: Int) = ViewPaddingUtil.setBottomPadding(this, bottom)
fun View.setLeftPadding(left: Int) = ViewPaddingUtil.setPaddingLeft(this, left)
fun View.setRightPadding(right: Int) = ViewPaddingUtil.setPaddingRight(this, right)
fun View.setStartPadding(start: Int) = ViewPaddingUtil.setPaddingStart(this, start)
fun View.setHorizontalPadding(horizontal: Int) = setPaddingRelative(horizontal, paddingTop, horizontal, paddingBottom)
fun View.setPaddingAll(padding: Int) = ViewPaddingUtil.applyPadding(this, padding)

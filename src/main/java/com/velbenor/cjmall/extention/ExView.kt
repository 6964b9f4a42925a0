package com.velbenor.cjmall.extention

import android.graphics.Color
import android.graphics.Outline
import android.graphics.Rect
import android.os.SystemClock
import android.view.TouchDelegate
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.airbnb.paris.extensions.style
import com.velbenor.cjmall.module.common.compoent.item.component.broadcast.BroadcastConstants
import com.velbenor.cjmall.module.common.compoent.thum.component.kbf.component.KBFConstants

private const val SAFE_CLICK_INTERVAL = 600L

// 연속 클릭을 무시하는 리스너
fun View.getSafeOnClickListener(onSafeClick: (View) -> Unit): View.OnClickListener {
    var lastClickTime = 0L
    return View.OnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < SAFE_CLICK_INTERVAL) return@OnClickListener
        lastClickTime = now
        onSafeClick(it)
    }
}

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) = setOnClickListener(getSafeOnClickListener(onSafeClick))

// view 가 속한 fragment, 없으면 null
@JvmName("findFragmentOrNullOfView")
fun View.findFragmentOrNull(): Fragment? = try {
    FragmentManager.findFragment<Fragment>(this)
} catch (e: IllegalStateException) {
    null
}

fun findFragmentOrNull(view: View): Fragment? = view.findFragmentOrNull()

fun <T : ViewModel> getViewModelOrNull(view: View, activity: FragmentActivity?, clazz: Class<T>): T? =
    (activity ?: view.context.getFragmentActivity())?.let { ViewModelProvider(it)[clazz] }

// 터치 영역을 사방으로 extra(px) 만큼 넓힌다.
fun expandTouchArea(view: View, extra: Int) {
    val parent = view.parent as? View ?: return
    parent.post {
        val rect = Rect().also { view.getHitRect(it) }
        rect.inset(-extra, -extra)
        parent.touchDelegate = TouchDelegate(rect, view)
    }
}

// 모서리를 radius(px) 로 둥글게 자른다.
fun View.setRoundView(radius: Float) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
    clipToOutline = true
}

fun TextView.setStyle(@StyleRes styleRes: Int, color: Int? = null) {
    style(styleRes)
    color?.let { setTextColor(it) }
}

fun setStyle(view: TextView, @StyleRes styleRes: Int) = view.setStyle(styleRes)

fun View.measureUnattached() = measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

fun View.measureIntrinsicSize(): Pair<Int, Int> {
    measureUnattached()
    return measuredWidth to measuredHeight
}

fun String?.isTrueY(): Boolean = this == "Y"

fun String?.toIntDef(default: Int): Int = this?.toIntOrNull() ?: default

// "#" 이 없는 코드도 받는다. 잘못된 코드는 defaultColor
@JvmName("convertHaxColorOf")
fun String?.convertHaxColor(defaultColor: Int): Int = convertHaxColor(this, defaultColor)

fun convertHaxColor(haxCode: String?, defaultColor: Int): Int = try {
    Color.parseColor(if (haxCode!!.startsWith("#")) haxCode else "#$haxCode")
} catch (e: Exception) {
    defaultColor
}

fun String.toBroadcastType(): BroadcastConstants.ChannelType? =
    BroadcastConstants.ChannelType.values().firstOrNull { it.apiValue == this }

fun String?.convertKBFType(code: String?): KBFConstants.Type? =
    KBFConstants.Type.values().firstOrNull { it.code == code }

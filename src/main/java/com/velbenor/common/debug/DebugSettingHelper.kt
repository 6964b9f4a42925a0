/*
 * Manages up to three draggable floating debug buttons on one activity: a debug info label, an API
 * history button and a GA4 history button, each controlled by its own stored flag.
 * checkButtonVisible reads the three flags through DebugUtil and calls the matching show or hide
 * method for each. A show method builds its TextView only while its field is null and registers it
 * with DraggableHoverViewManager. A hide method removes the view by its generated id, clears the
 * field and writes the flag false, so a hidden button stays hidden on the next check. The activity
 * is held weakly, and once it is gone every show and hide call does nothing.
 */
package com.velbenor.common.debug

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralnomex.ecomm.common.debug.apihistory.ApiHistoryFragment
import com.ralnomex.ecomm.common.debug.ga4history.Ga4HistoryFragment
import com.ralnomex.ecomm.common.debug.view.DraggableHoverViewManager
import com.velbenor.cjmall.abtest.FirebaseABTestManager
import com.velbenor.cjmall.common.activity.BaseActivity
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.setting.sharedpreference.DebugSharedPreference
import java.lang.ref.WeakReference
import kotlin.math.roundToInt

/**
 * The init block sets up DraggableHoverViewManager with the activity at construction, before any
 * show method adds a view to it.
 */
class DebugSettingHelper(activity: BaseActivity) {

    //Debug용 HoverBar 표시
    private val activityRef = WeakReference<BaseActivity>(activity)

    /**
     * Null means the button is not currently added; the show methods check this to build each view
     * at most once, and the hide methods reset it.
     */
    private var debugInfoHoverView: TextView? = null
    private var apiHistoryHoverView: TextView? = null
    private var ga4HistoryHoverView: TextView? = null

    /**
     * Ids are generated when the helper is built, so they differ between helper instances; the
     * hide methods remove views by these ids rather than by the view references.
     */
    private val debugInfoHoverViewId = View.generateViewId()
    private val apiHistoryHoverViewId = View.generateViewId()
    private val ga4HistoryHoverViewId = View.generateViewId()

    init {
        // DraggableHoverViewManager 초기화
        DraggableHoverViewManager.setup(activity)
    }

    // ---------- Hover View 보여주기/숨기기 관리 ----------
    fun checkButtonVisible() {
        // If the activity has been collected, no button is shown or hidden and no flag is written.
        activityRef.get()?.let { activity ->
            if (DebugUtil.getUseDisplayDebugInfo(activity)) {
                showDebugInfoButton()
            } else {
                hideDebugInfoButton()
            }

            if (DebugUtil.getUseApiHistory(activity)) {
                showApiHistoryButton()
            } else {
                hideApiHistoryButton()
            }

            if (DebugUtil.getUseGa4History(activity)) {
                showGa4HistoryButton()
            } else {
                hideGa4HistoryButton()
            }
        }
    }

    /**
     * Every hide method also writes its flag false, so this call turns off all three stored
     * settings, not only the visible buttons.
     */
    fun hideAllButton() {
        hideGa4HistoryButton()
        hideApiHistoryButton()
        hideDebugInfoButton()
    }

    private fun showDebugInfoButton() {
        activityRef.get()?.let { activity ->
            if (debugInfoHoverView == null) {
                debugInfoHoverView = TextView(activity).also { textView ->
                    
                    textView.id = debugInfoHoverViewId

                    textView.includeFontPadding = false
                    textView.gravity = Gravity.CENTER

                    // 배경 drawable 설정
                    val bg1 = PaintDrawable().apply {
                        setCornerRadius(4.toPx())
                        paint.color = Color.parseColor("#ffd966")
                        paint.setShadowLayer(2.toPx(), 0f, 1.toPx(), Color.parseColor("#14000000"))
                    }
                    // This second layer is transparent with a 1dp yellow outline; it draws over
                    // bg1, which supplies the fill and the shadow.
                    val bg2 = GradientDrawable().apply {
                        setColor(Color.TRANSPARENT)
                        cornerRadius = 4.toPx()
                        setStroke(1.toPx().roundToInt(), Color.YELLOW)
                    }
                    textView.background = LayerDrawable(arrayOf(bg1, bg2))

                    // Text 속성 설정
                    textView.setTextColor(Color.BLACK)
                    textView.setTypeface(textView.typeface, Typeface.BOLD)
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)

                    // layout 설정
                    textView.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // toPx yields a fractional pixel count, so each padding value is rounded; the
                    // padding is 10dp horizontally and 4dp vertically.
                    textView.setPadding(
                        10.toPx().roundToInt(),
                        4.toPx().roundToInt(),
                        10.toPx().roundToInt(),
                        4.toPx().roundToInt()
                    )

                    // listener 등록
                    textView.setOnClickListener {
                        activityRef.get()?.let {
                            NavigationUtil.showDebugMode(it)
                        }
                    }

                    // Returning true consumes the long press, so the click listener does not also
                    // open the debug screen; the hide call also stores the flag as off.
                    textView.setOnLongClickListener {
                        hideDebugInfoButton()
                        true
                    }

                    // 드래그앤 이벤트 추가
                    DraggableHoverViewManager.addView(textView)
                }
            }

            // This runs on every show call, even when the view already exists, so the label is
            // rewritten each time checkButtonVisible finds the flag on.
            debugInfoHoverView?.let {
                // The label holds the server status, then the version name with the version code
                // in brackets. It adds "bucket:" plus the home tab bucket when that value is
                // non-empty, and the admin bucket in parentheses when that is non-empty. The
                // search day string goes on a second line. An empty bucket leaves its slot blank.
                val text = String.format(
                    "%s,  v%s[%s],  %s%s \n %s",
                    AppUtil.getAppServerStatus(),
                    AppUtil.getAppVersionName(),
                    AppUtil.getAppVersionCode(),
                    if (FirebaseABTestManager.getInstance().getBucketForHomeTabAPI(it.context).isNullOrEmpty()) "" else "bucket:" + FirebaseABTestManager.getInstance().getBucketForHomeTabAPI(it.context),
                    if (FirebaseABTestManager.getInstance().getActiveAdminBucket(it.context).isNullOrEmpty()) "" else "(" + FirebaseABTestManager.getInstance().getActiveAdminBucket(it.context) + ")",
                    DebugUtil.getSearchDayString(it.context)
                )
                it.text = text
            }
        }
    }

    private fun hideDebugInfoButton() {
        activityRef.get()?.let { activity ->
            DraggableHoverViewManager.removeViewById(debugInfoHoverViewId)

            // Clearing the field lets the next show call build a fresh view under the same id.
            debugInfoHoverView = null
            DebugSharedPreference.setUseDisplayDebugInfo(activity, false)
        }
    }

    private fun showApiHistoryButton() {
        activityRef.get()?.let { activity ->
            if (apiHistoryHoverView == null) {
                apiHistoryHoverView = TextView(activity).also { textView ->
                    textView.id = apiHistoryHoverViewId
                    textView.text = "API"
                    textView.includeFontPadding = false
                    textView.gravity = Gravity.CENTER

                    // 배경 drawable 설정
                    textView.background = ShapeDrawable(OvalShape()).apply {
                        this.setTint(Color.YELLOW)
                    }

                    // Text 속성 설정
                    textView.setTextColor(Color.BLACK)
                    textView.setTypeface(textView.typeface, Typeface.BOLD)
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)

                    // layout 설정
                    val w = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        48f,
                        textView.resources.displayMetrics
                    ).roundToInt()
                    // w is 48dp converted to pixels, for example 144 at a density of 3; the square
                    // size makes the oval background draw as a circle.
                    textView.layoutParams = ViewGroup.LayoutParams(w, w)

                    // listener 등록
                    textView.setOnClickListener { view ->
                        activityRef.get()?.let {
                            // The dialog centre is the parent's x or y plus half the button's
                            // measured size. For example, a parent at x=300 with a width of 144
                            // gives centerX 372. A parent that is not a View contributes 0.
                            val dialog = ApiHistoryFragment.newInstance(
                                activity = it,
                                centerX = ((view.parent as? View)?.x?.toInt() ?: 0) + view.measuredWidth / 2,
                                centerY = ((view.parent as? View)?.y?.toInt() ?: 0) + view.measuredHeight / 2
                            ) {}
                            dialog.show()
                        }
                    }

                    // A long press removes the button and stores the API history flag as off, so
                    // later checks leave it hidden.
                    textView.setOnLongClickListener {
                        hideApiHistoryButton()
                        true
                    }

                    // 드래그앤 이벤트 추가
                    DraggableHoverViewManager.addView(textView)
                }
            }
        }
    }

    private fun hideApiHistoryButton() {
        activityRef.get()?.let { activity ->
            DraggableHoverViewManager.removeViewById(apiHistoryHoverViewId)

            apiHistoryHoverView = null
            DebugUtil.setUseApiHistory(activity, false)
        }
    }

    /**
     * This follows showApiHistoryButton apart from the label, the blue tint and the dialog it
     * opens; as with the API button, its text is set only when the view is built.
     */
    private fun showGa4HistoryButton() {
        activityRef.get()?.let { activity ->
            if (ga4HistoryHoverView == null) {
                ga4HistoryHoverView = TextView(activity).also { textView ->
                    textView.id = ga4HistoryHoverViewId
                    textView.text = "GA4"
                    textView.includeFontPadding = false
                    textView.gravity = Gravity.CENTER

                    // 배경 drawable 설정
                    textView.background = ShapeDrawable(OvalShape()).apply {
                        this.setTint(Color.BLUE)
                    }

                    // Text 속성 설정
                    textView.setTextColor(Color.BLACK)
                    textView.setTypeface(textView.typeface, Typeface.BOLD)
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)

                    // layout 설정
                    val w = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        48f,
                        textView.resources.displayMetrics
                    ).roundToInt()
                    textView.layoutParams = ViewGroup.LayoutParams(w, w)

                    // listener 등록
                    textView.setOnClickListener { view ->
                        activityRef.get()?.let {
                            // The centre is computed the same way as for the API button, but the
                            // click opens the GA4 history dialog.
                            val dialog = Ga4HistoryFragment.newInstance(
                                activity = it,
                                centerX = ((view.parent as? View)?.x?.toInt() ?: 0) + view.measuredWidth / 2,
                                centerY = ((view.parent as? View)?.y?.toInt() ?: 0) + view.measuredHeight / 2
                            ) {}
                            dialog.show()
                        }
                    }

                    textView.setOnLongClickListener {
                        hideGa4HistoryButton()
                        true
                    }

                    // 드래그앤 이벤트 추가
                    DraggableHoverViewManager.addView(textView)
                }
            }
        }
    }

    private fun hideGa4HistoryButton() {
        activityRef.get()?.let { activity ->
            DraggableHoverViewManager.removeViewById(ga4HistoryHoverViewId)

            ga4HistoryHoverView = null
            // Writing the flag false keeps checkButtonVisible from bringing the GA4 button back
            // until the flag is turned on again.
            DebugUtil.setUseGa4History(activity, false)
        }
    }
}

/*
 * A horizontal RecyclerView of highlight cards backed by its own MLCHighlightAdapter. All three
 * constructors apply the same setup: fixed size, 8 dp item spacing, 18 dp edge values and the same
 * touch margin. initUI sets the top margin, loads the items and adds a touch listener that reports
 * taps landing on no card. setMlcHighlightListener passes a card listener down to the adapter. The
 * margin only applies if layout params of a margin type are already set when initUI runs.
 */
package com.velbenor.cjmall.mlc.presentation.component.highlightview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.deco.LinearSpacingItemDecoration
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.mlc.common.model.SceneInfo
import com.velbenor.cjmall.mlc.common.viewinterface.MLCConstants.HighLightViewListener
import com.velbenor.common.view.CustomRecyclerView

class MLCHighlightView : CustomRecyclerView {

    /**
     * A single adapter is created with the view, and both the data and listener setters forward to
     * it.
     */
    private val mlcHighlightAdapter: MLCHighlightAdapter = MLCHighlightAdapter()

    constructor(context: Context) : super(context) {
        setHasFixedSize(true)
        val space = 8.toPx().toInt()
        val startPadding = 18.toPx().toInt()
        val endPadding = 18.toPx().toInt()
        // This setup is repeated in all three constructors, so any change has to be made in each
        // of them.
        addItemDecoration(LinearSpacingItemDecoration(space, false, true, 0, startPadding, 0, endPadding))
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = mlcHighlightAdapter
        interceptTouchEventMargin = 18.toPx().toInt()
    }

    constructor(context: Context, attr: AttributeSet): super(context, attr) {
        setHasFixedSize(true)
        val space = 8.toPx().toInt()
        val endPadding = 18.toPx().toInt()
        val startPadding = 18.toPx().toInt()
        addItemDecoration(LinearSpacingItemDecoration(space, false, true, 0, startPadding, 0, endPadding))
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = mlcHighlightAdapter
        interceptTouchEventMargin = 18.toPx().toInt()
    }

    constructor(context: Context, attr: AttributeSet, defStyleAttr: Int): super(context, attr, defStyleAttr) {
        setHasFixedSize(true)
        val space = 8.toPx().toInt()
        val endPadding = 18.toPx().toInt()
        val startPadding = 18.toPx().toInt()
        addItemDecoration(LinearSpacingItemDecoration(space, false, true, 0, startPadding, 0, endPadding))
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = mlcHighlightAdapter
        interceptTouchEventMargin = 18.toPx().toInt()
    }

    fun initUI(infoList: ArrayList<SceneInfo>?, clickOutSide: () -> Unit) {
        // Despite its name, this is the height of a 16:9 area as wide as the display. The multiply
        // happens first, so a width of 1080 gives 17280 / 9 = 1920.
        val screenWidth = CommonUtil.getDisplayWidth(context) * 16/9
        // At density 3, 244 dp is 732 px, so 1920 - 732 = 1188 px of top margin.
        val topMargin = screenWidth - 244.toPx().toInt()
        (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            this.topMargin = topMargin
        }
        // Setting the params again makes the view lay itself out with the new margin.
        this.layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)
        mlcHighlightAdapter.fetchData(infoList)

        addOnItemTouchListener(object: RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // Only the initial ACTION_DOWN is checked. Returning true takes the gesture away
                // from the cards, while returning false lets scrolling and card taps go through as
                // usual.
                if (e.action == MotionEvent.ACTION_DOWN) {
                    val child = rv.findChildViewUnder(e.x, e.y)
                    if (child == null) {
                        // Touch occurred outside any child view
                        clickOutSide.invoke()
                        return true
                    }
                }
                return false
            }
        })
    }

    /**
     * Cards bound after this call get the new listener; cards already bound keep their old one.
     */
    fun setMlcHighlightListener(highLightViewListener: HighLightViewListener?) {
        mlcHighlightAdapter.setListener(highLightViewListener)
    }
}

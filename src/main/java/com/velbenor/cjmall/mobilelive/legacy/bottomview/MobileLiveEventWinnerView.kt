/*
 * Shows event winner names as centred horizontal rows that fit the screen width. The caller stores
 * the event ids with setEventSeq first. Showing the layer asks a context that implements
 * EventWinnerListener for that event's list. updateEventWinner then sets the title and calls
 * setWinnerRowView, which measures each name to find row breaks. setWinner then adds one row per
 * break to winnerContainer.
 */
package com.velbenor.cjmall.mobilelive.legacy.bottomview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import app.databinding.MobileLiveEventWinnerViewBinding
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.mobilelive.legacy.MobileLiveConstants
import com.velbenor.cjmall.mobilelive.legacy.rowview.MobileLiveEventWinnerRowView
import com.velbenor.cjmall.module.view.CommonWebLayerTopView

class MobileLiveEventWinnerView :LinearLayout{

    /**
     * Property initializers run after the super call and before any constructor body, so each body
     * below can already use the binding.
     */
    private val binding = DataBindingUtil.inflate<MobileLiveEventWinnerViewBinding>(
        LayoutInflater.from(context),
        R.layout.layout_mobile_live_event_winner_view,
        this,
        true
    )

    /**
     * Set by setEventSeq. eventSeq is sent when the winner list is requested, and eventTpCd
     * chooses the title in updateEventWinner.
     */
    private var eventSeq: String ?= null
    private var eventTpCd: String ?= null


    constructor(context: Context) : super(context) {
        binding.setView(this)
        binding.layoutTopView.setTitle(context.getString(R.string.event_winner))
    }

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        binding.setView(this)
        binding.layoutTopView.setTitle(context.getString(R.string.event_winner))
    }

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        binding.setView(this)
        binding.layoutTopView.setTitle(context.getString(R.string.event_winner))
    }

    /**
     * Display width minus 18dp on each side, which matches the outer margins setWinner gives the
     * first and last name of a row.
     */
    private fun getWinnerLayoutWidth() : Int {
        return CommonUtil.getDisplayWidth(context) - context.resources.getDimension(R.dimen.size_18dp).toInt() * 2
    }

    // Adds one horizontal row holding the winners from start to end
    private fun setWinner(data: ArrayList<String>, start: Int, end: Int) {
        val paddingMinus = context.resources.getDimension(R.dimen.size_8dp).toInt()
        val basicPadding = context.resources.getDimension(R.dimen.size_18dp).toInt()
        val paddingSecond =  context.resources.getDimension(R.dimen.size_10dp).toInt()

        val linearLayout = LinearLayout(context)
        val params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        linearLayout.also {
            it.orientation = LinearLayout.HORIZONTAL
            it.gravity = Gravity.CENTER
        }
        // Every row except the one that ends at the last winner gets 10dp of space below it.
        if(end != data.size - 1) {
            params.bottomMargin = paddingSecond
        }

        linearLayout.layoutParams = params

        for(i in start..end) {
            val row = data[i]
            // New row views are built here, because those in setWinnerRowView are only used for
            // measuring. If start equals end, the single name gets 18dp on both sides.
            val root = MobileLiveEventWinnerRowView(context, row, i)
            val lp = LayoutParams(root.getWinnerTextView().layoutParams)

            if(i == start) {
                lp.leftMargin = basicPadding
            }

            if(i == end) {
                lp.rightMargin = basicPadding
            } else if(i < end){
                lp.rightMargin = paddingMinus
            }

            root.layoutParams = lp
            linearLayout.addView(root)
        }

        binding?.winnerContainer?.addView(linearLayout)

    }

    fun setEventSeq(eventSeq: String?, eventTpCd: String?) {
        this.eventSeq = eventSeq
        this.eventTpCd = eventTpCd
    }

    fun isVisibleEventWinnersView() : Boolean {
        binding?.apply {
            return eventWinnersLayout?.visibility == View.VISIBLE
        }
        return false
    }

    // Splits the winners into rows that fit into the layout width
    private fun setWinnerRowView(data : ArrayList<String>) {
        // An empty list clears the rows already shown and returns.
        if(data.size == 0) {
            binding.winnerContainer.removeAllViews()
            return
        }
        if(binding.winnerContainer.childCount > 0) {
            binding.winnerContainer.removeAllViews()
        }

        var sum = 0
        var startIndex = 0
        val marginBetween = context.resources.getDimension(R.dimen.size_8dp).toInt()
        val lastIndex = data.size
        val designedWidth = getWinnerLayoutWidth()
        // Example with a 300px width and names 100px wide plus 8px gaps: index 1 makes sum 216 and
        // is checked as 208. Index 2 makes sum 324 and is checked as 316, which is over 300. So
        // indices 0..1 become a row, and sum restarts at 108 for index 2.
        data.forEachIndexed { index, s ->
            val row = MobileLiveEventWinnerRowView(context, s, index)
            val textView = row.getWinnerTextView()

            val rowStringLength = textView.paint.measureText(data[index])

            // Estimated width of one name: two fixed dimensions plus the measured pixel width of
            // its text.
            val rowWidth = context.resources.getDimension(R.dimen.size_31dp).toInt() + context.resources.getDimension(R.dimen.size_30dp).toInt() + rowStringLength
            sum += (rowWidth.toInt() + marginBetween)
            // The gap after the current name is subtracted before comparing, because the last name
            // in a row has nothing after it.
            if(sum - marginBetween > designedWidth) {
                setWinner(data, startIndex, index - 1)
                startIndex = index
                sum = (rowWidth.toInt() + marginBetween)
                // the last winner starts a new row, which has to be added too
                if(index == data.lastIndex) {
                    setWinner(data, startIndex, lastIndex - 1)
                }
            } else if(index == data.lastIndex) {
                // When the last name still fits, the open row from startIndex to the end is added.
                setWinner(data, startIndex, lastIndex - 1)
            }
        }
    }


    fun updateEventWinner(list : ArrayList<String>?) {
        // Type code "01" selects the certification title. Any other value, including null, gives
        // the event winner title.
        val typeText = if(this.eventTpCd == "01") {
            context.getString(R.string.certification_winner)
        } else {
            context.getString(R.string.event_winner)
        }


        // A null list leaves the title and rows as they are. An empty list clears the rows.
        list?.let {

            binding.layoutTopView.setTitle(typeText)

            setWinnerRowView(it)

        }
    }

    /**
     * Does not hide this view. It only reports the popup as closed to a PopupViewListener context.
     */
    fun closeLayer(view : View) {
        if (context is MobileLiveConstants.PopupViewListener) {
            (context as MobileLiveConstants.PopupViewListener).popupViewVisibilityChanged(false)
        }
    }

    fun showLiveEventWinnersView(show: Boolean) {

        // Each show requests the list with the stored eventSeq before the layer becomes visible.
        // Hiding sends no request.
        if(show) {
            if(context is MobileLiveConstants.EventWinnerListener) {
                (context as MobileLiveConstants.EventWinnerListener).getWinnerList(this.eventSeq)
            }
        }

        binding?.eventWinnersLayout?.visibility = if(show) View.VISIBLE else View.GONE

    }

}

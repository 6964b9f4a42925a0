/*
 * Shows a popup panel of event winners, with the names split into centered horizontal rows that
 * fit the screen width. The host context drives it through listener interfaces. setEventSeq stores
 * the event number and type code. showLiveEventWinnersView asks the context for the winner list,
 * and updateEventWinner sets the title and rebuilds the rows. Row building measures each name's
 * text to decide where a row breaks, and setWinner builds one row for each index range.
 */
package com.velbenor.cjmall.mobilelive.bottomview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.velbenor.R
import app.databinding.MobileLiveEventWinnerViewBinding
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.mobilelive.MobileLiveConstants
import com.velbenor.cjmall.mobilelive.rowview.MobileLiveEventWinnerRowView
import com.velbenor.cjmall.module.view.CommonWebLayerTopView

import java.util.ArrayList

class MobileLiveEventWinnerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: MobileLiveEventWinnerViewBinding = DataBindingUtil
        .inflate<MobileLiveEventWinnerViewBinding>(
            LayoutInflater.from(context),
            R.layout.layout_mobile_live_event_winner_view,
            this,
            true
        ).apply {
            view = this@MobileLiveEventWinnerView
            layoutTopView.setTitle(getContext().getString(R.string.event_winner))
        }

    // 이벤트 번호
    private var eventSeq : String? = null
    // 이벤트 유형 코드 (01이면 인증 당첨자)
    private var eventTpCd : String? = null

    /**
     * Only a context implementing PopupViewListener is notified; nothing here hides the view.
     */
    fun closeLayer(view: View) {
        (context as? MobileLiveConstants.PopupViewListener)?.popupViewVisibilityChanged(false)
    }

    fun isVisibleEventWinnersView(): Boolean {
        return binding?.winnersLayout?.visibility == View.VISIBLE
    }

    /**
     * Call before showLiveEventWinnersView(true), which passes the stored eventSeq on;
     * updateEventWinner reads eventTpCd to pick the title.
     */
    fun setEventSeq(eventSeq: String?, eventTpCd: String?) {
        this.eventSeq = eventSeq
        this.eventTpCd = eventTpCd
    }

    /**
     * Hiding only sets the layout GONE and keeps the existing rows.
     */
    fun showLiveEventWinnersView(show: Boolean) {
        if (show) {
            (context as? MobileLiveConstants.EventWinnerListener)?.getWinnerList(eventSeq)
        }
        binding.winnersLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun updateEventWinner(list : ArrayList<String>?) {
        // Only the exact code "01" picks the certification title; any other value, null included,
        // keeps the event winner title.
        var title = if (eventTpCd == "01") {
            context.getString(R.string.certification_winner)
        } else {
            context.getString(R.string.event_winner)
        }

        // A null list changes neither title nor rows.
        list?.run {
            binding.layoutTopView.setTitle(title)
            setWinnerRowView(this)
        }
    }

    /**
     * Screen width minus the size_18dp margin on both sides, the same outer margin setWinner puts
     * on each row's first and last child.
     */
    private fun getWinnerLayoutWidth(): Int {
        val layoutWidth = CommonUtil.getDisplayWidth(context) - context.resources.getDimension(R.dimen.size_18dp).toInt() * 2
        return layoutWidth
    }

    private fun setWinnerRowView(data: ArrayList<String>) {
        // An empty list clears the container and returns, so no rows from an earlier update
        // stay on screen.
        if (data.size == 0) {
            binding.winnerContainer.removeAllViews()
            return
        }
        if(binding.winnerContainer.childCount > 0) {
            binding.winnerContainer.removeAllViews()
        }

        // 화면 너비를 넘지 않도록 당첨자를 줄 단위로 나눈다.
        data.run {
            val winnerLayoutWidth = getWinnerLayoutWidth()
            var childMarginWidth : Int = 0
            val dataSize = data.size
            val margin = context.resources.getDimension(R.dimen.size_8dp).toInt()
            var startPos = 0
            for ((index, winner) in this.withIndex()) {
                // The row view is built only so measureText uses the displayed text styling; it is
                // never added.
                val mockView = MobileLiveEventWinnerRowView(context, winner, index)
                val textView = mockView.winnerTextView
                val winnerDrawableWidth = context.resources.getDimension(R.dimen.size_31dp).toInt()
                val padding = context.resources.getDimension(R.dimen.size_30dp).toInt()
                val winnerTextWidth = textView.paint.measureText(winner) + winnerDrawableWidth + padding
                // Each name adds its text width, the size_31dp and size_30dp allowances and one
                // size_8dp gap; the check below drops the trailing gap. With width 300, gap 8 and
                // names of 140, 140 and 100, the sums are 148, 296 and 404; 396 > 300 closes row
                // [0..1] and restarts at 108, and index 2 is last, so [2..2] follows.
                childMarginWidth = (childMarginWidth + winnerTextWidth + margin).toInt()

                // An overflowing name that is also the last gets its own row at once, since no
                // later iteration would flush it.
                if (childMarginWidth - margin > winnerLayoutWidth) {
                    setWinner(data, startPos, index - 1)
                    childMarginWidth = winnerTextWidth.toInt() + margin
                    startPos = index
                    // 마지막 winner 처리 남겨둔거 보완
                    if (index == data.lastIndex) {
                        setWinner(data, startPos, dataSize - 1)
                    }
                } else if (index == data.lastIndex) {
                    // 마지막 winner 처리 남겨둔거 보완
                    setWinner(data, startPos, dataSize - 1)
                }

            }
        }
    }

    /**
     * rowDataSize is the inclusive end index, not a count.
     */
    private fun setWinner(data: ArrayList<String>, startPos : Int, rowDataSize : Int) {
        val margin = context.resources.getDimension(R.dimen.size_8dp).toInt()
        val winnersLayoutMargin = context.resources.getDimension(R.dimen.size_18dp).toInt()
        val winnersRowMargin = context.resources.getDimension(R.dimen.size_10dp).toInt()
        val winnersRowList = LinearLayout(context).apply {
            val winnersRowListLayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER

            // Only the row ending at the last index has no bottom gap.
            if (rowDataSize != data.size - 1) {
                winnersRowListLayoutParams.bottomMargin = winnersRowMargin
            }
            layoutParams = winnersRowListLayoutParams

            for (i in startPos..rowDataSize) {
                val dataInfo = data[i]

                val mobileLiveEventWinnerRowView = MobileLiveEventWinnerRowView(context, dataInfo, i)
                val layoutParams = LinearLayout.LayoutParams(mobileLiveEventWinnerRowView.winnerTextView.layoutParams)

                // A one-name row gets the size_18dp margin on both sides.
                if (i == startPos) {
                    layoutParams.leftMargin = winnersLayoutMargin
                }
                if (i == rowDataSize) {
                    layoutParams.rightMargin = winnersLayoutMargin
                } else if (i < rowDataSize) {
                    layoutParams.rightMargin = margin
                }
                mobileLiveEventWinnerRowView.layoutParams = layoutParams
                addView(mobileLiveEventWinnerRowView)
            }
        }
        binding?.winnerContainer?.addView(winnersRowList)
    }
}

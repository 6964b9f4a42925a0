/*
 * Shows a scrollable list of raffle results: row 0 is a fixed banner image, and each later row is
 * an MLCRaffleDrawView filled with the result list for one key of eventMap. getItemViewType picks
 * the row type from the position, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder looks up the data by sorting the map keys.
 */
package com.velbenor.cjmall.mlc.presentation.component.dialog.event.raffle.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.mlc.common.model.EventResultInfo
import com.velbenor.cjmall.mlc.presentation.component.dialog.event.raffle.rowview.MLCRaffleDrawView

/**
 * MLC 경품응모 헤더, 본문 어댑터
 *
 * @property eventMap 응모결과 데이터 Map 객체
 */
class MLCRaffleDrawAdapter(private var eventMap: Map<String?, List<EventResultInfo>>? = null): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TAG = "raffle_draw_list"
        const val HEADER = 0
        const val CONTENT = 1
    }

    /**
     * The row count equals the number of keys, banner included; for example, 3 keys give 3 rows,
     * and a null map gives 0.
     */
    override fun getItemCount(): Int {
        return eventMap?.keys?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Keys are sorted ascending on every bind, and position p reads the p-th sorted key; for
        // example, keys "B", "A", "C" make position 2 read "C".
        val sortedKeys = eventMap?.keys?.toList()?.sortedBy { it }
        val sortKey = sortedKeys?.get(position)
        when(getItemViewType(position)) {
            HEADER -> {
                (holder as? MLCRaffleBannerViewHolder)?.bind()
            }
            CONTENT -> {
                // The row is flagged as last when position + 1 equals itemCount, so with 3 rows
                // only position 2 gets true.
                val eventList = eventMap?.get(sortKey.toString())
                (holder as? MLCEventRaffleDrawListViewHolder)?.bind(eventList, (position + 1 == itemCount))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        when(viewType) {
            // 0 is the HEADER value returned by getItemViewType.
            0 -> {
                val banner = ImageView(parent.context)
                holder = MLCRaffleBannerViewHolder(banner = banner)
            }
            else -> {
                // Content rows span the full parent width and wrap their height.
                val layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                val view = MLCRaffleDrawView(parent.context).apply {
                    this.layoutParams = layoutParams
                }
                holder = MLCEventRaffleDrawListViewHolder(view = view)
            }
        }

        return holder
    }

    /**
     * Only position 0 is the header; every other position is content.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            HEADER
        } else {
            CONTENT
        }

    }

    /**
     * 배너 Holder
     *
     * @param banner 경품응모 배너 ImageView
     */
    class MLCRaffleBannerViewHolder(val banner: ImageView): RecyclerView.ViewHolder(banner) {

        fun bind() {
            // Layout params are replaced on each bind, giving the banner full width and a 16dp top
            // margin.
            banner.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT).apply {
                topMargin = ConvertUtil.dpToPixel(banner.context, 16)
            }
            banner.setImageResource(R.drawable.raffle_draw_banner)
        }
    }

    /**
     * 응모결과 상세 정보 Holder
     *
     * @param view 응모결과 View
     */
    class MLCEventRaffleDrawListViewHolder(val view: MLCRaffleDrawView): RecyclerView.ViewHolder(view) {

        fun bind(eventList: List<EventResultInfo>?, isLastView: Boolean) {
            view.setData(eventList, isLastView)
        }
    }
}

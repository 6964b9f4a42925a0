/*
 * Feeds a list of SceneInfo items into MLCHighLightCardView rows. fetchData replaces the whole
 * list and redraws every row. Each bind hands the card its item, its position and whatever
 * listener is set at that moment.
 */
package com.velbenor.cjmall.mlc.presentation.component.highlightview

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.mlc.common.model.SceneInfo
import com.velbenor.cjmall.mlc.common.viewinterface.MLCConstants.HighLightViewListener
import com.velbenor.cjmall.mlc.presentation.component.highlightview.component.MLCHighLightCardView

class MLCHighlightAdapter: RecyclerView.Adapter<MLCHighlightAdapter.HighlightViewHolder>() {

    private var clipInfoList: ArrayList<SceneInfo>? = null

    private var highLightViewListener: HighLightViewListener? = null


    /**
     * The list is kept by reference, not copied, and passing null shows zero items.
     */
    fun fetchData(clipList: ArrayList<SceneInfo>?) {
        clipInfoList = clipList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return clipInfoList?.size?:0
    }

    /**
     * No refresh is triggered here, so cards that are already bound keep the listener they got
     * until they are bound again.
     */
    fun setListener(highLightViewListener: HighLightViewListener?) {
        this.highLightViewListener = highLightViewListener
    }

    override fun onBindViewHolder(holder: HighlightViewHolder, position: Int) {
        // A null entry is skipped, so the holder keeps whatever it last showed.
        clipInfoList?.get(position)?.let { clipInfo ->
            holder.bind(clipInfo, position, highLightViewListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HighlightViewHolder {
        val view = MLCHighLightCardView(parent.context)
        return HighlightViewHolder(view)
    }

    class HighlightViewHolder(val view: MLCHighLightCardView): RecyclerView.ViewHolder(view) {
        fun bind(clipInfo: SceneInfo, position: Int, highLightViewListener: HighLightViewListener?) {
            view.setData(clipInfo, position, highLightViewListener)
        }
    }
}

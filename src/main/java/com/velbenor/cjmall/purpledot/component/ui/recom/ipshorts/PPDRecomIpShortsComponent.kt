/*
 * Shows a horizontal list of IP-linked shorts and opens the player when one is tapped. setUiModel
 * takes the shorts list from the entity and passes it to RecomIpShortsAdapter. The adapter picks a
 * media type from each item's uiType and builds a PPDRecomIpShortsRowView for that type. Row
 * clicks come back through the adapter's callback to onClickedItem. It navigates to the player
 * page, then sends a move log and a close-tag log through the hosting fragment if that fragment is
 * a PPDLogProvider. The uiModel stored by setUiModel is read again at click time.
 */
package com.velbenor.cjmall.purpledot.component.ui.recom.ipshorts

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PurpleDotRecomIpShortBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.domain.constants.PPDUiComponentType
import com.velbenor.cjmall.domain.purpledot.entity.IpShortsItem
import com.velbenor.cjmall.domain.purpledot.entity.PPDRecomIpShortsEntity
import com.velbenor.cjmall.extention.findFragmentOrNull
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub.MediaType
import com.velbenor.cjmall.purpledot.component.ui.PPDUiModel
import com.velbenor.cjmall.purpledot.component.ui.base.view.PPDComponentView
import com.velbenor.cjmall.purpledot.component.ui.recom.ipshorts.component.PPDRecomIpShortsRowView
import com.velbenor.cjmall.purpledot.fragment.player.PPDPlayerDetailViewModel
import com.velbenor.cjmall.purpledot.navigator.PPDNavHost
import com.velbenor.cjmall.purpledot.navigator.PPDNavigationUtil
import com.velbenor.log.purpledot.PPDLogProvider

/**
 * @class PPDRecomIpShortsComponent
 * @brief IP 연계 숏츠 추천
 *
 */
class PPDRecomIpShortsComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : RelativeLayout(context, attrs, defStyleAttr),
    PPDComponentView {

    /**
     * The adapter is declared before binding so that it is already initialised when binding's
     * apply block attaches it to the recycler.
     */
    private val adapter = RecomIpShortsAdapter { position, shortsInfo, playingTime ->
        onClickedItem(position, shortsInfo, playingTime)
    }

    private val binding = DataBindingUtil.inflate<PurpleDotRecomIpShortBinding>(
        LayoutInflater.from(context),
        AppResources.layout.purple_dot_component_recom_ip_short,
        this,
        true
    ).apply {
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Spacing works out as follows for 3 items: position 0 gets 20dp left and 1dp
                // right, position 1 gets 1dp on each side, and position 2 gets 1dp left and 20dp
                // right. That leaves a 2dp gap between neighbours. A single item takes the first
                // branch only.
                val adapterPosition = parent.getChildAdapterPosition(view)
                val itemCount = state.itemCount

                // Views without an adapter position keep the offsets that super set.
                if (adapterPosition == RecyclerView.NO_POSITION) return
                if (adapterPosition == 0) {
                    outRect.left = 20.toPx().toInt()
                    outRect.right = 1.toPx().toInt()
                } else if (adapterPosition == itemCount - 1) {
                    outRect.left = 1.toPx().toInt()
                    outRect.right = 20.toPx().toInt()
                } else {
                    outRect.left = 1.toPx().toInt()
                    outRect.right = 1.toPx().toInt()
                }
            }
        })
    }

    /**
     * Position is zero-based, and the log reports it one-based. For example, position 0 is logged
     * as contentIndex 1.
     */
    private fun onClickedItem(
        position: Int,
        shortsInfo: IpShortsItem?,
        playingTime: Long
    ) {
        PPDNavigationUtil.gotoPurpleDotPage(
            context,
            PPDNavHost.NavHost.PLAYER,
            Bundle().apply {
                putString("type", PPDPlayerDetailViewModel.ListingType.Recommend.type)
                putString("contsId", shortsInfo?.contsId)
                putString("platformType", shortsInfo?.platformType)
                // The start time is passed as a string. For example, 15000 becomes "15000".
                putString("playingStrTm", playingTime.toString())
            }
        )

        // This is null when uiModel is unset or holds another entity type. In that case
        // getComponentModel receives null.
        val recomIpShortsEntity = uiModel?.entity as? PPDRecomIpShortsEntity

        (findFragmentOrNull() as? PPDLogProvider)
            ?.getComponentModel(recomIpShortsEntity)
            ?.sendMovePlayerFromRecomIpShort(
                platformType = shortsInfo?.platformType,
                contentId = shortsInfo?.contsId,
                vodCd = shortsInfo?.contsId,
                vodNm = shortsInfo?.shortsNm,
                contentIndex = (position + 1)
            )

        (findFragmentOrNull() as? PPDLogProvider)
            ?.getComponentModel(uiModel?.entity as? PPDRecomIpShortsEntity)
            ?.sendCloseTagLayer()
    }

    /**
     * IP 숏츠 목록 어댑터
     */
    class RecomIpShortsAdapter(private val onClickedItem: (Int, IpShortsItem?, Long) -> Unit) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * The adapter owns this list, and setItems replaces it as a whole.
         */
        private val items = mutableListOf<IpShortsItem>()

        override fun getItemCount(): Int {
            return items.size
        }


        override fun getItemViewType(position: Int): Int {
            // Any uiType other than the two shorts types, including null, maps to IMAGE. The
            // returned value becomes viewType in onCreateViewHolder.
            val uiType = items[position]?.uiType
            return when (uiType) {
                PPDUiComponentType.SIMPLE_CONTENT_YOUTUBE -> {
                    MediaType.YOUTUBE.value
                }

                PPDUiComponentType.SIMPLE_CONTENT_VIDEO -> {
                    MediaType.PLAYER_TYPE_PPD.value
                }

                else -> {
                    MediaType.IMAGE.value
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as? PPDRecomIpShortsRowView)?.apply {
                // Only PPDRecomIpShortsRowView holders are bound. Any other view is skipped.
                setData(items[position], position, onClickedItem)
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return object : RecyclerView.ViewHolder(
                PPDRecomIpShortsRowView(parent.context, MediaType.from(viewType)),
            ) {}
        }

        fun setItems(newItems: List<IpShortsItem>) {
            // The entries are copied into the adapter's own list, so later changes to newItems are
            // not shown until setItems is called again.
            items.clear()
            items.addAll(newItems)
            this.notifyDataSetChanged()
        }
    }


    override fun setUiModel(uiModel: PPDUiModel?) {
        this.uiModel = uiModel

        val recomIpShortsEntity = uiModel?.entity as? PPDRecomIpShortsEntity
        // A missing or differently typed entity gives an empty list, which clears all rows.
        val ipShortsItems = recomIpShortsEntity?.shortsList ?: listOf()

        adapter.setItems(ipShortsItems)
    }

    /**
     * Read in onClickedItem for logging. It stays null until setUiModel is first called.
     */
    private var uiModel: PPDUiModel? = null
}

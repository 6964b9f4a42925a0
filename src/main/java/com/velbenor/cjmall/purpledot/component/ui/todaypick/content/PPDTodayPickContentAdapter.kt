/*
 * Feeds today-pick contents to a RecyclerView as a looping list by reporting Int.MAX_VALUE items
 * and mapping each adapter position back to the list with a modulo. The view type is a
 * PlatformType ordinal chosen per item. onCreateViewHolder turns it back into an image, YouTube or
 * video content view, and onBindViewHolder hands the item to that view through OnPickContent.
 * Clicks come back through clickCallback as an area, the real list index and a playing time. The
 * list is filled by setData.
 */
package com.velbenor.cjmall.purpledot.component.ui.todaypick.content

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.domain.purpledot.page.onpick.entity.todaypick.PurpleDotTodayPickContent
import com.velbenor.cjmall.extention.setSafeOnClickListener
import com.velbenor.cjmall.purpledot.component.ui.todaypick.content.view.PPDTodayPickImageContentView
import com.velbenor.cjmall.purpledot.component.ui.todaypick.content.view.PPDTodayPickVideoContentView
import com.velbenor.cjmall.purpledot.component.ui.todaypick.content.view.PPDTodayPickYoutubeContentView

class PPDTodayPickContentAdapter(private val clickCallback: (ClickArea, Int, Long) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface OnPickContent {
        /**
         * 페이지에서 설정이 필요한 데이터를 받아옴
         * front4Sequence: 콘텐츠 순서
         * front7Sequence: 콘텐츠 순서
         */
        fun setData(
            data: PurpleDotTodayPickContent,
            paddingBottomDp: Int,
            front4Sequence: Int?,
            front7Sequence: Int?,
            platformType: PlatformType,
            itemClickListener: () -> Unit,
        )

        /**
         * 페이지로 데이터를 넘겨줌
         */
        fun getVideoPlayingTime(playingTimeCallback: (playTime: Long?) -> Unit)
    }

    // 클릭 위치 콜백 구분
    enum class ClickArea {
        CONTENT,
        ITEM,

    }

    // 미디어 플랫폼 표시 할 때 내부적으로 사용할 구분 값(+type 은 백엔드 데이터)
    enum class PlatformType(val type: String) {
        YOUTUBE("youtube"),
        INSTAGRAM("instagram"),
        PURPLE_DOT("purpledot"),
        SHORTS("shorts"),
        VIP_REVIEW("vipreview"),
        IMAGE("image")

    }

    private val itemList = arrayListOf<PurpleDotTodayPickContent>()
    private var front4Sequence: Int? = null

    /**
     * Maps a looping adapter position to a list index; with 3 items, position 7 gives 1. It is
     * reached only while the list is non-empty, because getItemCount returns 0 for an empty list.
     */
    private fun getRealPosition(position: Int): Int {
        return position % itemList.size
    }

    /**
     * Lists of two or more items get 48 dp of bottom padding, a single item 25.
     */
    private fun getViewHolderBottomPaddingDp(): Int {
        return if (itemList.size > 1) {
            48
        } else {
            25
        }
    }


    /**
     * [override to implement infinite loop] ********************************************************************
     */
    override fun getItemCount(): Int {
        // Zero or one item is reported as is, with no looping. Two or more report Int.MAX_VALUE,
        // so scrolling does not reach an end in practice.
        val isOnlyOneItem = itemList.size <= 1
        return if (isOnlyOneItem) itemList.size else Integer.MAX_VALUE
    }

    override fun getItemViewType(position: Int): Int {
        val realPosition = getRealPosition(position)
        val mediaType = itemList[realPosition].mediaType
        // A mediaType of "image" forces the image view whatever the platform. Otherwise the
        // platformType string is matched against PlatformType.type, and an unmatched value falls
        // back to IMAGE. The ordinal is decoded again in onCreateViewHolder, so both sides follow
        // the enum order.
        return if (mediaType == PlatformType.IMAGE.type) {
            // 미디어 타입이 image 나오면 무조건 이미지 타입
            PlatformType.IMAGE.ordinal
        } else {
            val type = PlatformType.entries.find {
                it.type == itemList[realPosition].platformType
            }
            // 일부 타입 미노출되므로 알 수 없는 타입 이미지 타입으로 교체
            return (type ?: PlatformType.IMAGE).ordinal
        }
        // 플랫폼 타입과 아이템 타입을 맞춰놓았기 때문에 ordinal 사용
    }

    fun getRealItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // 위에서와 동일한 구분 위해 아이템 갯수로 나눈 나머지 값으로 실제 아이템 구분
        val realPosition = getRealPosition(position)
        // The type handed to the view is matched on platformType only, with the same IMAGE
        // fallback.
        val type =
            PlatformType.entries.find { it.type == itemList[realPosition].platformType }
                ?: PlatformType.IMAGE
        val data = itemList[realPosition]
        val onPickContent = holder.itemView as? OnPickContent
        // front7Sequence is the 1-based list index (real index 1 gives 2), and front4Sequence is
        // passed as last stored by setData. Nothing is bound if the item view does not implement
        // OnPickContent.
        onPickContent?.setData(
            data = data,
            paddingBottomDp = getViewHolderBottomPaddingDp(),
            front4Sequence = front4Sequence,
            front7Sequence = getRealPosition(position) + 1,
            platformType = type
        ) {
            // Item-area clicks inside the view report ITEM with a time of 0.
            clickCallback.invoke(ClickArea.ITEM, realPosition, 0L)
        }
        // A click on the whole view first asks it for the current playing time, then reports
        // CONTENT with that time, null becoming 0, and the real list index.
        holder.itemView.setSafeOnClickListener {
            // 원픽 아이템 전체 영역 클릭
            (holder.itemView as? OnPickContent)?.getVideoPlayingTime {
                clickCallback.invoke(ClickArea.CONTENT, realPosition, it ?: 0L)
            }
        }
    }

    /**
     * An unknown viewType falls back to IMAGE. YOUTUBE gets the YouTube view, IMAGE the image
     * view, and every other type, such as INSTAGRAM or SHORTS, the video view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 고른 플랫폼 타입에 따라 적절한 뷰 생성
        val type = PlatformType.entries.getOrElse(viewType) { PlatformType.IMAGE }
        val context = parent.context

        val viewHolder = object :
            RecyclerView.ViewHolder(
                when (type) {
                    PlatformType.IMAGE -> PPDTodayPickImageContentView(context)
                    PlatformType.YOUTUBE -> PPDTodayPickYoutubeContentView(context)
                    else -> {
                        PPDTodayPickVideoContentView(context)
                    }
                }
            ) {}
        return viewHolder
    }


    @SuppressLint("NotifyDataSetChanged")
    fun setData(
        contentList: List<PurpleDotTodayPickContent>?,
        front4Sequence: Int?,
    ) {
        // The list is replaced rather than appended to. A null contentList leaves it empty, and
        // the adapter then reports 0 items.
        this.front4Sequence = front4Sequence
        itemList.clear()
        contentList?.let {
            itemList.addAll(it)
        }
        notifyDataSetChanged()
    }

    /**
     * Takes a real list index, not an adapter position, and returns null when the index is out of
     * range.
     */
    fun getItem(index: Int): PurpleDotTodayPickContent? = itemList.getOrNull(index)


}

/*
 * Drives a RecyclerView that shows a schedule program list. setData places a header entity at
 * index 0 and then the given rows. getItemViewType turns each entity's viewType into a numeric
 * code. onCreateViewHolder maps that code to a row view and its holder, and onBindViewHolder hands
 * the entity to the holder along with the home tab id, channel type, landing flag and listener
 * that setData stored. addData adds pages before or after the existing rows, and addRecommend
 * inserts a pending recommendation row after a chosen item, so setData is expected to run first.
 */
package com.velbenor.cjmall.schedule.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.BaseSchedulePgmEntity
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.SchedulePgmBannerEntity
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.SchedulePgmBlankEntity
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.SchedulePgmHeaderEntity
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.SchedulePgmImageEntity
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.SchedulePgmInfoEntity
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.SchedulePgmOtherEntity
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.SchedulePgmTitleEntity
import com.velbenor.cjmall.domain.tab.component.schedule.recommend.entity.RequestApiStatus
import com.velbenor.cjmall.domain.tab.component.schedule.recommend.entity.SchedulePgmRecommendEntity
import com.velbenor.cjmall.domain.tab.component.schedule.recommend.model.ScheduleRecommendParam
import com.velbenor.cjmall.schedule.constants.ScheduleConstants
import com.velbenor.cjmall.schedule.constants.ScheduleInterface
import com.velbenor.cjmall.schedule.view.component.ScheduleBlankView
import com.velbenor.cjmall.schedule.view.component.SchedulePgmBannerRowView
import com.velbenor.cjmall.schedule.view.component.SchedulePgmHeaderView
import com.velbenor.cjmall.schedule.view.component.SchedulePgmItemImageRowView
import com.velbenor.cjmall.schedule.view.component.SchedulePgmItemInfoRowView
import com.velbenor.cjmall.schedule.view.component.SchedulePgmOtherItemRowView
import com.velbenor.cjmall.schedule.view.component.SchedulePgmRecommendRowView
import com.velbenor.cjmall.schedule.view.component.SchedulePgmTitleRowView

class SchedulePgmListAdapter: RecyclerView.Adapter<SchedulePgmListAdapter.SchedulePgmViewHolder>() {
    /**
     * Backing list whose indexes are the adapter positions, so every insert here must be mirrored
     * by a notify call at the same index.
     */
    private val pgmList = arrayListOf<BaseSchedulePgmEntity>()

    /**
     * homeTabId, selectChannelType, landingStack and listener are shared by every bind and stay
     * null until setData sets them.
     */
    private var homeTabId: String? = null
    private var selectChannelType: ScheduleConstants.ChannelType? = null
    private var landingStack: Boolean? = null
    private var listener: ScheduleInterface.ScheduleMainEventListener? = null

    override fun getItemCount(): Int {
        return pgmList.size
    }

    /**
     * Replaces all rows and context in one step, then redraws everything with a full data-set
     * change.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<BaseSchedulePgmEntity>, homeTabId: String?, selectChannelType: ScheduleConstants.ChannelType?, landingStack: Boolean?, listener: ScheduleInterface.ScheduleMainEventListener?) {
        this.homeTabId = homeTabId
        this.landingStack = landingStack
        this.listener = listener
        this.selectChannelType = selectChannelType

        // The header goes in before the caller's rows, so a list of 3 entities gives an item count
        // of 4 and shifts each entity one position down.
        pgmList.clear()
        pgmList.add(SchedulePgmHeaderEntity())
        pgmList.addAll(list)
        notifyDataSetChanged()
    }

    fun addData(list: List<BaseSchedulePgmEntity>, addNext: Boolean) {

        // With addNext the rows go at the end; otherwise they go at index 1, between the header
        // and the old first row, and every old row shifts down by list.size.
        if (addNext) {
            pgmList.addAll(list)
            notifyItemRangeInserted(pgmList.size - list.size - 1, list.size)
        } else {
            pgmList.addAll(1, list)
            notifyItemRangeInserted(1, list.size)
        }
    }

    // Inserts a recommendation row right after the first blank row that follows the selected item
    fun addRecommend(baseItemEntity: BaseSchedulePgmEntity) {

        // Rows are matched by itemCd, and the first match wins; with no match this is -1, so the
        // blank search below starts at position 0.
        val selectItemPosition = pgmList.indexOfFirst { it.itemCd == baseItemEntity.itemCd }
        // Looks only past the selected row for the next blank-type entity; find gives null when
        // none follows, which becomes -1.
        val nextBlankPosition = (selectItemPosition + 1 until pgmList.size).find { pgmList[it].viewType == ModuleTypeConstants.SCHEDULE_TYPE_BLANK.tpCd } ?: -1

        // Example: selected item at 3 and next blank at 5 gives insertPosition 6; with no blank
        // found it is 0, the top of the list.
        val insertPosition = nextBlankPosition + 1
        if (insertPosition !in (0..pgmList.size)){
            return
        }

        // The new row starts in REQUEST status with the RELATED api type, and its row view
        // receives these values when the row is bound.
        pgmList.add(insertPosition, SchedulePgmRecommendEntity().apply {
            this.apiStatus = RequestApiStatus.REQUEST
            this.apiType = ScheduleRecommendParam.ApiType.RELATED
        })
        notifyItemChanged(insertPosition)
    }

    /**
     * Reads the backing list directly, so a position outside 0 until itemCount throws
     * IndexOutOfBoundsException.
     */
    fun getItem(pos: Int): BaseSchedulePgmEntity {
        return pgmList[pos]
    }

    /**
     * Maps the entity's tpCd string to the matching code. Any tpCd not listed gives -1, which
     * onCreateViewHolder sends to its fallback branch.
     */
    override fun getItemViewType(position: Int): Int {
        val viewType = pgmList[position].viewType
        return when {
            viewType == ModuleTypeConstants.SCHEDULE_TYPE_HEADER.tpCd -> ModuleTypeConstants.SCHEDULE_TYPE_HEADER.code
            viewType == ModuleTypeConstants.SCHEDULE_TYPE_TITLE.tpCd -> ModuleTypeConstants.SCHEDULE_TYPE_TITLE.code
            viewType == ModuleTypeConstants.SCHEDULE_TYPE_BANNER.tpCd -> ModuleTypeConstants.SCHEDULE_TYPE_BANNER.code
            viewType == ModuleTypeConstants.SCHEDULE_TYPE_IMG_PLAYER.tpCd -> ModuleTypeConstants.SCHEDULE_TYPE_IMG_PLAYER.code
            viewType == ModuleTypeConstants.SCHEDULE_TYPE_BUTTON.tpCd -> ModuleTypeConstants.SCHEDULE_TYPE_BUTTON.code
            viewType == ModuleTypeConstants.SCHEDULE_TYPE_TOGETHER_ITEM.tpCd -> ModuleTypeConstants.SCHEDULE_TYPE_TOGETHER_ITEM.code
            viewType == ModuleTypeConstants.SCHEDULE_TYPE_BLANK.tpCd -> ModuleTypeConstants.SCHEDULE_TYPE_BLANK.code
            viewType == ModuleTypeConstants.SCHEDULE_TYPE_RECOMMEND.tpCd -> ModuleTypeConstants.SCHEDULE_TYPE_RECOMMEND.code
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: SchedulePgmViewHolder, position: Int) {
        // Each holder receives the same context fields, and its own bind decides which of them it
        // uses.
        val item = pgmList[position]
        holder.bind(item, homeTabId, selectChannelType, landingStack, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SchedulePgmViewHolder {

        // Full width and wrap-content height. This is applied only to the title, banner, image,
        // info and other-item rows, while the header, blank and recommend views keep their own
        // defaults.
        val rowLayoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)

        return when {
            viewType == ModuleTypeConstants.SCHEDULE_TYPE_HEADER.code -> SchedulePgmHeaderViewHolder(SchedulePgmHeaderView(parent.context))
            viewType == ModuleTypeConstants.SCHEDULE_TYPE_TITLE.code -> SchedulePgmTitleViewHolder(
                SchedulePgmTitleRowView(parent.context).apply{ layoutParams = rowLayoutParams }
            )
            viewType == ModuleTypeConstants.SCHEDULE_TYPE_BANNER.code -> SchedulePgmBannerViewHolder(
                SchedulePgmBannerRowView(parent.context).apply{ layoutParams = rowLayoutParams }
            )
            viewType == ModuleTypeConstants.SCHEDULE_TYPE_IMG_PLAYER.code -> SchedulePgmItemImageViewHolder(
                SchedulePgmItemImageRowView(parent.context).apply{ layoutParams = rowLayoutParams }
            )
            viewType == ModuleTypeConstants.SCHEDULE_TYPE_BUTTON.code -> SchedulePgmItemInfoViewHolder(
                SchedulePgmItemInfoRowView(parent.context).apply{ layoutParams = rowLayoutParams }
            )
            viewType == ModuleTypeConstants.SCHEDULE_TYPE_TOGETHER_ITEM.code -> SchedulePgmOtherItemViewHolder(
                SchedulePgmOtherItemRowView(parent.context).apply{ layoutParams = rowLayoutParams }
            )
            viewType == ModuleTypeConstants.SCHEDULE_TYPE_BLANK.code -> SchedulePgmBlankViewHolder(
                ScheduleBlankView(parent.context)
            )
            viewType == ModuleTypeConstants.SCHEDULE_TYPE_RECOMMEND.code -> SchedulePgmRecommendViewHolder(
                SchedulePgmRecommendRowView(parent.context)
            )
            else -> SchedulePgmViewHolder(View(parent.context))
        }

    }

    /**
     * Base holder whose bind is a no-op. The header holder and the fallback for unknown types rely
     * on it as is.
     */
    open class SchedulePgmViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        open fun bind(
            entity: BaseSchedulePgmEntity,
            homeTabId: String?,
            selectChannelType: ScheduleConstants.ChannelType?,
            landingStack: Boolean?,
            listener: ScheduleInterface.ScheduleMainEventListener?
        ) {
            // do nothing
        }
    }

    /**
     * The header holder takes no entity data, because the inherited bind ignores the entity.
     */
    class SchedulePgmHeaderViewHolder(view: SchedulePgmHeaderView) : SchedulePgmViewHolder(view)

    class SchedulePgmTitleViewHolder(private val view: SchedulePgmTitleRowView) : SchedulePgmViewHolder(view) {
        override fun bind(
            entity: BaseSchedulePgmEntity,
            homeTabId: String?,
            selectChannelType: ScheduleConstants.ChannelType?,
            landingStack: Boolean?,
            listener: ScheduleInterface.ScheduleMainEventListener?
        ) {
            // A holder may receive an entity of another type when a tpCd code and its class
            // disagree. The check returns early instead of casting, and the view keeps whatever it
            // last showed.
            if (entity !is SchedulePgmTitleEntity) {
                return
            }

            view.setData(entity)
        }
    }

    /**
     * The banner row uses only the home tab id and the landing flag from the shared context.
     */
    class SchedulePgmBannerViewHolder(private val view: SchedulePgmBannerRowView) : SchedulePgmViewHolder(view){
        override fun bind(entity: BaseSchedulePgmEntity, homeTabId: String?, selectChannelType: ScheduleConstants.ChannelType?, landingStack: Boolean?, listener: ScheduleInterface.ScheduleMainEventListener?) {
            if(entity !is SchedulePgmBannerEntity) {
                return
            }

            view.setData(entity, homeTabId, landingStack)
        }
    }

    /**
     * The image row gets the same context as the banner: the home tab id and the landing flag,
     * without the channel type or the listener.
     */
    class SchedulePgmItemImageViewHolder(private val view: SchedulePgmItemImageRowView) : SchedulePgmViewHolder(view) {
        override fun bind(entity: BaseSchedulePgmEntity, homeTabId: String?, selectChannelType: ScheduleConstants.ChannelType?, landingStack: Boolean?, listener: ScheduleInterface.ScheduleMainEventListener?) {
            if(entity !is SchedulePgmImageEntity) {
                return
            }
            view.setData(entity, homeTabId, landingStack)
        }

    }

    /**
     * The info row is the only row given selectChannelType, and it also receives the listener.
     */
    class SchedulePgmItemInfoViewHolder(private val view: SchedulePgmItemInfoRowView) : SchedulePgmViewHolder(view) {
        override fun bind(entity: BaseSchedulePgmEntity, homeTabId: String?, selectChannelType: ScheduleConstants.ChannelType?, landingStack: Boolean?, listener: ScheduleInterface.ScheduleMainEventListener?) {
            if(entity !is SchedulePgmInfoEntity) {
                return
            }

            view.setData(entity, homeTabId, selectChannelType, landingStack, listener)
        }

    }

    /**
     * The other-item row gets the listener but not the channel type.
     */
    class SchedulePgmOtherItemViewHolder(private val view: SchedulePgmOtherItemRowView) : SchedulePgmViewHolder(view) {
        override fun bind(entity: BaseSchedulePgmEntity, homeTabId: String?, selectChannelType: ScheduleConstants.ChannelType?, landingStack: Boolean?, listener: ScheduleInterface.ScheduleMainEventListener?) {
            if(entity !is SchedulePgmOtherEntity) {
                return
            }
            view.setData(entity, homeTabId, landingStack, listener)
        }

    }

    /**
     * Binds a blank entity and then sets its height on every bind, including when the view is
     * recycled.
     */
    class SchedulePgmBlankViewHolder(private val view: ScheduleBlankView) : SchedulePgmViewHolder(view) {
        override fun bind(entity: BaseSchedulePgmEntity, homeTabId: String?, selectChannelType: ScheduleConstants.ChannelType?, landingStack: Boolean?, listener: ScheduleInterface.ScheduleMainEventListener?) {
            if(entity !is SchedulePgmBlankEntity) {
                return
            }

            view.setData(entity)
            // The height is set after setData, so the fixed value 40 is what this bind leaves on
            // the view.
            view.setBlankHeight(40)
        }

    }
    /**
     * Binds the recommendation entity created by addRecommend, passing its apiStatus and apiType
     * to the view along with the home tab id and the landing flag.
     */
    class SchedulePgmRecommendViewHolder(private  val view: SchedulePgmRecommendRowView) : SchedulePgmViewHolder(view) {
        override fun bind(entity: BaseSchedulePgmEntity, homeTabId: String?, selectChannelType: ScheduleConstants.ChannelType?, landingStack: Boolean?, listener: ScheduleInterface.ScheduleMainEventListener?) {
            if(entity !is SchedulePgmRecommendEntity) return

            view.setData(entity, homeTabId, landingStack)
        }

    }
}

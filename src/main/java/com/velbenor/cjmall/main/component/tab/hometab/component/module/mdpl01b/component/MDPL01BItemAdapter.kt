/*
 * Lists MDPL01B items in a RecyclerView. setData stores the item list, home tab id and parent
 * entity and redraws all rows; each bind gives a new MDPL01BItemRowView the item, the entity's
 * background and module info, and a 1-based position. Tapping a row saves its schedule info to
 * shared preferences and sends a GA click log.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mdpl01b.component

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mdpl01.MDPL01BEntity
import com.velbenor.log.module.hometab.mdpl01.LogMDPL01B

/**
 * 메인 > 홈탭 > MDPL01B 컴포넌트
 *
 */
class MDPL01BItemAdapter : RecyclerView.Adapter<MDPL01BItemAdapter.MDPL01BProductRowViewHolder>() {

    var homeTabId: String? = null
    var itemList: List<ItemInfoEntity>? = null
    var entity: MDPL01BEntity? = null

    /**
     * Zero rows until setData supplies a list.
     */
    override fun getItemCount(): Int {
        itemList?.let {
            return it.size
        } ?: run {
            return 0
        }
    }

    fun setData(list: List<ItemInfoEntity>, homeTabId: String?, entity: MDPL01BEntity) {
        this.homeTabId = homeTabId
        this.itemList = list
        this.entity = entity
        // Redraws every row, as the whole list is replaced with no per-item change tracking.
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MDPL01BProductRowViewHolder, position: Int) {
        itemList?.let { list ->
            list[position]?.let { item ->
                holder.setData(item, entity, homeTabId, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MDPL01BProductRowViewHolder {
        return MDPL01BProductRowViewHolder(MDPL01BItemRowView(parent.context))
    }

    class MDPL01BProductRowViewHolder(val view : MDPL01BItemRowView) : RecyclerView.ViewHolder(view) {
        /**
         * 아이템 데이터 정의
         */
        fun setData(
            itemInfo: ItemInfoEntity,
            entity: MDPL01BEntity?,
            homeTabId: String?,
            itemPosition: Int) {
            // Set on every bind, so recycled rows pick up the current entity's background.
            view.setBackgroundInfo(entity)
            // Position 0 is shown and logged as "1".
            view.setData(
                    homeTabId,
                    itemInfo,
                    entity?.moduleInfoEntity,
                    (itemPosition + 1).toString(),
                    clickCallBack = {
                        homeTabId?.let { tabId ->
                            entity?.let { mdpl01b ->
                                val scheduleInfo = itemInfo.scheduleInfo
                                // Reached only when homeTabId and entity are both non-null;
                                // otherwise a tap neither saves nor logs.
                                CommonSharedPreference.setScheduleInfo(view.context, scheduleInfo)
                                LogMDPL01B().sendItemClickGA(tabId, mdpl01b, itemInfo, (itemPosition + 1), scheduleInfo)
                            }
                        }
                    })
        }
    }
}

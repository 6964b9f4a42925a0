/*
 * Holds one content entry of an item extraction unit: its item info list and display flags. It
 * splits that entry into per-item module units and appends them to the caller's list. Both split
 * methods build each unit with the caller's factory. Each unit gets one fresh copy of this content
 * holding a single item. A unit is marked last only when it holds the last item and the module's
 * content is also last. The double variant lays items out in rows of left and right cards and pads
 * an odd final row with an empty right card. The single variant emits one unit per item.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.munt01

import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

/**
 * 추출단위 콘텐츠 object 정의
 */
class MUNTItemUnitContentEntity : BaseContentListItem(), MUNTItemOptionContent {

    // 아이템 Information 데이터
    var itemInfoList: ArrayList<ItemInfoEntity>? = null

    /**
     * Both items of a row share this value; for example, row 1 gives 2 for the left card and the
     * right card.
     */
    var frontDpSeq : Int? = null   // list position -> 한줄에 2개 아이템 노출시 (index*2) 값을 할당한다.

    // contentList의 마지막 데이터 여부 (재분배 후 들어갈 값이기때문에 사용은 하지 않지만 추출된 유닛의 contentList에는 해당 값을 설정해줌)
    var isLast: Boolean = false

    override var isKbfDisp: Boolean? = null
    override var itemFlagView: ItemFlagViewContent? = null
    override var isBdInfDisp: Boolean? = null
    override var isItemSubTitDisp: Boolean? = null

    /**
     * Item이 좌,우측으로 2개씩 화면에 표시될때의 데이터 분리
     */
    fun <T : MUNTItemUnitEntity>addContentDataForDoubleItems(
        arrayList: ArrayList<ModuleModel>,
        moduleInfo: ModuleBaseInfoEntity,
        isModuleOfContentLast: Boolean,
        factory: () -> T
    ) {
        if (itemInfoList != null) {
            // Groups the items into rows; for example, five items give chunks of 2, 2 and 1,
            // indexed 0 to 2.
            val groupedList = itemInfoList?.chunked(2)
            groupedList?.forEachIndexed { index, list ->
                if (list.isEmpty()) return@forEachIndexed

                // True only for a row holding one item, which chunked produces only as the final
                // row when the item count is odd.
                val hasLastItemEmpty = list.size % 2 != 0
                list.forEachIndexed { i, item ->
                    val isItemLast = (itemInfoList?.lastIndex ?: 0) / 2 == index
                    val moduleUnit = factory().apply {
                        (this as? MUNTItemCard02UnitEntity)?.let { card02UnitEntity ->
                            // 是否显示在左边
                            card02UnitEntity.isLeftView = i % 2 == 0
                        }

                        this.moduleBaseInfo = moduleInfo
                        this.contentList = arrayListOf<MUNTItemUnitContentEntity>().apply {
                            // copy carries the flag view and the KBF and subtitle flags. The block
                            // below reassigns them and adds isBdInfDisp, which copy does not
                            // carry.
                            this.add(copy { MUNTItemUnitContentEntity() }.apply {

                                // frontDpSeq 값을 할당 -> 좌우이기 때문에  (index(행의순서)*2) 값을 할당한다.
                                this.frontDpSeq = index * 2
                                this.isLast = isItemLast
                                this.itemFlagView = this@MUNTItemUnitContentEntity.itemFlagView?.copy()
                                this.isKbfDisp = this@MUNTItemUnitContentEntity.isKbfDisp
                                this.isBdInfDisp = this@MUNTItemUnitContentEntity.isBdInfDisp
                                this.isItemSubTitDisp = this@MUNTItemUnitContentEntity.isItemSubTitDisp
                            })
                        }
                        // The copied content gets a new list holding just this item, so each unit
                        // shows a single item.
                        this.contentList?.getOrNull(0)?.apply {
                            this.itemInfoList = arrayListOf<ItemInfoEntity>().apply {
                                this.add(item)
                            }
                        }
                        this.isContentLast = isItemLast && isModuleOfContentLast
                    }
                    arrayList.add(moduleUnit)

                    if (hasLastItemEmpty && moduleUnit is MUNTItemCard02UnitEntity) {
                        // The filler unit gets no base info or content. If the factory result is
                        // not a card 02, return exits the whole method.
                        val emptyItemModule02 = factory() as? MUNTItemCard02UnitEntity ?: return
                        emptyItemModule02.apply {
                            this.isContentLast = isItemLast && isModuleOfContentLast
                            this.isEmpty = true
                            this.isLeftView = false
                        }
                        arrayList.add(emptyItemModule02)
                    }
                }
            }
        }
    }

    /**
     * Item이 1개씩 화면에 표시될때의 데이터 분리
     */
    fun <T : MUNTItemUnitEntity>addContentDataForItems(
        arrayList: ArrayList<ModuleModel>,
        moduleInfo: ModuleBaseInfoEntity,
        isModuleOfContentLast: Boolean,
        factory: () -> T
    ) {
         if (itemInfoList != null) {
             itemInfoList?.forEachIndexed { index, itemInfo ->
                 val isItemLast = itemInfoList != null && itemInfoList?.lastIndex == index
                 val titleImageUnit = factory().apply {
                     this.moduleBaseInfo = moduleInfo
                     this.contentList = arrayListOf<MUNTItemUnitContentEntity>().apply {
                         this.add(copy { MUNTItemUnitContentEntity() }.apply {
                             this.isLast = isItemLast
                             // Each line shows one item, so the position is the item index itself.
                             this.frontDpSeq = index
                             this.itemFlagView = this@MUNTItemUnitContentEntity.itemFlagView?.copy()
                             this.isKbfDisp = this@MUNTItemUnitContentEntity.isKbfDisp
                             this.isBdInfDisp = this@MUNTItemUnitContentEntity.isBdInfDisp
                             this.isItemSubTitDisp = this@MUNTItemUnitContentEntity.isItemSubTitDisp
                         })
                     }
                     this.contentList?.getOrNull(0)?.apply {
                         this.itemInfoList = arrayListOf<ItemInfoEntity>().apply {
                             this.add(itemInfo)
                         }
                     }
                     this.isContentLast = isItemLast && isModuleOfContentLast
                 }
                 arrayList.add(titleImageUnit)
             }
        }
    }
}

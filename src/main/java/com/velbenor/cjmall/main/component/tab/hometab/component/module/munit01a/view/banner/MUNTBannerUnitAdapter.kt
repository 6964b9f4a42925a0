/*
 * Binds the banners of one unit to pages of a ViewPager2. setData copies the first content group's
 * banner list into contentList, stores the ratio and log identifiers, then rebinds everything.
 * getItemViewType turns the unit's module type into a single view type shared by all positions.
 * onCreateViewHolder builds a title-capable view for the triple type and a plain banner view
 * otherwise, with full and fit-in pages matching the parent. onBindViewHolder passes the stored
 * values to whichever view the holder wraps.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.banner

import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTBannerUnitContent
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTBannerUnitEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.base.BaseMUNTBannerContentView
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.banner.component.MUNTBannerAndTitleContentView
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.banner.component.MUNTBannerContentView

/**
 * MUNT0001A
 */
class MUNTBannerUnitAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var model: MUNTBannerUnitEntity? = null

    /**
     * Owned by the adapter, cleared and refilled on each setData; its size is the page count.
     */
    val contentList: ArrayList<MUNTBannerUnitContent> = arrayListOf()

    private var contentRatio: String? = null

    private var homeTabId: String? = null

    private var contentsGrpSeq: Int? = null

    private var unitSeq: Int? = null

    private var unitType: String? = null

    /**
     * Taken from the first content group and passed only to MUNTBannerAndTitleContentView.
     */
    private var isShowBnrNm = false

    override fun getItemCount(): Int {
        return contentList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets the same type. A null or unknown moduleType falls back to the full
        // unit code, which then gets a plain view that matches the parent.
        return when(model?.moduleType) {
            ModuleTypeConstants.MUNIT_TYPE_BANNER_FIT_IN_UNIT.tpCd -> ModuleTypeConstants.MUNIT_TYPE_BANNER_FIT_IN_UNIT.code
            ModuleTypeConstants.MUNIT_TYPE_BANNER_FIT_OUT_UNIT.tpCd -> ModuleTypeConstants.MUNIT_TYPE_BANNER_FIT_OUT_UNIT.code
            ModuleTypeConstants.MUNIT_TYPE_BANNER_DOUBLE_UNIT.tpCd -> ModuleTypeConstants.MUNIT_TYPE_BANNER_DOUBLE_UNIT.code
            ModuleTypeConstants.MUNIT_TYPE_BANNER_TRIPLE_UNIT.tpCd -> ModuleTypeConstants.MUNIT_TYPE_BANNER_TRIPLE_UNIT.code
            else -> ModuleTypeConstants.MUNIT_TYPE_BANNER_FULL_UNIT.code
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Skips binding when the position is past the end of the list, for example after a shorter
        // list replaced a longer one.
        if (contentList.size <= position) return
        when(holder) {
            is MUNTBannerContentViewHolder -> {
                val bannerEntity = contentList.getOrNull(position)
                // Holders wrapping any other BaseMUNTBannerContentView subclass are left unbound.
                when(val view = holder.view) {
                    is MUNTBannerContentView -> {
                        view.setData(model?.moduleBaseInfo, bannerEntity, contentRatio, homeTabId, contentsGrpSeq, unitSeq, unitType)
                    }
                    is MUNTBannerAndTitleContentView -> {
                        view.setData(model?.moduleBaseInfo, bannerEntity, contentRatio, isShowBnrNm, homeTabId, contentsGrpSeq, unitSeq, unitType)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the triple type shows banner titles, so only it gets the title view.
        val view = if (viewType == ModuleTypeConstants.MUNIT_TYPE_BANNER_TRIPLE_UNIT.code) {
            MUNTBannerAndTitleContentView(parent.context)
        } else {
            MUNTBannerContentView(parent.context)
        }
        // Full and fit-in pages fill the pager; fit-out, double and triple pages wrap their
        // content.
        view.layoutParams = if (viewType == ModuleTypeConstants.MUNIT_TYPE_BANNER_FULL_UNIT.code || viewType == ModuleTypeConstants.MUNIT_TYPE_BANNER_FIT_IN_UNIT.code) {
            ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        } else {
            ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return MUNTBannerContentViewHolder(view)
    }

    /**
     * Clears before copying, so repeated calls replace the list instead of adding to it. A null
     * entity leaves the adapter empty.
     */
    fun setData (entity: MUNTBannerUnitEntity?, ratio: String?, homeTabId: String?, contentsGrpSeq: Int?, unitSeq: Int?, unitType: String?) {
        model = entity
        contentList.clear()
        this.homeTabId = homeTabId
        this.contentsGrpSeq = contentsGrpSeq
        this.unitType = unitType
        isShowBnrNm = entity?.contentList?.getOrNull(0)?.isBnrNmDisp ?: false // 타이틀 노출 여부(Triple배너의 경우 노출)
        entity?.contentList?.getOrNull(0)?.bannerList?.let {
            contentList.addAll(it) // Full 배너의 경우 Triple배너 외의 뷰는 RecyclerView 만 쓰려고 2depth를 생략했기 때문에 getOrNull(0) 으로 예외처리 해야함.
        }
        contentRatio = ratio
        this.unitSeq = unitSeq
        // The whole list is rebound because both the contents and the ratio may have changed.
        notifyDataSetChanged()
    }

    /**
     * The only holder type; every view type is wrapped in it.
     */
    class MUNTBannerContentViewHolder(val view: BaseMUNTBannerContentView) : RecyclerView.ViewHolder(view)
}

/*
 * Renders one MEVT07A home module as a notice panel followed by a blank spacer. setData checks the
 * entity, stores it with the tab id and keeps only the first content item. settingComponentUI then
 * builds the notice before the spacer, because the spacer's visibility is read from the notice
 * view's state after the notice gets its data. Expanding or collapsing the notice sends a log that
 * carries the module base info and the tab id. The whole root is hidden when the entity lacks base
 * info or content.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt07.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt07.MEVT07AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt07.MEVT07ContentItem
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt04.view.component.NoticeViewParts
import com.velbenor.log.module.hometab.mevt07.LogMEVT07A

import app.databinding.ModuleMevt07aBinding

/**
 * MEVT07A 모듈 UI
 */
class MEVT07AModule @JvmOverloads constructor(context: Context,
                                              attrs: AttributeSet? = null,
                                              defStyleAttr: Int = -1) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the layout and attaches it to this view at construction, so the binding's views
     * exist before any setData call.
     */
    private val binding: ModuleMevt07aBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.module_mevt07a, this, true)

    private var entity: MEVT07AEntity? = null
    private var content: MEVT07ContentItem? = null
    private var homeTabId: String? = null

    /**
     * 데이터 세팅
     */
    fun setData(entity: MEVT07AEntity?, homeTabId: String?) {
        // A null entity, missing base info, or a null or empty content list hides the module and
        // leaves the previously stored fields unchanged.
        if (entity == null || entity.moduleBaseInfo == null || entity.contentList.isNullOrEmpty()) {
            binding.layoutRoot.visibility = View.GONE
            return
        }

        binding.layoutRoot.visibility = View.VISIBLE
        this.entity = entity
        this.homeTabId = homeTabId
        // Only index 0 is shown; with three content items, for example, items 1 and 2 are ignored.
        content = entity.contentList?.getOrNull(0)

        settingComponentUI()
    }

    /**
     * 컴포넌트 UI 구성
     */
    private fun settingComponentUI() {
        setNoticeUI()
        setBottomUI()
    }

    private fun setNoticeUI() {
        binding.noticeView.visibility = View.VISIBLE
        binding.noticeView.setData(entity?.moduleBaseInfo?.modulId, content?.attentionAgendaInfo, homeTabId, object:NoticeViewParts.OnClickListener {
            // Both callbacks read entity and homeTabId at click time, so they log the values from
            // the latest bind.
            override fun expendView() {
                // 공지 펼치기 로그
                LogMEVT07A(entity?.moduleBaseInfo, homeTabId).sendNotice(true)
            }

            override fun collapseView() {
                // 공지 접기 로그
                LogMEVT07A(entity?.moduleBaseInfo, homeTabId).sendNotice(false)
            }
        })
    }

    private fun setBottomUI() {
        // This is read after setNoticeUI, so it reflects the notice data just set, and the spacer
        // shows only while the notice is visible.
        val visibleView = binding.noticeView.isVisibleView

        binding.blankModule.visibility = if (visibleView) View.VISIBLE else View.GONE

        if (visibleView) {
            // Each bind gives the spacer a new entity that carries only the module base info.
            binding.blankModule.setData(CommonBlankEntity().apply {
                // 공통영역 데이터 입력
                moduleBaseInfo = entity?.moduleBaseInfo
            })
        }
    }

    companion object {
        private var TAG: String = MEVT07AModule::class.java.simpleName
    }
}

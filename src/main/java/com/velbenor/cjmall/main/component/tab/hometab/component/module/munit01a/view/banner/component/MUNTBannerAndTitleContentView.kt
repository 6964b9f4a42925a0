/*
 * Shows one banner with a title label over its media; the adapter uses it for every banner of a
 * triple unit. The layout is inflated once in init and the media kind is fixed at construction. A
 * recycled instance therefore changes only through setData, which hands the banner fields to the
 * shared base setup and then updates the title.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.banner.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.ViewContentBannerTitleUnitBinding
import com.velbenor.R
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTBannerUnitContent
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.base.BaseMUNTBannerContentView
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub

/**
 * mUnt01a
 * 제목이 있는 배너형 Content View
 */

class MUNTBannerAndTitleContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    mediaType: MediaViewStub.MediaType = MediaViewStub.MediaType.IMAGE
): BaseMUNTBannerContentView(context, attrs, defStyleAttr) {

    private val binding: ViewContentBannerTitleUnitBinding

    private var isShowBnrNm = false

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.view_content_banner_title_unit, this, true)

        initMediaType(mediaType)
    }

    private fun setTitle() = with(binding) {
        // The title text comes from the content's bnrNm; a null content or a null name leaves the
        // label empty.
        titleText.text = content?.bnrNm

        // GONE rather than INVISIBLE, so a hidden title takes no space in the layout.
        titleText.visibility = if(isShowBnrNm) View.VISIBLE else View.GONE
    }

    override val mediaView: MediaViewStub get() = binding.viewContent

    fun setData(
        moduleInfo: ModuleBaseInfoEntity?,
        content: MUNTBannerUnitContent?,
        ratio: String?,
        isShowBnrNm: Boolean,
        homeTabId: String?,
        contentsGrpSeq: Int?,
        unitSeq: Int?,
        unitType: String?
    ) {
        setBannerContent(
            moduleInfo,
            content,
            ratio, homeTabId, contentsGrpSeq, unitSeq, unitType
        )
        // Stored before setTitle because setTitle reads this field, not the parameter; the adapter
        // passes the same value for every banner of a unit.
        this.isShowBnrNm = isShowBnrNm
        setTitle()
    }
}

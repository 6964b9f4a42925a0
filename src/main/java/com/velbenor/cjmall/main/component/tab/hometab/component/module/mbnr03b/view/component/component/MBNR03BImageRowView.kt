/*
 * Draws one banner-image row from an MBNR03BContentEntity: a title and an image loaded from
 * bnrImgUrl. setData stores the module info, content, tab id and position for the
 * ImpAmplitudeTarget getters and installs a click handler that logs and then opens linkUrl in a
 * web view. The getters read only what the last setData stored.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr03b.view.component.component

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.common.analytics.impression.ImpAmplitudeTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpAmplitudeItemInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpAmplitudeViewInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeItemInfo
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr03.MBNR03BContentEntity
import com.velbenor.cjmall.main.component.module.uimodel.ModuleBaseInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.log.module.hometab.mbnr03.LogMBNR03B

import app.databinding.Mbnr03bImageRowBinding

class MBNR03BImageRowView(context: Context) :
    RelativeLayout(context), ImpAmplitudeTarget {
    private val binding = DataBindingUtil.inflate<Mbnr03bImageRowBinding>(
        LayoutInflater.from(context),
        R.layout.view_mbnr03b_image_row_view,
        this, true)

    private var moduleBaseInfoUiModel: ModuleBaseInfoUiModel? = null
    private var content: MBNR03BContentEntity? = null
    private var homeTabId: String? = null
    private var position: Int? = null

    /**
     * View-level impression info: the converted module info plus the home tab code.
     */
    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        return builder
            .setModuleInfo(moduleBaseInfoUiModel)
            .setHomeTabCode(homeTabId).build()
    }

    /**
     * Unlike the card row, the sequence is the 1-based position passed by the adapter, e.g. "1"
     * for the first item, or null before any bind.
     */
    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo {
        return builder
            .setContentSequence(position?.toString())
            .setContentLinkInfo(content?.linkVal, content?.linkMatrNm, content?.linkTpCd).build()
    }


    fun setData(
        moduleEntity: ModuleBaseInfoEntity?,
        entity: MBNR03BContentEntity,
        tabId: String?,
        position: Int) {

        // Stored only for the impression getters; the row's drawing uses the arguments directly.
        this.moduleBaseInfoUiModel = moduleEntity?.toUiModel()
        this.content = entity
        this.homeTabId = tabId
        this.position = position

        binding.titleText.text = entity.title

        // The banner loads from bnrImgUrl, while the card row uses cardLogoImgUrl.
        ImageLoadBuilder.getInstance(binding.image)
            .setImageUrl(entity.bnrImgUrl)
            .setDefaultImgRes(0)
            .load()
            // The listener is replaced on each bind, so a recycled row logs and navigates for its
            // current entity.
            binding.rootLayout.setOnClickListener {
                LogMBNR03B().sendImageClickGA(moduleEntity, entity, tabId)
                // Navigation is skipped when linkUrl is null or empty, but the click is still
                // logged.
                if (!TextUtils.isEmpty(entity.linkUrl)){
                    NavigationUtil.gotoWebViewActivity(context, entity.linkUrl)
                }
            }

    }
}

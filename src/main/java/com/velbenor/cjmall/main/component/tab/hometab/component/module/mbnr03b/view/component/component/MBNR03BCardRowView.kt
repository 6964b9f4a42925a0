/*
 * Draws one discount-card row from an MBNR03BContentEntity. setData fills in the logo, texts,
 * flags and colours and installs the click handler. It also stores the module info, content, tab
 * id and position, which the ImpAmplitudeTarget getters read back when building impression data,
 * so those getters return null-based values until setData has run and always reflect the latest
 * bind. Background and text colours come from colour strings carried on the entity.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr03b.view.component.component

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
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

import app.databinding.ViewMbnr03bCardRowViewBinding

class MBNR03BCardRowView(context: Context) :
    RelativeLayout(context), ImpAmplitudeTarget {
    private val binding = DataBindingUtil.inflate<ViewMbnr03bCardRowViewBinding>(
        LayoutInflater.from(context),
        R.layout.view_mbnr03b_card_row_view,
        this, true)

    private var moduleBaseInfoUiModel: ModuleBaseInfoUiModel? = null
    private var content: MBNR03BContentEntity? = null
    private var homeTabId: String? = null
    private var position: Int? = null

    /**
     * View-level impression info: the module info converted in setData plus the home tab code.
     */
    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        return builder
            .setModuleInfo(moduleBaseInfoUiModel)
            .setHomeTabCode(homeTabId).build()
    }

    /**
     * The content sequence comes from the entity's frontDpSeq, not from the stored adapter
     * position.
     */
    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo {
        return builder
            .setContentLinkInfo(content?.linkVal, content?.linkMatrNm, content?.linkTpCd)
            .setContentSequence(content?.frontDpSeq.toString()).build()
    }

    fun setData(
        moduleEntity: ModuleBaseInfoEntity?,
        entity: MBNR03BContentEntity,
        tabId: String?,
        position: Int) {

        // Saved for the impression getters, which may be called after binding.
        this.moduleBaseInfoUiModel = moduleEntity?.toUiModel()
        this.content = entity
        this.homeTabId = tabId
        this.position = position

        binding.text3.text = entity.title
        

        // 카드이미지
        binding.cardLogoImage.visibility =
                if (entity.cardLogoImgUrl.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

        ImageLoadBuilder.getInstance(binding.cardLogoImage)
                .setImageUrl(entity.cardLogoImgUrl)
                .setDefaultImgRes(0)
                .load()

        // 카드명
        binding.text1.text = entity.dcCardNm

        binding.cardSubText.text = entity.atentAgdStmtCnts
        // Subtext is hidden when null or empty, so an empty statement takes up no space.
        binding.cardSubText.visibility =  if (entity.atentAgdStmtCnts.isNullOrEmpty()) {
            View.GONE }
        else { View.VISIBLE }

        // Shown when dcStmtMarkYn contains "Y"; a null value makes the comparison false, so it is
        // hidden.
        binding.waveText.visibility = if (entity.dcStmtMarkYn?.contains("Y") == true) { View.VISIBLE } else { View.GONE }

        binding.text5.text = entity.dcStmtNumberCnts

        binding.text6.text = entity.dcStmtChrSymblCnts

        binding.text7.text = entity.dcTpCnts

        // The favourite flag follows isFavor directly.
        binding.favoriteFlag.visibility = if (entity.isFavor) { View.VISIBLE } else { View.GONE }

        // 배경색 변경
        var bgColor = Color.parseColor(entity.cardBgColorCd)
        // cardBgColorCd must be a string Color.parseColor accepts, such as "#RRGGBB"; otherwise
        // parsing throws before the drawable is fetched.
        var drawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_mbnr03a_background)
        // BlendModeColorFilter exists only from API 29; older versions get the equivalent
        // PorterDuff SRC_IN, which fills the shape's opaque area with bgColor and keeps its
        // outline.
        if (android.os.Build.VERSION.SDK_INT>=29){
            drawable?.colorFilter = BlendModeColorFilter(bgColor, BlendMode.SRC_IN)
        }
        else {
            drawable?.setColorFilter(bgColor,PorterDuff.Mode.SRC_IN)
        }
        // The tinted shape becomes the row background.
        binding.rootLayout.setBackground(drawable)

        // 텍스트 색 변경
        var textColor = Color.parseColor(entity.cardTextColorCd)
        binding.text1.setTextColor(textColor) //카드명
        binding.cardSubText.setTextColor(textColor)
        binding.waveText.setTextColor(textColor)
        binding.text5.setTextColor(textColor)
        binding.text6.setTextColor(textColor)
        binding.text7.setTextColor(textColor)
        // ImageView.setColorFilter(int) tints with SRC_ATOP, so the icon takes the text colour.
        binding.image2.setColorFilter(textColor)

        // Setting the listener on each bind replaces the previous one, so a recycled row acts on
        // its current entity.
        binding.rootLayout.setOnClickListener {
            // The click is logged even when there is no link to open.
            LogMBNR03B().sendCardClickGA(moduleEntity, entity, tabId)
            if(!TextUtils.isEmpty(entity.linkUrl)){
                NavigationUtil.gotoWebViewActivity(context, entity.linkUrl)
            }
        }
    }
}

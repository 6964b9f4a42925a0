/*
 * Shows a module title, either as text (main text, sub text, link button, ad mark) or as a
 * full-width image, and opens a web view when the title area is tapped. The holder calls setData.
 * It hides the whole area unless the title use flag is "Y"; otherwise it stores the tab id and UI
 * model, then setTitle and setCommonTitle pick setText or setImage by titTpCd. The two modes are
 * exclusive: text mode shows footerLayout and hides rootLayout, and image mode does the reverse.
 * onClick reads the model stored by setData, so setData must have shown the title before a tap.
 */
package com.velbenor.cjmall.main.component.module.title

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import app.databinding.ModuleCommonTitleBinding

import com.velbenor.AppResources
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.data.constants.UrlHostConstants
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.velbenor.cjmall.main.component.module.uimodel.ModuleBaseInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.title.CommonTitleUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.title.toUiModel
import com.velbenor.common.lib.imagedownload.ImageLoader
import com.velbenor.log.common.title.LogCommonTitle

/**
 * 타이틀 모듈
 */
open class CommonTitleModule @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    // binding 변수
    protected val binding: ModuleCommonTitleBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), AppResources.layout.module_common_title,
        this@CommonTitleModule, true
    )

    // 홈탭 id
    private var hometabId: String? = null

    /**
     * Assigned only in the enabled branch of setData, and read by onClick; it must be set before
     * onClick runs.
     */
    private lateinit var uiModel: CommonTitleUiModel

    init {
        // The listener sits on contentLayout, which setData hides when the title is disabled, so
        // taps only reach onClick for a shown title.
        binding.contentLayout.setOnClickListener { onClick() }
    }

    private fun setCommonTitle(entity: ModuleBaseInfoUiModel) {
        // "T" selects text and "I" selects image; any other value, null included, hides the whole
        // content area.
        when (entity.titTpCd) {
            TYPE_TEXT -> setText(entity)
            TYPE_IMAGE -> setImage(entity)
            else -> binding.contentLayout.visibility = View.GONE
        }
    }

    // 쇼핑부가 정보 아이콘 설정
    private fun setCustomIcon(icon: Drawable?) {
        // A null drawable leaves the arrow as setData left it, which is hidden.
        icon?.let {
            binding.arrowImage.visibility = View.VISIBLE
            binding.arrowImage.setImageDrawable(icon)
        }
    }

    // 쇼핑부가 정보 텍스트 설정
    private fun setCustomText(mainTitle: String?, subTitle: String?, btnTitle: String?, entity: ModuleBaseInfoEntity) {
        setCustomText(mainTitle, subTitle, btnTitle, entity.toUiModel())
    }

    // 이미지 레이어 설정
    private fun setImageLayout(imageWidth: Int, imageHeight: Int) {
        // 높이 = (원본 이미지 높이 * 화면 폭) / 원본 이미지 폭
        val imgHeight = (imageHeight * CommonUtil.getDisplayWidth(context) / imageWidth).toFloat()

        // 이미지의 가로 세로 크기를 자동 조정
        binding.badgeImage.adjustViewBounds = true
        binding.badgeImage.scaleType = ImageView.ScaleType.CENTER_CROP

        setImageLayoutParams(imgHeight)
    }

    private fun setImageLayoutParams(imageHeight: Float) {
        // The width is set to MATCH_PARENT so the image spans the same width that the height
        // formula assumed; the height is truncated to whole pixels.
        val imgParam = binding.badgeImage.layoutParams
        imgParam.width = ViewGroup.LayoutParams.MATCH_PARENT
        imgParam.height = imageHeight.toInt()
        binding.badgeImage.layoutParams = imgParam
    }

    // 타이틀 설정
    private fun setTitle(entity: ModuleBaseInfoUiModel) {
        setCommonTitle(entity)
    }

    // 타이틀 클릭시 링크 연결
    open fun onClick() {
        val moduleBaseInfo = uiModel.moduleBaseInfo
        // An MBNR03A title always opens a fixed path on the old display host chosen for the
        // current server status, ignoring titLinkUrl, and then logs the click.
        if (moduleBaseInfo?.modulTpCd == ModuleTypeConstants.MODULE_TYPE_MBNR03A.tpCd) {
            val serverStatus = DebugUtil.getServerStatus(CJmallApplication.instance)
            val  data = UrlHostConstants.getOldDisplayHost(serverStatus) + "/m/homeTab/main?hmtabMenuId=H00009&mdId=154"

            NavigationUtil.gotoWebViewActivity(context, data)

            LogCommonTitle(moduleBaseInfo, hometabId).clickTitle()
        } else if (!TextUtils.isEmpty(moduleBaseInfo?.titLinkUrl)) {
            NavigationUtil.gotoWebViewActivity(context, moduleBaseInfo?.titLinkUrl)

            LogCommonTitle(moduleBaseInfo, hometabId).clickTitle()
        }
    }

    /**
     * 타이틀 설정

     * @param entity 타이틀 정보
     */
    open fun setData(entity: CommonTitleEntity?, hometabId: String?) = setData(entity?.toUiModel(), hometabId)

    /**
     * 이미지 형태 타이틀 설정

     * @param entity 타이틀 정보
     */
    fun setImage(entity: ModuleBaseInfoEntity) = setImage(entity.toUiModel())

    /**
     * 텍스트 형태 타이틀 설정

     * @param entity 타이틀 정보
     */
    fun setText(entity: ModuleBaseInfoEntity) = setText(entity.toUiModel())

    /**
     * 쇼핑부가정보 텍스트 설정 - 텍스트 타입

     * @param mainTitle 타이틀 텍스트
     * @param subTitle  타이틀 서브 텍스트
     */
    private fun setCustomText(mainTitle: String?, subTitle: String?, btnTitle: String?, entity: ModuleBaseInfoUiModel) {
        binding.rootLayout.visibility = View.GONE
        binding.footerLayout.visibility = View.VISIBLE

        if (mainTitle == null || mainTitle.isEmpty()) {
            binding.mainTitle.visibility = View.GONE
        } else {
            binding.mainTitle.visibility = View.VISIBLE
        }

        if (subTitle == null || subTitle.isEmpty()) {
            binding.subTitle.visibility = View.GONE
        } else {
            binding.subTitle.visibility = View.VISIBLE
        }

        if (btnTitle == null || btnTitle.isEmpty()) {
            binding.btnLayout.visibility = View.GONE
        } else {
            binding.btnLayout.visibility = View.VISIBLE
        }

        binding.mainTitle.text = mainTitle
        binding.subTitle.text = subTitle
        binding.titleText.text = btnTitle

        binding.txtAdFlag.visibility = if (entity.adMarkYn.equals("Y", ignoreCase = true)) View.VISIBLE else View.GONE
    }

    /**
     * 타이틀 설정

     * @param model     타이틀 정보
     */
    open fun setData(model: CommonTitleUiModel?, hometabId: String?) {
        // The comparison is case-sensitive, unlike adMarkYn. A null model or a null moduleBaseInfo
        // also fails it, so the let below always runs when this branch is taken.
        if (model != null && model.moduleBaseInfo?.titUseYn == "Y") {
            binding.contentLayout.visibility = View.VISIBLE
            // The arrow is reset on every bind because views are reused; only the MBNR03A path in
            // setText shows it again.
            binding.arrowImage.visibility = View.GONE

            // These are stored before drawing so that a later tap uses this bind's module info and
            // tab id.
            this.hometabId = hometabId
            this.uiModel = model

            model.moduleBaseInfo?.let {
                setTitle(it)
            }
        } else {
            binding.contentLayout.visibility = View.GONE
        }
    }

    /**
     * 이미지 형태 타이틀 설정

     * @param entity 타이틀 정보
     */
    fun setImage(entity: ModuleBaseInfoUiModel) {
        binding.footerLayout.visibility = View.GONE
        binding.rootLayout.visibility = View.VISIBLE
        // The divider is hidden in image mode and shown again in text mode.
        binding.dividerView.visibility = View.GONE

        // 이미지 실제 사이즈
        val imageWidth = entity.titImgWdhVal ?: 0
        val imageHeight = entity.titImgHgtVal ?: 0
        // The guard avoids a division by zero in setImageLayout. When either size is missing or
        // zero, the image's layout params are left as they are.
        if (imageWidth > 0 && imageHeight > 0) {
            setImageLayout(imageWidth, imageHeight)
        }
        // The comparison ignores case, so "y" and "Y" both show the ad mark.
        binding.imgAdFlag.visibility = if (entity.adMarkYn.equals("Y", ignoreCase = true)) View.VISIBLE else View.GONE

        // A null URL issues no load request.
        entity.titImgUrl?.let {
            ImageLoader.loadImage(binding.badgeImage, it)
        }
    }

    /**
     * 텍스트 형태 타이틀 설정

     * @param entity 타이틀 정보
     */
    fun setText(entity: ModuleBaseInfoUiModel) {
        binding.rootLayout.visibility = View.GONE
        binding.footerLayout.visibility = View.VISIBLE
        binding.dividerView.visibility = View.VISIBLE

        binding.mainTitle.visibility = if (entity.titMainCnts.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.subTitle.visibility = if (entity.titSubCnts.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The button needs both a label and a link; the module-type branch below can override
        // this.
        binding.btnLayout.visibility = if (entity.titLinkTextCnts.isNullOrEmpty() || entity.titLinkUrl.isNullOrEmpty()) View.GONE else View.VISIBLE


        binding.mainTitle.text = entity.titMainCnts
        binding.subTitle.text = entity.titSubCnts
        binding.titleText.text = entity.titLinkTextCnts

        binding.txtAdFlag.visibility = if (entity.adMarkYn.equals("Y", ignoreCase = true)) View.VISIBLE else View.GONE

        // This overrides the visibility set above. MBNR03A always shows the button with a fixed
        // label and custom icon, since its tap uses a fixed URL in onClick rather than titLinkUrl.
        // MRNK10C shows the button even when the label or link is empty.
        when (entity.modulTpCd) {
            ModuleTypeConstants.MODULE_TYPE_MBNR03A.tpCd -> {
                binding.btnLayout.visibility = View.VISIBLE
                binding.titleText.text = "\uc804\uccb4\ubcf4\uae30"
                setCustomIcon(ContextCompat.getDrawable(context, AppResources.drawable.common_ic_new_tit_card))
            }

            ModuleTypeConstants.MODULE_TYPE_MRNK10C.tpCd -> binding.btnLayout.visibility = View.VISIBLE
        }
    }

    /**
     * These are matched against titTpCd in setCommonTitle.
     */
    companion object {
        // 타이틀 타입
        // 텍스트
        val TYPE_TEXT = "T"
        // 이미지
        val TYPE_IMAGE = "I"
    }
}

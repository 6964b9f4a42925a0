/*
 * Shows one ranked entry as a program gate bar above a product card, and supplies the impression
 * data for that entry. setData stores the tab ID, module, rank item and position, then rebuilds
 * the gate and the product areas in that order. The click handlers and the impression getters read
 * those same stored fields, so they always reflect the last setData call. Tapping the gate logs
 * the click and then opens the program URL in a web view.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec03.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.ProductPgmBaseBinding
import com.velbenor.R
import com.velbenor.cjmall.adult.AdultAuthenticationView
import com.velbenor.cjmall.common.analytics.impression.ImpAmplitudeTarget
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpAmplitudeItemInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpAmplitudeViewInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeItemInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.domain.tab.component.home.entity.mrec.mrec03.MREC03AContentsEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrec.mrec03.MREC03RankContentEntity
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.lib.image.widgets.Crop
import com.velbenor.log.module.hometab.mrec03.LogMREC03A

/**
 * The default defStyle of -1 is passed unchanged to RelativeLayout.
 */
class MREC03ARowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : RelativeLayout(context, attrs, defStyle), ImpModuleTarget, ImpAmplitudeTarget {

    /**
     * Set only in setData; read later by click handlers and impression callbacks.
     */
    private var homeTabId: String? = null
    private var entity: MREC03AContentsEntity? = null
    private var rankEntity: MREC03RankContentEntity? = null
    private var position: Int = 0

    private val binding: ProductPgmBaseBinding
    init {
        // The layout is inflated with attachToRoot true, so this RelativeLayout is the parent of
        // the whole row.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.module_mrec03a_item_row_view, this, true)
    }
    private val logMREC03A = LogMREC03A()


    /**
     * 프로그램 게이트 클릭
     */
    private fun onClickPgmGate() {
        // The click is logged before navigation starts.
        logMREC03A.sendClickPgmGate(homeTabId, rankEntity, entity)
        NavigationUtil.gotoWebViewActivity(context, rankEntity?.pgmUrl)
    }

    /**
     * 게이트 바 UI
     */
    private fun setGateUI() {
        // A null or empty program name hides the whole gate bar; any other value shows it and
        // fills it.
        if (rankEntity?.pgmNm.isNullOrEmpty()) {
            binding.pgmMoveButton.visibility = View.GONE
            binding.pgmTitle.visibility = View.GONE
            binding.pgmMoveButton.visibility = View.GONE
            binding.pgmImage.visibility = View.GONE
            binding.pgmImageFg.visibility = View.GONE
        } else {
            binding.pgmMoveButton.visibility = View.VISIBLE
            binding.pgmTitle.visibility = View.VISIBLE
            binding.pgmMoveButton.visibility = View.VISIBLE
            binding.pgmImage.visibility = View.VISIBLE
            binding.pgmImageFg.visibility = View.VISIBLE

            binding.pgmTitle.text = rankEntity?.pgmNm

            ImageLoadBuilder.getInstance(binding.pgmImage)
                .setImageUrl(rankEntity?.pgmBannerImgUrl)
                .setDefaultImgRes(if (rankEntity?.pgmTypeCd == "MLC") {
                        R.drawable.common_img_pgm_liveshow
                    } else {
                        R.drawable.common_img_pgm_tv
                })
                .setCrop(Crop.CIRCLE_CROP)
                .load()

            // Styles the frame over the program image with a transparent fill and the black_a05
            // color.
            ViewUtil.setRoundView(context, binding.pgmImageFg, ContextCompat.getColor(context,
                R.color.transparent), ContextCompat.getColor(context, R.color.black_a05),
                8, 1)

            // Without a URL the button is hidden and all three listeners are replaced with no-ops.
            // This stops a reused row from keeping the previous item's click behaviour.
            if (rankEntity?.pgmUrl.isNullOrEmpty()) {
                binding.pgmMoveButton.visibility = View.GONE
                binding.pgmTitle.setOnClickListener {}
                binding.pgmMoveButton.setOnClickListener {}
                binding.pgmImage.setOnClickListener {}
            } else {
                binding.pgmTitle.setOnClickListener { onClickPgmGate() }
                binding.pgmMoveButton.setOnClickListener { onClickPgmGate() }
                binding.pgmImage.setOnClickListener { onClickPgmGate() }
            }
        }
    }

    /**
     * 상품 UI
     */
    private fun setProductUI() {
        // When itemInfo is null, nothing in the product area is changed.
        rankEntity?.itemInfo?.let {
            binding.productInfo.apply {
                setData(it)
                setVisibleComponent(null, null, null, false, null, false, null, false, false)
                // Taps on the info area go through the image's click handling, so both areas act
                // the same.
                setOnClickListener { binding.productImage.callOnClick() }
            }

            binding.productImage.apply {
                // The listener passed here only sends the GA click log.
                setData(entity?.moduleBaseInfo, it, listener = object :
                    AdultAuthenticationView.OnClickListener {
                    override fun onClick() {
                        logMREC03A.sendItemClickGA(homeTabId, rankEntity, entity)
                    }
                })
            }

            // Hidden after the image's setData, so the tag flag stays hidden whatever setData did
            // to it.
            binding.productImage.tagFlag.visibility = View.GONE
        }
    }

    /**
     * 뷰를 세팅해 줍니다.
     *
     * @param homeTabId 홈 탭 ID
     * @param position 아이템 위치
     * @param rankEntity 아이템
     * @param entity 모듈 정보
     */
    fun setData(homeTabId: String?, position: Int, rankEntity: MREC03RankContentEntity?, entity: MREC03AContentsEntity?) {
        this.homeTabId = homeTabId
        this.entity = entity
        this.rankEntity = rankEntity
        this.position = position
        setGateUI()
        setProductUI()
    }

    /**
     * Returns null, so no per-item info is given through this callback.
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        return null
    }

    /**
     * 임프레션 전송 시 해당 key값을 붙여주기 위한 Amplitude 정보 세팅
     */
    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        // Uses the same module info and tab code as getModuleInfo.
        return builder
            .setModuleInfo(entity?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }

    /**
     * 임프레션 전송 시 IP의 contents_info에 들어가는 item정보를 세팅
     */
    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo {
        // The sequence is the rank as a string: rank 3 gives "3", and a null rank gives null.
        return builder
            .setItemInfo(rankEntity?.itemInfo?.toUiModel())
            .setContentSequence(rankEntity?.rank?.toString())
            .build()
    }

    /**
     * 임프레션 전송 시 필요한 IP 상에서 구분하기 위한 정보를 세팅
     */
    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        // Module base info plus home tab code identify this row's module when impressions are
        // sent.
        return builder
            .setModuleInfo(entity?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }
}

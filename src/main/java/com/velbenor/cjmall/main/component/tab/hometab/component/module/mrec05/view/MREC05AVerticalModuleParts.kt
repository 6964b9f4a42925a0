/*
 * Shows one product row for an MREC05A module, taken from the first item of the first content
 * entry in the bound model. setData checks each step of that path and hides the row as soon as one
 * link is missing. When all links are present, it fills the thumbnail, product info, rank badge,
 * text tag and padding. It also stores the tab id, module info, content and item in fields. The
 * click logger and the four Imp* getters read those fields, so they report whatever the most
 * recent setData call stored.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec05.view

import textstyle.TextStyleUtil
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.MrecVerticalProductRowViewBinding
import com.velbenor.R
import com.velbenor.cjmall.adult.AdultAuthenticationView
import com.velbenor.cjmall.common.analytics.impression.ImpAmplitudeTarget
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpAmplitudeItemInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpAmplitudeViewInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeItemInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.main.component.module.uimodel.ModuleBaseInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.BaseMREC05AContentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC05AItemUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC05AVerticalListLeftUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC05AVerticalRankListLeftUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC5AContentUiModel
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.log.module.hometab.mrec05.LogMREC05A

/**
 * MREC05A 벨트 뷰
 */
class MREC05AVerticalModuleParts : ConstraintLayout, ModuleLifeCycleCallBack, ImpModuleTarget, ImpAmplitudeTarget {

    /**
     * Created by one of the constructors and never reassigned. Every view access in this class
     * goes through this binding.
     */
    private val binding: MrecVerticalProductRowViewBinding
    private var homeTabId: String? = null
    private var moduleBaseInfoUiModel: ModuleBaseInfoUiModel? = null
    private var itemUiModel: MREC05AItemUiModel? = null
    private var contentUiModel: MREC5AContentUiModel? = null
    private var model: BaseMREC05AContentUiModel? = null

    /**
     * All three constructors inflate the same layout attached to this view (attachToRoot = true).
     * They cast the generic binding to the row binding type.
     */
    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.mrec05_vertical_product_rowview,
            this,
            true
        ) as MrecVerticalProductRowViewBinding
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.mrec05_vertical_product_rowview,
            this,
            true
        ) as MrecVerticalProductRowViewBinding
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.mrec05_vertical_product_rowview,
            this,
            true
        ) as MrecVerticalProductRowViewBinding
    }

    /**
     * Binds one row. uiModel must be a BaseMREC05AContentUiModel with module info, a first content
     * entry, a non-null items list whose first item has itemInfo. If any of these is absent, the
     * row is set to GONE and binding stops. isRank controls whether the numeric rank badge may
     * show.
     */
    fun setData(uiModel: ModuleModel?, isRank: Boolean, fragment: MainFragment?, homeTabId: String?) {
        this.homeTabId = homeTabId

        // Only the two "VerticalList" left variants count here. This flag later decides which side
        // gets the wider padding in setSideBetween.
        val isVerticalList = (uiModel is MREC05AVerticalListLeftUiModel ||
            uiModel is MREC05AVerticalRankListLeftUiModel)

        model = if (uiModel is BaseMREC05AContentUiModel) {
            uiModel
        } else {
            null
        }
        // Stored before the validity checks, so the click logger and impression getters can see
        // module info even when a later check hides the row.
        moduleBaseInfoUiModel = model?.moduleBaseInfo

        val componentModel = uiModel as? BaseMREC05AContentUiModel
        if (componentModel == null) {
            binding.root.visibility = View.GONE
            return
        }

        // 모듈 기본 정보 확인
        val moduleBaseInfo = model?.moduleBaseInfo
        if (moduleBaseInfo == null) {
            binding.root.visibility = View.GONE
            return
        }

        // content 확인
        val content = model?.contentList?.firstOrNull() as MREC5AContentUiModel?
        if (content == null) {
            binding.root.visibility = View.GONE
            return
        }
        contentUiModel = content

        // item 확인
        val items = content.items
        if (items == null) {
            binding.root.visibility = View.GONE
            return
        }

        val item = items.firstOrNull()
        if (item == null) {
            binding.root.visibility = View.GONE
            return
        }

        this.itemUiModel = item

        val itemInfo = item.itemInfo
        if (itemInfo == null) {
            binding.root.visibility = View.GONE
            return
        }

        // An empty-view model turns INVISIBLE rather than GONE, so it keeps its layout space while
        // showing nothing. Binding continues in that case.
        if ((uiModel as? BaseMREC05AContentUiModel)?.isEmptyView == true) {
            binding.root.visibility = View.INVISIBLE
        } else {
            binding.root.visibility = View.VISIBLE
        }

        // 이미지 설정
        binding.productThumb.setUiData(moduleBaseInfo, itemInfo, object : AdultAuthenticationView.OnClickListener {
            override fun onClick() {
                // Logged positions are 1-based: a selectCategoryIndex of 2 is sent as 3, and a
                // missing index is sent as 1.
                val selectedCategoryIndex = model?.selectCategoryIndex ?: 0
                val tabName = contentUiModel?.tabName
                val tabId = contentUiModel?.tabId
                // Only the exact code "T" marks a schedule tab for logging. Null or any other code
                // gives false.
                val scheduleTab = contentUiModel?.srttbTpCd == "T"
                moduleBaseInfoUiModel?.let {
                    LogMREC05A().sendItemClickGA(
                        homeTabId,
                        it,
                        (selectedCategoryIndex + 1),
                        itemUiModel!!,
                        tabName,
                        tabId,
                        scheduleTab
                    )
                }
            }
        })

        // Taps anywhere on the row are forwarded to the thumbnail through callOnClick, so both
        // share one click path.
        binding.root.setOnClickListener {
            binding.productThumb.callOnClick()
        }

        // description 설정
        val productInfoRowView01 = binding.productInfo
        productInfoRowView01.setData(itemInfo)
        productInfoRowView01.setVisibleComponent()

        // rank tag 설정
        itemUiModel?.let {
            val flagInfo = it.flagInfo
            val isEmptyRankTag = flagInfo?.flagValue.isNullOrEmpty()

            // When the item has a non-empty flag value, the thumbnail's setVisibleAdFlog is turned
            // off. Otherwise it is left as it was.
            if (!isEmptyRankTag) {
                binding.productThumb.setVisibleAdFlog(false)
            }
            val rowRank = it.rank
            // The isRecommendItem argument is true only when flagType is exactly "GRADATION", and
            // this picks the keyword drawables in setTextTagData.
            setTextTagData(
                it, isRank,
                rowRank, (it.flagInfo?.flagType) == "GRADATION"
            )
        } ?: run {
            binding.root.visibility = View.GONE
            return
        }

        // Example: in a vertical-list model, left padding is 20dp and right is 6dp. In the other
        // models the two values swap.
        setSideBetween(isVerticalList, R.dimen.size_20dp, R.dimen.size_6dp)
        setBackgroundColor(ContextCompat.getColor(context, R.color.color2_1)) // background

        // Passes the row container and the Amplitude page name and URL to ImpTagManager. The
        // getters below supply this row's data from the fields set above.
        ImpTagManager.getInstance().read(binding.container, moduleBaseInfoUiModel?.amplitudePageName, moduleBaseInfoUiModel?.amplitudePageUrl)
    }

    /**
     * The badge shows only when isRank is true and rank is non-empty. In that case it becomes a
     * 20x20 px-converted square filled with color2_2.
     */
    private fun setRankFlag(isRank: Boolean, rank: String?, isRightFlag: Boolean) {
        val rankFlagView = binding.txtRankTag
        if (!isRank) {
            rankFlagView.visibility = View.GONE
        } else {
            // Corner radius of 2 converted to pixels, used for the rounded corners of the badge.
            val r = 2.toPx()
            if (!rank.isNullOrEmpty()) {
                rankFlagView.visibility = View.VISIBLE
                rankFlagView.text = rank
                rankFlagView.setHeight(20.toPx().toInt())
                rankFlagView.setWidth(20.toPx().toInt())
                ViewUtil.setRoundView(
                    rankFlagView, 0, ContextCompat.getColor(rankFlagView.getContext(), R.color.color2_2),
                    if (isRightFlag) {
                        // Both arrays round the first pair. The right-flag array also rounds the
                        // third pair (indices 4 and 5), while the other rounds the fourth pair
                        // (indices 6 and 7).
                        floatArrayOf(r, r, 0.0f, 0.0f, r, r, 0.0f, 0.0f)
                    } else {
                        floatArrayOf(r, r, 0.0f, 0.0f, 0.0f, 0.0f, r, r)
                    }
                )
            } else {
                rankFlagView.visibility = View.GONE
            }
        }
    }

    /**
     * Sets padding, not margins, despite the local names. The bottom padding is 24dp only when
     * isLast is false. A true or null isLast gives 0.
     */
    private fun setSideBetween(isLeftToRight: Boolean, @DimenRes side: Int, @DimenRes between: Int) {
        val marginLeft =
            resources.getDimension(if (isLeftToRight) side else between).toInt()
        val marginRight =
            resources.getDimension(if (isLeftToRight) between else side).toInt()
        setPadding(
            marginLeft, 0, marginRight,
            if (model?.isLast == false) resources.getDimension(R.dimen.size_24dp).toInt() else 0
        )
    }

    /**
     * Chooses between the rank badge alone and the badge plus a text tag. An empty or missing
     * flagValue hides the title and calls setRankFlag with isRightFlag = true. A present flagValue
     * uses false.
     */
    private fun setTextTagData(item: MREC05AItemUiModel, isRank: Boolean, rank: String?, isRecommendItem: Boolean) {
        val isRankTag = !rank.isNullOrEmpty()
        val isEmptyTextTag = item.flagInfo?.flagValue.isNullOrEmpty()

        if (isEmptyTextTag) {
            binding.title.visibility = View.GONE
            setRankFlag(isRank, rank, true)
            return
        } else {
            setRankFlag(isRank, rank, false)
        }

        val tagTextView = binding.title
        var drawable: Drawable? = null

        // 키워드 데이터인 경우
        if (isRecommendItem) {
            // The filters are replaced on every call. This way a reused view does not keep the
            // 8-character limit from an earlier non-keyword item.
            tagTextView.filters = arrayOfNulls<InputFilter>(0)
            if (isRankTag) {
                drawable = ContextCompat.getDrawable(
                    tagTextView.context, R.drawable.flag_keyword)
            } else {
                drawable = ContextCompat.getDrawable(tagTextView.context, R.drawable.mrec01_img_keyword)
            }
        } else {
            // Caps the tag text at 8 characters when it is set, so a 10-character flag value shows
            // only its first 8.
            tagTextView.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(8))
            // The drawable depends on two things: whether the item is a keyword item, and whether
            // it also has a rank. Each of the four combinations gets its own resource.
            if (isRankTag) {
                drawable = ContextCompat.getDrawable(
                    tagTextView.context,
                    R.drawable.shape_round_rb_color1_0
                )
            } else {
                drawable = ContextCompat.getDrawable(
                    tagTextView.context,
                    R.drawable.shape_round_lt_rb_color1_0
                )
            }
        }
        TextStyleUtil.setStyle(tagTextView, R.style.t20sb)
        tagTextView.text = item.flagInfo?.flagValue
        tagTextView.setTextColor(ContextCompat.getColor(tagTextView.context, R.color.color2_1))
        tagTextView.background = drawable
        tagTextView.visibility = View.VISIBLE

        tagTextView.setHeight(20.toPx().toInt())
        val pad = 6.toPx().toInt()
        tagTextView.setPadding(pad, 0, pad, 0)

        // 이미지 태그 gone
        binding.productThumb.getImageTagView().visibility = View.GONE
    }

    /**
     * 실제 아이템 아이디 조회
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        // Content sequence is 1-based: a tabSeq of 0 becomes "1", and a null tabSeq also becomes
        // "1".
        val sequence = (contentUiModel?.tabSeq ?: 0) + 1

        return builder
            .setItemInfo(itemUiModel?.itemInfo)
            .setListTabInfo(contentUiModel?.tabId, contentUiModel?.tabName)
            .setContentSequence(sequence.toString())
            .build()
    }

    /**
     * 유니크 모듈 정보 조회
     */
    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        // Module-level impression key, built from the stored module info, home tab id and the
        // item's recommend model id. All of these may be null if setData returned early.
        return builder.setModuleInfo(moduleBaseInfoUiModel)
            .setHomeTabCode(homeTabId)
            .setRecommendModelId(itemUiModel?.recomModelId)
            .build()
    }

    /**
     * Amplitude를 위한 임프레션 모듈 정보 객체화
     */
    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        // Uses the same inputs as getModuleInfo, but builds the Amplitude view info type.
        return builder.setModuleInfo(moduleBaseInfoUiModel)
            .setHomeTabCode(homeTabId)
            .setRecommendModelId(itemUiModel?.recomModelId)
            .build()
    }

    /**
     * Amplitude를 위한 임프레션 아이템 정보 객체화
     */
    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo {
        // Same 1-based sequence as getItemInfo. Here the tab id and name are passed as filter info
        // instead of list tab info.
        val sequence = (contentUiModel?.tabSeq ?: 0) + 1

        return builder.setItemInfo(itemUiModel?.itemInfo)
            .setFilterInfo(contentUiModel?.tabId, contentUiModel?.tabName)
            .setContentSequence(sequence.toString())
            .build()
    }

    /**
     * All three lifecycle overrides only delegate to the ModuleLifeCycleCallBack defaults and add
     * no behavior of their own.
     */
    override fun onResume(isHomeVisible: Boolean) {
        super<ModuleLifeCycleCallBack>.onResume(isHomeVisible)
    }

    override fun onPause() {
        super<ModuleLifeCycleCallBack>.onPause()
    }

    override fun onPageResume() {
        super<ModuleLifeCycleCallBack>.onPageResume()
    }

}

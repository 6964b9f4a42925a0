/*
 * Shows a live-broadcast product thumbnail, an optional strip that opens a bottom-sheet list of
 * other items, and a module title area. Subclasses supply homeTabId, uiModel and
 * homeDisplayFragment, which are read again on each use. updateData chooses what is visible from
 * the first content entry and wires the strip so a click shows the dialog. Showing the dialog
 * starts an API request through the fragment; its result lands in a shared LiveData that is handed
 * to the dialog adapter, whose callbacks can reset it to null or send the request again. setTitle
 * styles the title area on its own path, and both impression methods report the same module info
 * and home tab code.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd10.view

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import app.databinding.ModuleMbrd10aBinding
import com.velbenor.R
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.adult.AdultAuthenticationView
import com.velbenor.cjmall.adult.util.AdultAuthUtil
import com.velbenor.cjmall.common.activity.BaseActivity
import com.velbenor.cjmall.common.analytics.ga.util.GAUtil
import com.velbenor.cjmall.common.analytics.impression.ImpAmplitudeTarget
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpAmplitudeViewInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.dialog.TopRoundBottomSheetDialog
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.common.network.WebUrlManager
import com.velbenor.cjmall.common.util.TimeUtil
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.domain.manager.broadcast.param.BroadcastOtherItemListParam
import com.velbenor.cjmall.extention.setRoundView
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.component.module.title.CommonTitleModule
import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mbrd.MBRD10ABaseUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mbrd.MBRD10ATvUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd10.view.component.bottomsheet.MBRD10AProductListingBottomSheetAdapter
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.module.common.AsyncApiCode
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub
import com.velbenor.log.module.hometab.mbrd10.LogMBRD10A
import result.ApiResult

/**
 * MBRD10ABaseModuleParts - 모듈 공통 상품 썸네일 Parts
 */
abstract class MBRD10ABaseModuleParts @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ImpModuleTarget, ImpAmplitudeTarget {

    /**
     * Inflated with attachToParent true, so the layout becomes this view's children; it is created
     * during construction, before the secondary constructor body runs initMediaView.
     */
    val binding: ModuleMbrd10aBinding =
        ModuleMbrd10aBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Starts at null, and each request overwrites it with the latest result. The same instance
     * goes to every bottom-sheet adapter. It also becomes null when the callback result is not an
     * ApiResult.
     */
    private val otherItemListEntityLiveData: MutableLiveData<ApiResult<*>?> =
        MutableLiveData(null)

    /**
     * At most one dialog is tracked; showProductDialog cancels and drops any earlier one before
     * building a new one.
     */
    private var productDialog: TopRoundBottomSheetDialog? = null

    /**
     * These are abstract, so every read goes through the subclass getter; click handlers and
     * request parameters therefore see whatever it returns at that moment.
     */
    abstract val homeTabId: String?
    abstract val uiModel: MBRD10ABaseUiModel?

    abstract val homeDisplayFragment: HomeDisplayFragment?

    private val broadcastOtherItemListParam: BroadcastOtherItemListParam
        get() {
            // Rebuilt on every request from the first content entry; all program fields become
            // null when contentList is null or empty.
            val userAgent = AppUtil.getUserAgent()
            val regularProgram = uiModel?.contentList?.firstOrNull()
            val broadCastType = regularProgram?.broadcastType?.apiValue
            val programCode = regularProgram?.pgmCd
            val scheduleNo = regularProgram?.bdCd
            // Both fields arrive as yyyy-MM-dd'T'HH:mm:ss. The broadcast date is reduced to
            // yyyyMMdd, keeping only the day, and the start time to yyyyMMddHHmmss, keeping
            // seconds.
            val broadcastDate = TimeUtil.reformatDateString(
                uiModel?.contentList?.firstOrNull()?.bdDt ?: "", "yyyy-MM-dd'T'HH:mm:ss", "yyyyMMdd"
            )
            val startTime = TimeUtil.reformatDateString(
                uiModel?.contentList?.firstOrNull()?.bdStrDtm ?: "", "yyyy-MM-dd'T'HH:mm:ss", "yyyyMMddHHmmss"
            )
            // The staff flag and discount rate come from stored login state through the
            // application instance, not this view's context.
            val staffYN = LoginSharedPreference.isStaff(CJmallApplication.getInstance())
            val staffGradeDCRate = LoginSharedPreference.getEmployeeDiscountRate(CJmallApplication.getInstance())
            // Arguments are positional, so their order must match the BroadcastOtherItemListParam
            // constructor.
            return BroadcastOtherItemListParam(
                userAgent,
                broadCastType,
                broadcastDate,
                startTime,
                programCode,
                scheduleNo,
                staffYN,
                staffGradeDCRate
            )
        }

    /**
     * Recomputed on each read; only moveToOrderView uses it, as the gaaction parameter.
     */
    private val orderLayerEventAction: String
        get() {
            val gaUtil = GAUtil()
            // The display sequence is formatted by GAUtil and then combined with the module type
            // code and a fixed module label.
            val seq = gaUtil.convertSeqFormat(uiModel?.moduleBaseInfo?.dpSeq)
            return gaUtil.eventAction(seq, uiModel?.moduleBaseInfo?.modulTpCd, "라이브통합모듈")
        }

    /**
     * Chains to the primary constructor with default attrs, so binding already exists. It then
     * switches the view to media mode and rounds whiteBg by 2dp converted to pixels.
     */
    constructor(context: Context, mediaType: MediaViewStub.MediaType) : this(context) {
        initMediaView(mediaType)

        binding.whiteBg.setRoundView(2.toPx())
    }

    /**
     * Hides productLayout when data, moduleBaseInfo, the first content entry or its
     * displayedItemInfo is missing. Only when all four exist is the thumbnail shown and filled.
     */
    open fun updateData(data: MBRD10ABaseUiModel?) {
        if (data == null) {
            binding.productLayout.visibility = View.GONE
            return
        }

        val moduleInfo = data.moduleBaseInfo
        if (moduleInfo == null) {
            binding.productLayout.visibility = View.GONE
            return
        }

        val regularProgram = data.contentList?.firstOrNull()
        if (regularProgram == null) {
            binding.productLayout.visibility = View.GONE
            return
        }

        val product = regularProgram.displayedItemInfo ?: run {
            binding.productLayout.visibility = View.GONE
            return
        }

        binding.productLayout.visibility = View.VISIBLE
        binding.productThumb.setDefaultImage()
        // The listener only logs a click, and only for the TV subtype; for other subtypes it does
        // nothing.
        binding.productThumb.setUiData(moduleInfo, product, object : AdultAuthenticationView.OnClickListener {
            override fun onClick() {
                if (data is MBRD10ATvUiModel) {
                    LogMBRD10A().sendTvMediaAreaClickAction(
                        homeTabId,
                        data
                    )
                }
            }
        })

        // Runs after setUiData, so both tags stay hidden whatever setUiData set.
        binding.productThumb.getImageTagView().visibility = View.GONE
        binding.productThumb.shortsTagView.visibility = View.GONE


        // For certified or non-adult items, the strip is offered only when the first entry's
        // itemList has items, and the subtitle click is cleared. In every other case the strip is
        // hidden and a subtitle tap is routed to the thumbnail's own click handling.
        when (AdultAuthUtil.checkAdultCertifiedResult(context, product).type) {
            AdultAuthUtil.AdultCertifiedType.ADULT_CERTIFIED, AdultAuthUtil.AdultCertifiedType.NON_ADULT_ITEM -> {
                setProductList(data, !data.contentList?.firstOrNull()?.itemList.isNullOrEmpty())
                binding.subtitleText.setOnClickListener(null)
            }
            else -> {
                setProductList(data, false)

                binding.subtitleText.setOnClickListener {
                    binding.productThumb.callOnClick()
                }
            }
        }
    }

    /**
     * Called only from the media-type constructor. It shows extraLayout, hides productInfo and
     * passes the media type to the thumbnail.
     */
    private fun initMediaView(mediaType: MediaViewStub.MediaType) {
        binding.extraLayout.visibility = View.VISIBLE
        binding.productInfo.visibility = View.GONE
        binding.productThumb.setMediaType(mediaType)
    }

    /**
     * Does nothing when homeDisplayFragment is null, so the LiveData keeps its previous value. The
     * result is stored with setValue, which LiveData allows only on the main thread.
     */
    private fun requestOtherItemList() {
        homeDisplayFragment?.requestApi(
            AsyncApiCode.BROADCAST_OTHER_ITEM_LIST,
            broadcastOtherItemListParam
        ) {
            otherItemListEntityLiveData.value = it as? ApiResult<*>
        }
    }

    /**
     * Shows groupView only when isUse is true and the first entry's itemList has items. The label
     * is otherItemCnt followed by a fixed suffix: a count of 5 gives "5" plus that suffix, and a
     * null count prints as "null".
     */
    private fun setProductList(uiModel: MBRD10ABaseUiModel, isUse: Boolean) {
        if (isUse && !uiModel.contentList?.firstOrNull()?.itemList.isNullOrEmpty()) {
            binding.groupView.visibility = View.VISIBLE
            binding.productTitle.text = "${uiModel.contentList?.firstOrNull()?.otherItemCnt}개 더보기"
            binding.animatedProduct.setData(uiModel)

            // The click reads this.uiModel from the subclass at click time, not the uiModel
            // parameter.
            binding.dividerLower.setOnClickListener {
                this.uiModel?.let {
                    LogMBRD10A().sendOtherItemClickAction(
                        it,
                        homeTabId
                    )
                }
                showProductDialog()
            }
        } else {
            binding.groupView.visibility = View.GONE
        }
    }

    /**
     * The request is sent before the dialog is built. Because LiveData keeps its last value, a
     * result that arrives early is still there for the adapter.
     */
    private fun showProductDialog() {
        productDialog?.cancel()
        productDialog = null

        // Returns without showing anything when the view has no context; by then the old dialog
        // has already been cleared.
        val context = context ?: return
        requestOtherItemList()

        productDialog = TopRoundBottomSheetDialog.newInstance().apply {
            // When uiModel is null no adapter is set, but the dialog is still built and shown.
            uiModel?.also {
                setAdapter(
                    MBRD10AProductListingBottomSheetAdapter(
                        context,
                        it,
                        otherItemListEntityLiveData,
                        {
                            // The first two callbacks let the adapter clear the stored result or
                            // send the request again.
                            otherItemListEntityLiveData.value = null
                        },
                        {
                            requestOtherItemList()
                        },
                        { channelName, position, pcClickCode, itemInfo ->
                            uiModel?.let {
                                // Arguments are evaluated before the call, so a null itemInfo
                                // leaves the let block through return@let and nothing is logged;
                                // the button callback below works the same way.
                                LogMBRD10A().sendOtherItemLayerProductClickAction(
                                    it,
                                    homeTabId,
                                    channelName,
                                    position.toString(),
                                    pcClickCode.toString(),
                                    itemInfo ?: return@let
                                )
                            }
                        },
                        { channelName, position, pcClickCode, itemInfo, forceBuyNow ->
                            uiModel?.let {
                                LogMBRD10A().sendOtherItemLayerButtonClickAction(
                                    it,
                                    homeTabId,
                                    channelName,
                                    position.toString(),
                                    pcClickCode.toString(),
                                    itemInfo ?: return@let,
                                    forceBuyNow
                                )
                            }
                        },
                        {
                            // An order request from the list opens the order layer through
                            // moveToOrderView.
                            moveToOrderView(it)
                        },
                        homeTabId
                    )
                )

                // Logs a close action on every dismissal, including a back press, because that
                // calls dismiss.
                setOnDismissListener {
                    uiModel?.let {
                        LogMBRD10A().sendOtherItemLayerCloseClickAction(
                            it,
                            homeTabId
                        )
                    }
                }
                setOnBackPressedListener {
                    dismiss()
                }
                setWindowAnimations(R.style.DialogSlideUpAnimation)
            }
        }
        // Uses the fragment's parentFragmentManager with a fixed tag. Without a fragment the
        // dialog is built but never shown, and the request is not sent either.
        homeDisplayFragment?.let {
            productDialog?.show(it.parentFragmentManager, "MBRD10AProductListingBottomSheet")
        }
    }

    /**
     * Uses the same module info and tab code as getModuleInfo, so both impression trackers see
     * identical keys.
     */
    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        return builder
            .setModuleInfo(uiModel?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder
            .setModuleInfo(uiModel?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }

    /**
     * Builds the order URL from the product host, item code and channel code, then appends the GA
     * parameters. The layer opens only if the hosting activity is a BaseActivity; otherwise
     * nothing happens.
     */
    protected fun moveToOrderView(itemInfo: ItemInfoUiModel?) {
        val orderUrl = WebUrlManager.getOrderWebUrl(
            UrlHostConstants.getProductDetailHost(),
            itemInfo?.itemBaseInfo?.itemCd,
            itemInfo?.itemBaseInfo?.chnCd
        )
        val params = HashMap<String, String>()
        val gaUtil = GAUtil()
        val category = gaUtil.eventCategory("홈", homeTabId, null)
        // A null displaySequence becomes the text "null" through string interpolation.
        val ga7depth = "${uiModel?.contentList?.firstOrNull()?.displaySequence}"
        val ga4depth = gaUtil.convertSeqFormat(uiModel?.moduleBaseInfo?.dpSeq)
        val action = orderLayerEventAction
        // The prefixed value is stored under productlist, while the rPIC key gets the bare
        // homeTabId. For example, homeTabId A1 gives productlist "홈탭_A1" and rPIC "A1".
        val rPIC = "홈탭_$homeTabId"
        params["gacategory"] = category
        params["gaaction"] = action
        params["ga4depth"] = ga4depth ?: ""
        params["ga7depth"] = ga7depth
        params["rPIC"] = homeTabId ?: ""
        params["productlist"] = rPIC
        // Both flags are always sent as the literal "true".
        params["realNameAuthenticationLoginStatus"] = "true"
        params["isEtvItem"] = "true"

        val urlWithParams = CommonUtil.appendParameters(orderUrl, params)
        (homeDisplayFragment?.activity as? BaseActivity)?.showLayerOrderDialog(urlWithParams)
    }

    /**
     * A title exists only when the first entry's displaySequence is 1, titUseYn is "Y", the title
     * type is text and titMainCnts is non-empty. The background shows only when it is enabled and
     * a title exists.
     */
    protected fun setTitle(uiModel: MBRD10ABaseUiModel) {
        val isUserBackground = uiModel.contentList?.firstOrNull()?.enabledBackground == true

        val isExistTitle = uiModel.contentList?.firstOrNull()?.displaySequence == 1 &&
            uiModel.moduleBaseInfo?.titUseYn == "Y" && // 타이틀 사용여부
            uiModel.moduleBaseInfo?.titTpCd == CommonTitleModule.TYPE_TEXT && // 타이틀 TYPE은 텍스트만
            !uiModel.moduleBaseInfo?.titMainCnts.isNullOrEmpty()

        // 1. 초기화
        binding.moduleBackground.visibility = if (isUserBackground && isExistTitle) View.VISIBLE else View.GONE
        // Colors depend only on the background flag, even with no title. The background variant
        // gives btnLayout a transparent fill with color2_1 and an extra argument; the plain
        // variant fills it with color2_15. Icons and texts are tinted to match.
        if (isUserBackground) {
            ViewUtil.setRoundView(context, binding.btnLayout, context.getColor(R.color.transparent), context.getColor(R.color.color2_1), 14, 1)
            binding.thumbBadge.setColorFilter(ContextCompat.getColor(context, R.color.color2_1), PorterDuff.Mode.SRC_IN)
            binding.thumbImage.setColorFilter(ContextCompat.getColor(context, R.color.color2_1), PorterDuff.Mode.SRC_IN)
            binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.color2_1))
            binding.productPrice.setTextColor(ContextCompat.getColor(context, R.color.color2_1))
        } else {
            ViewUtil.setRoundView(context, binding.btnLayout, context.getColor(R.color.color2_15), 14)
            binding.thumbBadge.setColorFilter(ContextCompat.getColor(context, R.color.color2_2), PorterDuff.Mode.SRC_IN)
            binding.thumbImage.setColorFilter(ContextCompat.getColor(context, R.color.color2_2), PorterDuff.Mode.SRC_IN)
            binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.color2_2))
            binding.productPrice.setTextColor(ContextCompat.getColor(context, R.color.color2_2))
        }

        // 2. 처리
        if (isExistTitle) {
            binding.productPrice.visibility = View.VISIBLE
            // The cast assumes topBlank sits in a margin-aware parent, otherwise it throws.
            // Assigning layoutParams back requests a layout. The margin is 12dp with a title and
            // 24dp without.
            val params = binding.topBlank.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = 12.toPx().toInt()
            binding.topBlank.layoutParams = params

            binding.productPrice.text = uiModel.moduleBaseInfo?.titMainCnts
            // The link button appears only when titLinkUrl is non-empty, even though the click
            // handler below is always attached.
            binding.btnLayout.visibility =
                if (uiModel.moduleBaseInfo?.titLinkUrl.isNullOrEmpty()) GONE else VISIBLE
            binding.titleText.text = uiModel.moduleBaseInfo?.titLinkTextCnts

            // The handler logs the click and then navigates, using the captured uiModel parameter
            // rather than this.uiModel.
            binding.btnLayout.setOnClickListener {
                uiModel.moduleBaseInfo?.let {
                    LogMBRD10A().sendTitleButtonClickAction(
                        it,
                        homeTabId,
                        uiModel.moduleBaseInfo?.titLinkTextCnts
                    )
                }
                NavigationUtil.gotoWebViewActivity(context, uiModel.moduleBaseInfo?.titLinkUrl)
            }
        } else {
            // Without a title, the price text and the button are hidden together.
            binding.productPrice.visibility = View.GONE
            binding.btnLayout.visibility = View.GONE
            val params = binding.topBlank.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = 24.toPx().toInt()
            binding.topBlank.layoutParams = params
        }
    }
}

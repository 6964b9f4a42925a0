/*
 * Shows a home-tab module that pairs a coupon download banner with a horizontal sub-tab strip of
 * brand logos, one tab per group in the first content entry. setData must run first, because it
 * stores the ui model, fragment and tab id that every other method reads, and it also fills the
 * banner and wires the tab and download clicks. Picking a tab writes selectedPosition back into
 * the ui model, rebinds the banner and has a HomeDisplayFragment rebuild the item-list module that
 * follows. The download click sends the selected group's offer code through the fragment's
 * requestApi and reports the result as a toast or a dialog.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt09.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CouponViewBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.dialog.CustomAlertDialog
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.view.sortingtab.SortingTabAdapter
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.entity.DownloadCouponEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.param.DownloadCouponParameter
import com.velbenor.cjmall.main.component.module.uimodel.module.mevt.MEVT09AAsyncContentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mevt.MEVT09ASortingUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mevt.MEVT09ItemListUiModel
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.common.AsyncApiCode
import com.velbenor.common.utils.ToastUtil
import com.velbenor.log.module.hometab.mevt09.LogMEVT09A

/**
 * 파트명 : 상품 쿠폰 + 서브텝 타입
 *
 */
class MEVT09ASortingModuleParts : ConstraintLayout {

    companion object {
        val TAG = MEVT09ASortingModuleParts::class.java.simpleName

        /**
         * Compared against DownloadCouponEntity.resCode to choose the result text;
         * COUPON_CLOSED_CODE selects the coupon_download_login string, not a closed message.
         */
        const val COUPON_SUCCESS_CODE = "MSG_COM_SUC_013"
        /**
         * Searched for as a substring of the response message; a match wins over any resCode check
         * and always leads to the dialog, never the toast.
         */
        const val COUPON_CLOSED_MSG = "선착순"
        const val COUPON_CLOSED_CODE = "MSG_COM_SUC_029"
    }

    /**
     * Passing this as the parent attaches the inflated layout to this ConstraintLayout right away,
     * so the binding's views are children of this part.
     */
    private val binding = CouponViewBinding.inflate(LayoutInflater.from(context), this)
    private val sortingTabAdapter = SortingTabAdapter()

    internal val logMEVT09A = LogMEVT09A()
    /**
     * Read by the scroll listener, so swipe logs carry null until setData has stored a value.
     */
    private var homeTabId: String? = null

    /**
     * Shared state for every method: selectedPosition and isCouponDownloadInProgress live on this
     * model and change after binding.
     */
    private var entity: MEVT09ASortingUiModel? = null
    internal var fragment: MainFragment? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        // 모듈 마진
        val marginBottom = resources.getDimensionPixelSize(AppResources.dimen.size_16dp)
        // Replaces any layout params with full width, wrapped height and a 16dp bottom margin so
        // modules stay spaced apart.
        this.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(0, 0, 0, marginBottom)
        }

        // 쿠폰 다운로드 아이콘 색상
        binding.icon.setColorFilter(resources.getColor(AppResources.color.color2_1))

        // 샾텝
        binding.sortingTab.sortingType = SortingTabRecyclerView.SortingType.TYPE02
        binding.sortingTab.visibility = View.VISIBLE

        // 샾텝 Adapter
        binding.sortingTab.adapter = sortingTabAdapter

        // 샾텝 스크롤 로그
        binding.sortingTab.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Logs once per swipe when the strip comes to rest, not on every scroll frame,
                // using whatever entity is stored at that time.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    logMEVT09A.swipeTab(homeTabId, entity?.moduleBaseInfo)
                }
            }
        })
    }

    /**
     * 데이터 삽입
     */
    fun setData(
        entity: MEVT09ASortingUiModel?,
        homeTabId: String?,
        fragment: MainFragment?
    ) {
        // A null model leaves the previous entity, fragment and tab id untouched and binds
        // nothing.
        this.entity = entity ?: return
        this.fragment = fragment
        this.homeTabId = homeTabId
        val module = entity

        // contentList 하위 key값이 AsyncApi로 내려오면서 그룹객체 확인
        module.contentList?.takeIf { it.isNotEmpty() } ?: return

        // Returns before any listener is set when the first content entry has no groups, so the
        // banner and tabs keep their old state.
        val sortingTabList = getSortingTabList() ?: return

        // 쿠폰 다운로드 버튼 클릭
        binding.couponLayout.setOnClickListener {
            // Reads module.selectedPosition at click time, so the offer code always matches the
            // tab chosen most recently.
            requestCouponDownload(module)

            // 다운로드 버튼 클릭 로그 추가
            logMEVT09A.clickCouponDownload(
                homeTabId = homeTabId,
                baseInfoEntity = module.moduleBaseInfo,
                selectedPosition = module.selectedPosition
            )
        }
        // 데이터 바인딩하기 전에 혜택율 셋팅
        setCouponData(module.selectedPosition)

        // The tab callback keeps the model, the adapter highlight, the item list and the banner in
        // step; later calls to setData replace both this callback and the click listener.
        sortingTabAdapter.setData(sortingTabList, module.selectedPosition) { position, item ->
            module.selectedPosition = position
            sortingTabAdapter.setSelectedPosition(position)

            // 아이템 갱신
            refreshItem(position)

            // 쿠폰 갱신
            setCouponData(position)

            // 상품 영역 서브 탭 탭 클릭 선택 로그 추가
            logMEVT09A.clickSortingTab(
                homeTabId = homeTabId,
                moduleBaseInfoEntity = module.moduleBaseInfo,
                entity = item,
                selectedPosition = position
            )
        }
    }

    /**
     * 서브탭 데이터를 생성한다.
     */
    private fun getSortingTabList(): List<SortingTabInfo>? {
        // 상품 영역 서브 탭 노출
        val groupList = entity?.contentList?.get(0)?.groups ?: return null

        // Tabs show only the brand logo, the same URL in both states, and their sequence numbers
        // are 1-based; for example the third group, at index 2, gets 3 for both.
        return groupList.mapIndexed { index, item ->
            return@mapIndexed SortingTabInfo(
                tabId = item.groupId,
                tabName = null,
                tabUnselectedIconUrl = item.brandLogoImgUrl,
                tabSelectedIconUrl = item.brandLogoImgUrl,
                frontDpSeq = index + 1,
                adminDpSeq = index + 1
            )
        }
    }

    /**
     * 선택된 아이템 갱신
     */
    internal fun refreshItem(itemPosition: Int) {
        // Only a HomeDisplayFragment holding a module snapshot can be edited; with any other
        // fragment the tab change only updates the banner.
        val fragment = fragment as? HomeDisplayFragment ?: return
        // 모듈 리스트 가져오기
        val moduleListSnapshotData = fragment.moduleListSnapshotData ?: return
        // 모듈 인덱스 가져오기
        val index = moduleListSnapshotData.indexOf(entity as ModuleModel)

        // 서브탭 그룹 가져오기
        val conten = entity?.contentList?.getOrNull(0) ?: return
        // An out-of-range tab position stops here without editing anything.
        val selectedGroup = conten.groups?.getOrNull(itemPosition) ?: return

        // The new item-list model copies the recommendation settings of the first content entry
        // but keeps only the selected group, so the next module loads just that tab's items.
        val sortingModuleDataList = arrayListOf<ModuleModel>()
        // 서브탭 컨텐츠 그룹 요청객체 다시 생성
        val sortingModuleData = MEVT09ItemListUiModel().apply {
            moduleBaseInfo = entity?.moduleBaseInfo
            this.contentList = listOf(
                MEVT09AAsyncContentUiModel(
                    recomModelId = conten.recomModelId,
                    dataSource = conten.dataSource,
                    supplementLogicType = conten.supplementLogicType,
                    groups = listOf(selectedGroup)
                )
            )
            selectedPosition = itemPosition
        }
        sortingModuleDataList.add(sortingModuleData)

        // Passes the position right after this module with removeSize 1 and a single new model,
        // and groupId is taken from this module's base info.
        fragment.editModule(
            index = index + 1,
            removeSize = 1,
            sortingModuleDataList,
            groupId = entity?.moduleBaseInfo?.modulId
        )
    }

    /**
     * 쿠폰다운로드 API 요청
     */
    private fun requestCouponDownload(entity: MEVT09ASortingUiModel?) {
        // Guards against double taps; the flag is cleared only inside the response callback.
        if (entity?.isCouponDownloadInProgress == true) return

        entity?.isCouponDownloadInProgress = true

        val userAgent = AppUtil.getUserAgent()
        // Only the selected tab's offer code is sent; a missing group or offer falls back to an
        // empty string in the one-item list.
        val selectedSubtabId = entity?.contentList?.getOrNull(0)?.groups?.getOrNull(entity.selectedPosition)?.offerInfo?.offerCode ?: ""
        val couponList = listOf(selectedSubtabId)

        // parameter
        val downloadCouponParameter = DownloadCouponParameter(userAgent, "30002002", couponList)

        // api 호출
        val fragment = fragment as? HomeDisplayFragment
        fragment?.requestApi(
            AsyncApiCode.MEVT09A_DOWNLOAD_COUPON,
            downloadCouponParameter
        ) { data ->
            entity?.isCouponDownloadInProgress = false

            // Any response that is not a DownloadCouponEntity, including null, is handled as an
            // invalid download.
            val downloadEntity = data as? DownloadCouponEntity

            // 기본메시지
            var downloadResultMessage = when {
                downloadEntity == null -> context.getString(AppResources.string.coupon_download_invalid)
                // The order of these branches matters: the message check runs before both resCode
                // checks.
                downloadEntity.message?.contains(COUPON_CLOSED_MSG) == true ->
                    context.getString(AppResources.string.coupon_download_closed)
                downloadEntity.resCode == COUPON_SUCCESS_CODE ->
                    context.getString(AppResources.string.coupon_download_success)
                downloadEntity.resCode == COUPON_CLOSED_CODE ->
                    context.getString(AppResources.string.coupon_download_login)
                else -> context.getString(AppResources.string.coupon_download_invalid)
            }

            // 메시지 노출
            if (downloadEntity?.resCode == COUPON_SUCCESS_CODE && downloadEntity?.message?.contains(COUPON_CLOSED_MSG) != true) {
                // Indices 6 to 8 with exclusive ends style the characters at positions 6 and 7, so
                // the success string must be at least 8 characters or setSpan throws.
                val spannableMessage = SpannableString(downloadResultMessage).apply {
                    setSpan(
                        StyleSpan(android.graphics.Typeface.BOLD),
                        6,
                        8,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, AppResources.color.color3_29)),
                        6,
                        8,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // Toast is shown on the fragment's activity; a null result from makeSpannableToast
                // skips showing.
                ToastUtil.getInstance()
                    .makeSpannableToast(this.fragment?.activity, spannableMessage)
                    ?.show()
            } else {
                // Every other outcome, including failures and the closed case, uses a modal
                // dialog.
                val customAlertDialog = CustomAlertDialog(context).apply {
                    // In the closed case the characters at positions 8 and 9 are colored, so the
                    // closed string needs at least 10 characters.
                    if (downloadEntity?.message?.contains(COUPON_CLOSED_MSG) == true) {
                        val spannableMessage = SpannableString(downloadResultMessage).apply {
                            setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        this@MEVT09ASortingModuleParts.context,
                                        AppResources.color.color1_1
                                    )
                                ),
                                8,
                                10,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        setMessage(spannableMessage)
                    } else {
                        setMessage(downloadResultMessage)
                    }
                    val confirmText = this@MEVT09ASortingModuleParts.context.getString(AppResources.string.coupon_download_alert_confirm)
                    val confirmWidth = this@MEVT09ASortingModuleParts.context.resources.getDimension(AppResources.dimen.size_120dp).toInt()
                    setPositiveButton(confirmText, confirmWidth) {
                        dismiss()
                    }
                    // The dialog can only be closed with the confirm button, which calls dismiss.
                    setCancelable(false)
                    setCancelableOnTouchOutside(false)
                }

                customAlertDialog.show()
            }
        }
    }

    /**
     * 쿠폰 데이터 바인딩하기
     */
    internal fun setCouponData(tabPosition: Int) {
        // Called before tab data is bound and again on each tab click, with the tab position as
        // the group index.
        val moduleData = entity?: return
        val groupObj = moduleData.contentList?.getOrNull(0)?.groups?.getOrNull(tabPosition)?: return
        val offerInfo = groupObj.offerInfo

        // A dcClsCode of "1" shows a fixed amount, the comma-formatted dcAmount plus "원 할인"; any
        // other code, including a null offer, shows dcRate followed by "% 할인".
        if (offerInfo?.dcClsCode == "1") {
            val dcAmount = ConvertUtil.getCommaString(groupObj.offerInfo.dcAmount.toString()) + "원 할인"
            binding.title.text = dcAmount
        } else {
            val dcRate = offerInfo?.dcRate.toString() + "% 할인"
            binding.title.text = dcRate
        }

        val offerName = offerInfo?.offerName ?: ""
        binding.subTitle.text = offerName

        // A missing term counts as 0, giving "오늘 종료"; a term of 3 gives "3일 남음".
        val downloadRemainTermInNumber = offerInfo?.downloadRemTerm ?: 0
        var downloadRemainTerm: String = if (downloadRemainTermInNumber == 0) {
            "오늘 종료"
        } else {
            downloadRemainTermInNumber.toString() + "일 남음"
        }
        binding.repFlagText.text = downloadRemainTerm
    }
}

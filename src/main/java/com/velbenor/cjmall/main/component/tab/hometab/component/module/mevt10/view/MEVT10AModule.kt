/*
 * Shows a rolling order-amount banner for one promotion. setData stores the tab id and fragment,
 * takes the first content item, fills the renewal time, tooltip and background image, wires the
 * click area, and then calls setPrice. setPrice shows a placeholder for a zero amount; otherwise
 * it counts up from 0 the first time the amount appears on the current tab and marks the item so
 * later calls show the final value at once. A click checks login and staff status before an order
 * dialog opens with the promotion number.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt10.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.databinding.RollingPriceBinding
import com.velbenor.R
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.activity.BaseActivity
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.dialog.CustomAlertDialog
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.data.constants.UrlHostConstants
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.component.module.uimodel.ModuleBaseInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mevt.MEVT10AContentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mevt.MEVT10AUiModel
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.log.module.hometab.mevt10.LogMEVT10A
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 * MEVT10A
 */
class MEVT10AModule : ConstraintLayout, ImpModuleTarget, ModuleLifeCycleCallBack  {

    /**
     * Inflated in every constructor with this layout as its parent, so any new constructor must do
     * the same.
     */
    private val binding: RollingPriceBinding
    /**
     * The first content item from the latest setData, read by setPrice and the click handler; its
     * isAlreadyRolling flag records that the count-up has already run.
     */
    private var entity: MEVT10AContentUiModel? = null
    private var moduleBaseInfoUiModel: ModuleBaseInfoUiModel? = null
    private var fragment: HomeDisplayFragment? = null
    private var homeTabId: String? = null

    constructor(context: Context) : super(context) {
        binding = RollingPriceBinding.inflate(LayoutInflater.from(this.context), this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = RollingPriceBinding.inflate(LayoutInflater.from(this.context), this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        binding = RollingPriceBinding.inflate(LayoutInflater.from(this.context), this)
    }

    /**
     * 현재 프래그먼트의 탭 id가 선택된 id와 일치하는지?
     */
    private fun isCurrentTab(): Boolean {
        // With no fragment or no current fragment the right side is null, so the result is true
        // only when homeTabId is also null.
        return homeTabId == fragment?.getCurrentFragment(context)?.homeTabId
    }

    /**
     * ORDER VIEW RequestView
     * @param entity
     */
    private fun moveToOrderView(entity: MEVT10AContentUiModel?) {

        val urlHost = UrlHostConstants.getBaseHost(DebugUtil.getServerStatus(CJmallApplication.getInstance()))
        val orderViewUrl = "$urlHost/nfront/promotion/consentApply"

        val param = HashMap<String, String?>()
        param["promNo"] = entity?.promNo
        // The order dialog opens only when the fragment's activity is a BaseActivity; with no
        // fragment or another activity type, nothing is shown.
        val url = CommonUtil.appendParameters(orderViewUrl, param)

        (fragment?.activity as? BaseActivity)?.showLayerOrderDialog(url)
    }

    private fun setPrice() {

        // 응답값 Null 처리 0원 고정
        val orderAmount = entity?.ordInfo?.orderAmount ?: 0L
        // A missing entity, order info or amount all count as 0, which hides the price and shows
        // 집계중 instead of the 원 unit.
        if (orderAmount == 0L) {
            binding.priceTextView.visibility = View.GONE
            binding.unitTextView.text = "집계중"
        } else {

            binding.priceTextView.visibility = View.VISIBLE
            binding.unitTextView.text = "원"
            // If the bold font cannot be loaded, the whole branch is skipped and the price is
            // neither set nor animated on this call.
            ResourcesCompat.getFont(context, R.font.pretendard_bold)?.let { typeface ->
                binding.priceTextView.setTextStyle(
                    18f,
                    ContextCompat.getColor(context, R.color.color3_29),
                    typeface
                )

                // 이미 롤링했거나 현재 탭이 아닌 경우 롤링 없이 바로 표출
                if (entity?.isAlreadyRolling == true || !isCurrentTab()) {
                    // This branch does not set the flag, so on a tab that is not current the
                    // count-up is kept for a later setPrice; an amount of 15000 simply shows as
                    // 15000.
                    binding.priceTextView.setValue(entity?.ordInfo?.orderAmount ?: 0)
                } else {
                    // 0부터 새 금액까지 롤링
                    binding.priceTextView.animationDuration = 1000
                    binding.priceTextView.setValue(0)
                    // The count-up from 0 to the amount runs after the current bind returns, over
                    // 1000 ms.
                    binding.priceTextView.post {
                        binding.priceTextView.animateValue(
                            0,
                            entity?.ordInfo?.orderAmount ?: 0
                        )
                    }
                    // The flag is set before the animation runs, so a rebind or resume during the
                    // count-up shows the final value directly.
                    entity?.isAlreadyRolling = true
                }
            }
        }
    }

    /**
     * Shows an alert that cannot be cancelled, with one confirm button; when isNeedLogin is true,
     * that button also opens the login screen before dismissing.
     */
    private fun showAlertDialog(message: String, isNeedLogin: Boolean) {
        val customAlertDialog = CustomAlertDialog(context)
        customAlertDialog.setMessage(message)
        val confirmText = context.getString(R.string.coupon_download_alert_confirm)
        customAlertDialog.setPositiveButton(
            confirmText,
            context.resources.getDimension(R.dimen.size_120dp).toInt()
        ) {
            if (isNeedLogin) {
                NavigationUtil.gotoLoginActivity(
                    context,
                    "",
                    1000
                )
            }
            customAlertDialog.dismiss()
        }
        customAlertDialog.setCancelable(false)
        customAlertDialog.setCancelableOnTouchOutside(false)
        customAlertDialog.show()
    }

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder
            .setModuleInfo(moduleBaseInfoUiModel)
            .setHomeTabCode(homeTabId)
            .build()
    }

    /**
     * Calls setPrice on every page resume, which starts a deferred count-up once this tab is
     * current.
     */
    override fun onPageResume() {
        super<ModuleLifeCycleCallBack>.onPageResume()
        setPrice()
    }

    override fun onPause() {
        super<ModuleLifeCycleCallBack>.onPause()
    }

    override fun onResume(currentTabViewType: Boolean) {
        super<ModuleLifeCycleCallBack>.onResume(currentTabViewType)
    }

    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
       return null
    }


    /**
     * 데이터 SET하는 함수
     * @param data
     */
    fun setData(data: MEVT10AUiModel?, homeTabId: String?, fragment: HomeDisplayFragment?) {
        this.homeTabId = homeTabId
        this.fragment = fragment
        // Only the first content item is used; a null or empty list skips everything below and
        // leaves the previous binding on screen.
        data?.contentList?.getOrNull(0)?.let {
            entity = it
            // If module base info is missing, the method returns here with entity already replaced
            // but the views not yet rebound.
            moduleBaseInfoUiModel = data.moduleBaseInfo ?: return
            val renewalDate = ConvertUtil.getStringDateWithTimeZoneToLongTime(
                entity?.ordInfo?.renewalDate, "yyyy-MM-dd'T'HH:mm:ss"
            )
            val date = Date(renewalDate)
            val format: DateFormat = SimpleDateFormat("HH:mm", Locale.KOREA)
            val strDate: String = format.format(date)
            binding.updateTimeTextView.text = context.resources.getString(R.string.mevt10_renewalDate, strDate)
            binding.toolTip.setTooltipInfo(context.getString(R.string.mevt10_tooltip))
            // 배경 이미지
            ImageLoadBuilder.getInstance(binding.bannerImage)
                .setImageUrl(entity?.bgImgUrlAddr)
                .setDefaultImgRes(R.drawable.img_default)
                .load()

            // Each click logs first, then routes: a logged-out user gets an alert that leads to
            // login, staff get an alert only, and everyone else gets the order dialog.
            binding.clickArea.setOnClickListener {
                // 클릭 로그
                LogMEVT10A().clickPromotion(homeTabId, moduleBaseInfoUiModel)

                if (!LoginSharedPreference.isLogin(CJmallApplication.getInstance())) {
                    showAlertDialog("로그인 후 참여 가능합니다", true)
                } else if (LoginSharedPreference.isStaff(CJmallApplication.getInstance())) {
                    showAlertDialog("임직원은 참여가 불가능합니다", false)
                } else {
                    moveToOrderView(entity)
                }
            }

            setPrice()
        }
    }
}

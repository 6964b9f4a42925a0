/*
 * Renders one list row that pairs a content banner with an optional product card, and sends
 * analytics events when either part is tapped. The caller builds the view, which inflates its
 * layout from init, then calls setData with a ContentsApiTuple. setData sets margins, the debug
 * marker, the content image and texts, then the product image and info, and finally hands the
 * tuple to the embedded unit view. Product pricing goes through setPriceInfo, which picks a layout
 * from CommonUtil.getPriceUIType and hands off to the rental, cellphone or normal price setters;
 * these share setPriceTextSize and setPriceUnit. Both click handlers read mHomeTabId, which
 * setData stores before it wires them.
 */
package com.velbenor.cjmall.module.view.pgmnotification

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.databinding.ModulePgmNotificationDBinding
import com.velbenor.R
import com.velbenor.cjmall.adult.AdultAuthentication
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.CommonUtil.PriceUIType
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.CookieUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.module.model.ItemPriceInfo
import com.velbenor.cjmall.module.model.pgmnotification.PGMNotificationModel.ContentsApiTuple
import com.velbenor.cjmall.module.view.BaseModule
import com.velbenor.cjmall.price.CommonPriceManager

class PGMNotificationModuleD @JvmOverloads constructor(
        context: Context
) : BaseModule(context) {

    /**
     * Assigned in initView, which init calls, so every method below can use it once construction
     * finishes; calling initView again would swap in a new binding and add a second inflated
     * layout.
     */
    private lateinit var binding: ModulePgmNotificationDBinding

    init {
        initView()
    }

    /**
     * ##### 콘텐츠 클릭 이벤트 #####
     */
    private fun contentGA(data: ContentsApiTuple) {
        // Content-tap event: passes "001" where itemGA passes null, takes the link type, value and
        // name from the content's own link fields, and sends no ecommerce event.
        GAModuleModel()
            .setModuleEventTagData(
                data.moduleApiTuple,
                mHomeTabId,
                data.contDpSeq,
                data.dpSeq,
                "001")
            .addDimensions(GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106, "001")
            .setGALinkTpNItemInfo(
                data.contLinkTpCd?.code ?: "",
                data.contLinkVal,
                data.contLinkMatrNm
            )
            .setPgmData(
                data.contTextCont1,
                data.contTextCont2,
                getPGMType(data.contTextBgColorCd1)
            )
            .sendModuleEventTag(
                "콘텐츠",
                "배너",
                "페이지이동",
                "move",
                data.clickCd
            )
    }

    /**
     * PGM 종류
     */
    private fun getPGMType(pgmTypeCd: String): String {
        // Maps the content's first text background colour code to a programme type label for
        // analytics; any code other than "L", "P" or "S" yields an empty string.
        return when (pgmTypeCd) {
            "L" -> "오쇼핑라이브"
            "P" -> "오쇼핑플러스"
            "S" -> "쇼크라이브"
            else -> ""
        }
    }

    /**
     * 가격 숨기기
     */
    private fun hidePrice() {
        // Hides only the four price views; priceLabel and priceLayout keep whatever state the
        // caller gave them, so the COUNSEL branch can still show its label.
        binding.originalPrice.visibility = View.GONE
        binding.rate.visibility = View.GONE
        binding.customerPrice.visibility = View.GONE
        binding.priceUnit.visibility = View.GONE
    }

    /**
     * ##### 상품 클릭 이벤트 #####
     */
    private fun itemGA(data: ContentsApiTuple) {
        // Product-tap event: link type is fixed to "I" with the item code and name, and a second
        // ecommerce event follows the module event; null item price info passes nulls through.
        GAModuleModel()
            .setModuleEventTagData(
                data.moduleApiTuple,
                mHomeTabId,
                data.contDpSeq,
                data.dpSeq,
                null)
            .addDimensions(GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106, "001")
            .setGALinkTpNItemInfo(
                "I",
                data.itemInfo.itemPriceInfo?.itemCode,
                data.itemInfo.itemPriceInfo?.getItemName(true)
            )
            .setPgmData(
                data.contTextCont1,
                data.contTextCont2,
                getPGMType(data.contTextBgColorCd1)
            )
            .sendModuleEventTag(
                "콘텐츠",
                "상품",
                "페이지이동",
                "move",
                data.clickCd
            )
            .sendModuleEcommerce(
                mHomeTabId,
                data.itemInfo.itemPriceInfo?.itemCode,
                data.itemInfo.itemPriceInfo?.getItemName(true),
                data.itemInfo.itemPriceInfo?.channelCode,
                data.itemInfo.itemPriceInfo?.itemTypeCode
            )
    }

    /**
     * 핸드폰 판매가
     */
    private fun setCellPhonePrice(itemInfo: ItemPriceInfo) {
        val customerPrice = itemInfo.customerPrice
        val hpSalePrice = itemInfo.hpSalePrice

        // Three cases: neither price present hides the prices; a customer price takes the normal
        // product path; otherwise the handset sale price alone is shown.
        if (CommonUtil.isPriceEmpty(customerPrice) && CommonUtil.isEmpty(hpSalePrice)) {
            hidePrice()
        } else if (!CommonUtil.isPriceEmpty(customerPrice)) {
            setProductPrice(itemInfo)
        } else if (!CommonUtil.isEmpty(hpSalePrice)) {
            // Cleared before setPriceUnit, which reads onlyUnitYn to choose the unit text.
            itemInfo.onlyUnitYn = false

            binding.rate.visibility = View.GONE
            binding.originalPrice.visibility = View.GONE
            binding.customerPrice.visibility = View.VISIBLE

            // hpSalePrice must be digits; for "35000", the main price shows "35,000" in the font_4
            // size. A non-numeric value throws here, and setPriceInfo's catch hides only the
            // label.
            val price = hpSalePrice?.let { Integer.parseInt(it) } ?: 0
            setPriceTextSize(price, binding.customerPrice, binding.rate)

            binding.customerPrice.text = ConvertUtil.getCommaString(hpSalePrice)

            setPriceUnit(itemInfo)
        }
    }

    /**
     * 컨텐츠 이미지 설정
     */
    private fun setContentImage(data: ContentsApiTuple) {
        // The same appended URL is used as the link and as the guard in the click handler, so a
        // tap sends analytics only when it is non-empty.
        val imageUrl = CommonUtil.appendRpic(data.contLinkUrl, data.homeTabClickCd)
        AdultAuthentication.Builder()
                .moduleType(data.moduleApiTuple?.dpModuleCd)
                .userAge(CookieUtil.getUserAge())
                .certYn(CookieUtil.isAdultYn())
                .imageUrl(data.contImgFileUrl)
                .linkUrl(imageUrl)
                .hometabClickCode(data.homeTabClickCd)
                .clickCode(null)
                .imageView(binding.contentImage)
                .clickListener {
                    if (imageUrl.isNotEmpty()) {
                        contentGA(data)
                    }
                }
                .build()
                .certificate(context)

        // When the start time is null, the date and elapsed-time texts are not cleared and keep
        // their previous values.
        if (data.contsStrDtm != null) {
            binding.contentDate.text = ConvertUtil.getMonthDay(data.contsStrDtm.toLong())
            binding.elapsedTime.text = ConvertUtil.getElapsedTime(data.contsStrDtm.toLong())
        }
    }

    /**
     * 컨텐츠 정보 설정
     */
    private fun setContentInfo(data: ContentsApiTuple) {
        binding.contentText2.text = data.contTextCont2
        binding.contentText3.text = data.contTextCont3
        binding.contentText4.text = data.contTextCont4
    }

    /**
     * 이스터 에그 설정
     */
    private fun setEasterEgg(data: ContentsApiTuple) {
        DebugUtil.setEasterEgg(data.moduleType, binding.easterEgg)
    }

    /**
     * 상품 이미지 설정
     */
    private fun setItemImage(data: ContentsApiTuple) {
        // Without item info the whole product area is hidden; setItemInfo repeats the same check,
        // so each method works on its own.
        if (data.itemInfo == null) {
            binding.itemLayout.visibility = View.GONE
            return
        }

        binding.itemLayout.visibility = View.VISIBLE

        // The item image gets the harm grade and a replacement drawable, so the builder can cover
        // restricted products; the app path embeds the stored home tab id.
        val itemImageUrl = CommonUtil.appendRpic(data.itemInfo.itemLinkUrl, data.homeTabClickCd)
        AdultAuthentication.Builder()
                .harmGrade(data.itemInfo.itemPriceInfo?.harmGrade)
                .moduleType(data.moduleType)
                .userAge(CookieUtil.getUserAge())
                .certYn(CookieUtil.isAdultYn())
                .imageUrl(data.itemInfo.itemImgUrl)
                .linkUrl(itemImageUrl)
                .hometabClickCode(data.homeTabClickCd)
                .appPath(String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHomeTabId))
                .clickCode(null)
                .imageView(binding.itemImage)
                .harmGradeImageRes(R.drawable.adult_product)
                .clickListener {
                    // Only the event is sent here; any navigation on the image is left to the
                    // builder's link URL.
                    itemGA(data)
                }
                .build()
                .certificate(context)

    }

    /**
     * 상품 정보 설정
     */
    private fun setItemInfo(data: ContentsApiTuple) {
        // 상품정보가 없다면 view를 노출시키지 않는다.
        if (data.itemInfo == null) {
            binding.itemLayout.visibility = View.GONE
            return
        }

        binding.itemLayout.visibility = View.VISIBLE

        binding.itemName.text = data.itemInfo.itemPriceInfo?.itemName

        setPriceInfo(data.itemInfo.itemPriceInfo)

        // Tapping the text area opens the item link in a web view and then sends the product
        // event, but only when appendRpic returns a non-null URL.
        binding.itemInfoLayout.setOnClickListener {
            val imageUrl = CommonUtil.appendRpic(data.itemInfo.itemLinkUrl, data.homeTabClickCd)

            if (imageUrl != null) {
                NavigationUtil.gotoWebViewActivity(context, imageUrl)

                itemGA(data)
            }
        }
    }

    /**
     * Margin 설정
     */
    private fun setMargin(data: ContentsApiTuple) {
        // The cast requires moduleLayout's parent to be a FrameLayout; any other parent type
        // throws ClassCastException.
        val params = binding.moduleLayout.layoutParams as FrameLayout.LayoutParams

        // First row gets 12dp on top and every later row 10dp; only the last row gets a 14dp
        // bottom margin, and all rows get 18dp on each side.
        if (data.isFirstItem) {
            params.topMargin = ConvertUtil.dpToPixel(context, 12)
        } else {
            params.topMargin = ConvertUtil.dpToPixel(context, 10)
        }

        if (data.isLastItem) {
            params.bottomMargin = ConvertUtil.dpToPixel(context, 14)
        } else {
            params.bottomMargin = 0
        }

        params.leftMargin = ConvertUtil.dpToPixel(context, 18)
        params.rightMargin = ConvertUtil.dpToPixel(context, 18)

        // Reassigning the params applies the new margins; changing the fields alone does not.
        binding.moduleLayout.layoutParams = params
    }

    /**
     * 가격 UI 방식에 따라 Data 설정
     */
    private fun setPriceInfo(itemInfo: ItemPriceInfo?) {
        // A null price info returns before priceLayout is touched, so its visibility stays as
        // before.
        if (itemInfo == null) return
        binding.priceLayout.visibility = View.VISIBLE

        try {
            when (CommonUtil.getPriceUIType(context, itemInfo)) {
                PriceUIType.RENTAL -> {
                    // Rental shows a per-month label and the handset price, with the unit-only
                    // flag cleared before the unit lookup.
                    itemInfo.onlyUnitYn = false

                    binding.priceLabel.visibility = View.VISIBLE
                    binding.priceLabel.text = context.resources.getString(R.string.month)
                    setRentalPrice(itemInfo)
                }
                PriceUIType.COUNSEL -> {
                    binding.priceLabel.visibility = View.VISIBLE
                    binding.priceLabel.text = context.getString(R.string.product_counsel)
                    hidePrice()
                }
                PriceUIType.CELLPHONE -> {
                    binding.priceLabel.visibility = View.GONE
                    setCellPhonePrice(itemInfo)
                }
                PriceUIType.NORMAL -> {
                    binding.priceLabel.visibility = View.GONE
                    setProductPrice(itemInfo)
                }
                // NONE hides only the label; the price views are left unchanged.
                PriceUIType.NONE -> {
                    binding.priceLabel.visibility = View.GONE
                }
                else -> {}
            }
        } catch (e: Exception) {
            binding.priceLabel.visibility = View.GONE
        }
    }

    /**
     * 가격별 TextView Size 설정
     */
    private fun setPriceTextSize(price: Int, priceView: TextView, rateView: TextView) {
        val smallSize = context.resources.getDimension(R.dimen.font_4).toInt()
        val bigSize = context.resources.getDimension(R.dimen.font_3).toInt()
        // 1,000,000 and above uses font_3 and anything lower uses font_4; e.g. 999,999 gets
        // font_4. Sizes are applied in pixels because getDimension already converts them.
        if (price >= 1000000) {
            priceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, bigSize.toFloat())
            rateView.setTextSize(TypedValue.COMPLEX_UNIT_PX, bigSize.toFloat())
        } else {
            priceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, smallSize.toFloat())
            rateView.setTextSize(TypedValue.COMPLEX_UNIT_PX, smallSize.toFloat())
        }

        priceView.setTypeface(priceView.typeface, Typeface.BOLD)
        rateView.setTypeface(priceView.typeface, Typeface.BOLD)
    }

    /**
     * 가격별 단위 변경
     */
    private fun setPriceUnit(itemInfo: ItemPriceInfo) {
        binding.priceUnit.visibility = View.VISIBLE
        // getPriceUnit uses the item type code and onlyUnitYn to choose the unit text, so callers
        // must set onlyUnitYn before this call.
        val priceUnit = CommonUtil.getPriceUnit(context, itemInfo.itemTypeCode, itemInfo.onlyUnitYn)
        binding.priceUnit.text = priceUnit
    }

    /**
     * 상품 가격
     */
    private fun setProductPrice(itemInfo: ItemPriceInfo) {
        // The manager orders the three raw prices first; the values read back below come from the
        // manager, not straight from itemInfo.
        val priceManager = CommonPriceManager()
        priceManager.sortPrice(
            itemInfo.launchPrice,
            itemInfo.salePrice,
            itemInfo.customerPrice
        )

        val salePrice = priceManager.getSalePrice(itemInfo.discountRate)
        val customerPrice = priceManager.customerPrice
        val launchPrice = priceManager.launchPrice

        // Values of 0 or 1 count as no price in every check below.
        if (launchPrice > 1) {
            val priceUnit = CommonUtil.getPriceUnit(context, itemInfo.itemTypeCode, itemInfo.onlyUnitYn)

            binding.originalPrice.visibility = View.VISIBLE
            binding.rate.visibility = View.GONE
            // Clears the strike-through that the discount branch may have set, because a launch
            // price is shown plain, prefixed with its label.
            binding.originalPrice.paintFlags = binding.originalPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            binding.originalPrice.text = "최초가 ${ConvertUtil.getCommaString(launchPrice.toString())}${priceUnit}"

            // With a launch price, the customer price is preferred as the main price and the sale
            // price is the fallback; no discount rate is shown.
            if (customerPrice > 1) {
                binding.customerPrice.visibility = View.VISIBLE
                setPriceTextSize(customerPrice, binding.customerPrice, binding.rate)
                binding.customerPrice.text = ConvertUtil.getCommaString(customerPrice.toString())
                setPriceUnit(itemInfo)
            } else if (salePrice > 1) {
                binding.customerPrice.visibility = View.VISIBLE
                setPriceTextSize(salePrice, binding.customerPrice, binding.rate)
                binding.customerPrice.text = ConvertUtil.getCommaString(salePrice.toString())
                setPriceUnit(itemInfo)
            }
        } else {
            // Discount layout: with launchPrice 0, salePrice 50000, customerPrice 45000 and
            // discountRate 10, it shows a struck-through "50,000" plus unit, "10%", and a main
            // price of "45,000".
            if (salePrice > 1) {
                binding.originalPrice.visibility = View.VISIBLE
                binding.rate.visibility = View.VISIBLE
                val sPrice = salePrice.toString()
                val priceUnit = CommonUtil.getPriceUnit(context, itemInfo.itemTypeCode, itemInfo.onlyUnitYn)
                val rate = "${itemInfo.discountRate}%"

                binding.originalPrice.text = "${ConvertUtil.getCommaString(sPrice)}${priceUnit}"
                binding.originalPrice.paintFlags = binding.originalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.rate.text = rate
            } else {
                binding.originalPrice.visibility = View.GONE
                binding.rate.visibility = View.GONE
            }

            // When customerPrice is 1 or less, the main price view is not updated and keeps its
            // earlier visibility and text.
            if (customerPrice > 1) {
                val cPrice = customerPrice.toString()
                binding.customerPrice.visibility = View.VISIBLE
                setPriceTextSize(customerPrice, binding.customerPrice, binding.rate)
                binding.customerPrice.text = ConvertUtil.getCommaString(cPrice)
                setPriceUnit(itemInfo)
            }
        }
    }

    /**
     * 렌탈 가격
     */
    private fun setRentalPrice(itemInfo: ItemPriceInfo) {
        val hpSalePrice = itemInfo.hpSalePrice
        // Same parse rule as the cellphone case; a null price becomes 0 and gets the smaller font.
        val price = hpSalePrice?.let { Integer.parseInt(it) } ?: 0

        binding.customerPrice.visibility = View.VISIBLE
        setPriceTextSize(price, binding.customerPrice, binding.rate)
        binding.customerPrice.text = ConvertUtil.getCommaString(hpSalePrice)

        setPriceUnit(itemInfo)
    }

    /**
     * 유닛 뷰 설정
     */
    private fun setRowView(data: ContentsApiTuple, homeTabId: String) {
        // Passes the module data and the whole tuple to the embedded unit view.
        binding.unitView.setData(data.moduleApiTuple, data, homeTabId)
    }

    fun initView() {
        // Inflated with no parent, so the root's layout params come from addModule, and setMargin
        // later casts them to FrameLayout params.
        val view = LayoutInflater.from(context).inflate(R.layout.module_pgm_notification_d, null)
        binding = ModulePgmNotificationDBinding.bind(view)
        addModule(view)
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
    }

    fun setData(content: ContentsApiTuple, homeTabId: String?) {
        // Stored first because both analytics methods and the image builder read mHomeTabId when
        // they run.
        mHomeTabId = homeTabId
        setMargin(content)

        // 이스터 에그
        setEasterEgg(content)

        // 콘텐츠 이미지
        setContentImage(content)

        // 콘텐츠 정보
        setContentInfo(content)

        // 상품 이미지
        setItemImage(content)

        // 상품 정보
        setItemInfo(content)

        // 유닛 뷰
        setRowView(content, mHomeTabId)
    }
}

/*
 * Renders a review module: a swiping infinite pager of cards, plus a shared area that shows the
 * selected entry's star average, one-line text, up to two customer reviews, item name and price.
 * setData stores the home tab id and module tuple, then setView wires the pager and fills the
 * shared area from the first entry. Each page selection refills that area from the entry at that
 * position and moves the indicator dots. A selection that follows a user drag also sends a swipe
 * analytics event. Tapping a review opens a detail dialog that receives JSON copies of the review,
 * its popup data and an analytics model.
 */
package com.velbenor.cjmall.module.view.review

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import app.databinding.ReviewBinding
import app.databinding.ReviewItemBinding
import com.velbenor.R
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.module.adapter.ReviewModuleAAdapter
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel
import com.velbenor.cjmall.module.model.BottomBlankModel
import com.velbenor.cjmall.module.model.ItemPriceInfo
import com.velbenor.cjmall.module.model.ReviewModel
import com.velbenor.cjmall.module.model.ReviewModulePopupSendData
import com.velbenor.cjmall.module.model.TitleModel
import com.velbenor.cjmall.module.model.TopBlankModel
import com.velbenor.cjmall.module.view.BaseModule
import com.velbenor.cjmall.price.PriceManager
import com.velbenor.common.util.OShoppingLog
import com.velbenor.common.view.InfinitePagerAdapterWrapper
import com.velbenor.common.view.InfiniteViewPager
import com.google.gson.Gson

/**
 * Module view built on BaseModule; mdType is kept as given and is not read by the code below.
 */
class ReviewModuleA(
        context: Context,
        val mdType: String

)  : BaseModule(context) {


    /**
     * Bound in initView, which the init block runs, so every later method can rely on it being
     * set.
     */
    private lateinit var binding: ReviewBinding
    private var indicatorList = ArrayList<ImageView>()
    /**
     * Holds exactly two review slots, slot 0 and slot 1 in the order added in initView;
     * setReviewLayout and setClientReview index into it by review position.
     */
    private var reviewBinding = ArrayList<ReviewItemBinding>()
    /**
     * Replaced wholesale by setView; the page listener and the review and price layouts read
     * entries from it by pager position.
     */
    private var contentsApiTuples = ArrayList<ReviewModel.ContentsApiTuple>()
    /**
     * Set in setData and read when building analytics models for swipes, review clicks and item
     * data.
     */
    private var moduleTuple: BaseModuleApiTupleModel? = null

    private var currentKeywordNm = ""
    /**
     * Copied from the entry count in setView; a value of 0 or 1 hides the indicator row.
     */
    private var contentPagerSize = 0


    init {
        initView()
    }

    /**
     * Attached to the pager in setView and keeps the shared area below the pager in step with the
     * selected card.
     */
    private val mPageChangeListener: InfiniteViewPager.OnInfinitePageChangeListener = object : InfiniteViewPager.OnInfinitePageChangeListener {

        // True only between a DRAGGING state and the next page selection, so selections made in
        // code or by settling without a touch send no swipe event.
        private var mIsDragging = false

        override fun onPageSelected(position: Int) {

            // Guards the layout refresh against a position outside the entry list.
            if (contentsApiTuples.size > position) {
                setReviewLayout(contentsApiTuples.get(position))
                setProductInfoLayout(contentsApiTuples.get(position))

                setPageNavigator(position)
            }

            // The swipe event is sent only for drag-driven selections and only when the entry
            // carries a tcmdClickCd, which is appended to the event label.
            if (mIsDragging) {
                contentsApiTuples.get(position).tcmdClickCd?.let {
                    val moduleData = GAModuleModel()
                            .setModuleEventTagData(moduleTuple, mHomeTabId, null, null, null)
                            .setGALinkTpNItemInfo(null, null, null)

                    moduleData.sendModuleEventTag("스와이프", null, "스와이프", "swipe", "$it${String.format("swipe__")}")
                }
            }
            // Reset after every selection, whether or not an event was sent.
            mIsDragging = false
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageScrollStateChanged(state: Int) {
            when (state) {
                ViewPager.SCROLL_STATE_IDLE -> {
                    OShoppingLog.DEBUG_LOG(TAG, "IDLE")
                }
                ViewPager.SCROLL_STATE_DRAGGING -> {
                    // Marks the drag so the onPageSelected that follows counts it as a user swipe.
                    mIsDragging = true
                    OShoppingLog.DEBUG_LOG(TAG, "DRAGGING")
                }
                ViewPager.SCROLL_STATE_SETTLING -> {
                    OShoppingLog.DEBUG_LOG(TAG, "SETTLING")
                }
                else -> {
                }
            }
        }

        override fun onPageSettled(position: Int, isSamePosition: Boolean) {

        }
    }

    fun initView() {
        // Inflated without a parent and handed to addModule.
        val view = LayoutInflater.from(context).inflate(R.layout.module_review, null)
        binding = ReviewBinding.bind(view)

        // Order matters: itemViewFirst becomes slot 0 and itemViewSecond slot 1.
        reviewBinding.add(binding.itemViewFirst)
        reviewBinding.add(binding.itemViewSecond)

        // The root starts hidden.
        binding.constraintRoot.visibility = View.GONE

        // Keeps two pages on each side of the current one alive, which suits the padded pager
        // where neighbours peek in from the sides.
        binding.viewPager.offscreenPageLimit = 2

        addModule(view)
    }

    fun setData(model: ReviewModel, homeTabId: String) {
        // Both fields must be set before setView, because the adapter and the analytics models
        // built later read mHomeTabId and moduleTuple.
        mHomeTabId = homeTabId
        moduleTuple = model.moduleApiTuple

        setTitleModel(TitleModel(model.moduleApiTuple, homeTabId))
        setTopBlankModel(TopBlankModel(model.moduleApiTuple))
        setBottomBlankModel(BottomBlankModel(model.moduleApiTuple))

        setView(model)
    }


    /**
     * 전체 View setting
     */
    private fun setView(data: ReviewModel) {

        // With no module tuple or no entry list, nothing is bound and any earlier pager state
        // stays as it was.
        if (data.moduleApiTuple == null || data.contApiTupleList == null) {
            return
        }

        // The list is used by reference, so the adapter and this module read the same entries.
        contentsApiTuples = data.contApiTupleList!!

        contentPagerSize = contentsApiTuples.size


        // Adjust viewpager width
        val adapter = ReviewModuleAAdapter(context, data.moduleApiTuple!!, contentsApiTuples, mHomeTabId)
        val wrapper = InfinitePagerAdapterWrapper(adapter)
        // The side padding centres one page of this width. For example, a 1080px screen and a
        // 900px dimension give a distance of 180px, so 90px of padding on each side, through which
        // the neighbouring cards show because clipToPadding is off.
        val pagerDistance = context.resources.getDimension(R.dimen.module_424px).toInt()
        val distance = CommonSharedPreference.getDeviceWidth(context) - pagerDistance
        val viewPager = binding.viewPager
        viewPager.adapter = wrapper
        // Registered on every setView call.
        viewPager.addOnInfinitePageChangeListener(mPageChangeListener)
        viewPager.clipToPadding = false
        viewPager.setPadding(distance / 2, 0, distance / 2, 0)
        viewPager.pageMargin = ConvertUtil.dpToPixel(viewPager.context, 16)

        binding.scrollWrapper.setMarginInterceptValue(0)


        // The listener only refreshes on selection, so the first entry is bound here to fill the
        // shared area before any swipe.
        contentsApiTuples.firstOrNull()?.let {
            setReviewLayout(it)
            setProductInfoLayout(it)
        }
        // Runs after contentPagerSize is set, because it builds one dot per entry.
        initPageNavigator()
    }

    private fun setPageNavigator(position: Int) {

        if (contentPagerSize <= 1) {
            binding.layoutBottom.visibility = View.GONE
            return
        }

        // Updates dots only when the row holds one child per entry, that is after
        // initPageNavigator has built them; otherwise nothing changes.
        if (binding.layoutBottom.childCount == contentPagerSize) {
            for (i in 0 until contentPagerSize) {
                var imageView = binding.layoutBottom.getChildAt(i) as? ImageView

                imageView?.setImageResource(if (i == position) R.drawable.ic_olivemk_pagination_on else R.drawable.ic_olivemk_pagination_off)
            }
        }
    }

    /**
     * Build page indicators
     */
    private fun initPageNavigator() {

        if (contentPagerSize <= 1) {
            binding.layoutBottom.visibility = View.GONE
            return
        }

        binding.layoutBottom.visibility = View.VISIBLE

        // Clears old dots so repeated binding does not stack rows. The first dot starts as "on" to
        // match the page bound in setView.
        binding.layoutBottom.removeAllViews()
        indicatorList.clear()

        for (i in 0 until contentPagerSize) {
            val view = ImageView(context)
            var resId = if (i == 0) {
                R.drawable.ic_olivemk_pagination_on
            } else {
                R.drawable.ic_olivemk_pagination_off
            }

            view.setImageResource(resId)

            // The right padding spaces the dots apart.
            view.setPadding(0, 0, context.resources.getDimension(R.dimen.size_5dp).toInt(), 0)

            indicatorList.add(view)
            binding.layoutBottom.addView(view)
        }
    }

    /**
     * Update title
     */
    private fun setItemName(text: String?) {
        if (TextUtils.isEmpty(text)) {
            binding.textWriter.visibility = View.INVISIBLE
        } else {
            binding.textWriter.visibility = View.VISIBLE
            // Spaces become non-breaking spaces, so the text view cannot wrap the name at spaces.
            binding.textWriter.text = text!!.replace(" ", "\u00A0")
        }
    }

    /**
     * Rounded keyword
     */
    private fun setRoundKeyword(textView: View, keywordBackgroundColor: String, borderColor: String) {
        val backColor = ConvertUtil.stringToColor(keywordBackgroundColor, ContextCompat.getColor(context, R.color.color1_1))
        val lineColor = ConvertUtil.stringToColor(borderColor, ContextCompat.getColor(context, R.color.color2_11))
        val gd = GradientDrawable()
        gd.cornerRadius = ConvertUtil.dpToPixel(context, 15).toFloat()
        gd.setColor(backColor)
        gd.setStroke(ConvertUtil.dpToPixel(context, 1), lineColor)
        textView.background = gd
    }


    /**
     * true hides layoutTop and shows layoutContent; false does the reverse. setReviewLayout first
     * calls it with false, then with true in the empty cases.
     */
    private fun setNoReviewMessage(showMessage: Boolean = false) {
        if (showMessage) {
            binding.layoutTop.visibility = View.GONE
            binding.layoutContent.visibility = View.VISIBLE
        } else {
            binding.layoutTop.visibility = View.VISIBLE
            binding.layoutContent.visibility = View.GONE
        }
    }

    /**
     * Update reviews
     */
    private fun setClientReview(tuple: ReviewModel.CommentReviewModuleListTuples, pos: Int, popupData: ReviewModulePopupSendData, gaModuleModel: GAModuleModel) {
        // Only slots 0 and 1 exist; any other position is ignored.
        if (pos > 1) {
            return
        }

        // dateText receives the review's cjmallId.
        reviewBinding[pos].dateText.text = tuple.cjmallId

        val moreText = reviewBinding[pos].reviewText
        moreText.setMoreTextColor(this.context.getString(R.string.color_8f8f8f))
        moreText.setShowMoreDot(true)
        moreText.setDeleteNextLine(true)
        // Passes the review text and the "more" label to the custom text view, with a dot before
        // the label and line breaks removed.
        moreText.setTextAndMoreText(tuple.contents, context.getString(R.string.more_show))

        moreText.setOnClickListener {
            // showDetailDialog
            val activity = this.context as? FragmentActivity
            val fm = activity?.supportFragmentManager

            fm?.run {
                // The tuple, popup data and analytics model are serialised to JSON with Gson, so
                // the dialog gets snapshots rather than live objects.
                ReviewDetailDialogFragment().newInstance(Gson().toJson(tuple), Gson().toJson(popupData), Gson().toJson(gaModuleModel)).show(this, "reviewDialog")

                val moduleData = GAModuleModel()
                        .setModuleEventTagData(moduleTuple, mHomeTabId, gaModuleModel.mFrontSeq7, gaModuleModel.mAdminSeq7, null)
                        .setGALinkTpNItemInfo(null, null, null)

                if (moduleTuple?.dpModuleTpCd == "DM0056B") {
                    moduleData.sendModuleEventTag("리뷰", null, "클릭", "click", tuple.revClickCd)
                } else {
                    moduleData.sendModuleEventTag("리뷰", null, "클릭", "click", tuple.revClickCd)
                }
            }
        }
    }

    /**
     * Update product info
     */
    private fun setProductInfoLayout(data: ReviewModel.ContentsApiTuple) {
        // With price info, the item name is always set, but the price row is shown only when
        // itemPriceViewYn is "Y"; a null flag counts as "N". Without price info, only layoutReply
        // is hidden.
        data.rmItempriceInfo?.let {

            setItemName(it.itemName)

            if ((data.itemPriceViewYn ?: "N") == "Y") {
                setPriceInfo(it)
                binding.layoutStar.visibility = View.VISIBLE
            } else {
                binding.layoutStar.visibility = View.INVISIBLE
            }

        } ?: kotlin.run {
            binding.layoutReply.visibility = View.INVISIBLE
        }
    }

    /**
     * Builds the analytics model for one entry: link type "I" with the item code and name,
     * e-commerce product data from the entry's item code, name, channel and type, and the admin
     * sequence cleared afterwards.
     */
    private fun createItemGaModel(data: ReviewModel.ContentsApiTuple): GAModuleModel {
        val itemPriceInfo = data.rmItempriceInfo
        return GAModuleModel().setModuleEventTagData(moduleTuple, data, mHomeTabId, null)
                .setGALinkTpNItemInfo("I", itemPriceInfo?.getItemCode(), itemPriceInfo?.getItemName(true))
                .setModuleEcommerceProductData(mHomeTabId, data.itemCd,
                        itemPriceInfo?.getItemName(true),
                        itemPriceInfo?.getChannelCode(),
                        itemPriceInfo?.getItemTypeCode())
                .apply { setMAdminSeq7(null) }
    }

    /**
     * Update top reviews
     */
    private fun setReviewLayout(data: ReviewModel.ContentsApiTuple) {

        // A null line text clears the label instead of keeping the previous entry's text.
        binding.textBody.text = data.lineCont ?: ""

        val gradeAvg = data.itemBaseGradeAvg

        // The average is shown with one decimal; for example "4.25" displays as "4.2" or "4.3",
        // depending on how String.format rounds.
        val starCount = ConvertUtil.convertToFloat(gradeAvg, 0f)
        binding.textLabel.text = String.format("%.1f", starCount)

        // Posted so the footer has been measured before its width is read. The bar is width/5 per
        // star, so a 500px footer and 4.2 stars give 420px.
        binding.layoutFooter.post {
            val layoutWidth = binding.layoutFooter.width
            val dividerWidth = ((layoutWidth / 5f) * starCount).toInt()

            val params = binding.divider.layoutParams
            params.width = dividerWidth
            binding.divider.layoutParams = params
        }

        val color = ConvertUtil.stringToColor(data.itemColorCd, ContextCompat.getColor(context, R.color.color1_1))

        binding.divider.setBackgroundColor(color)
        binding.textLabel.setTextColor(color)

        // clear before set.
        reviewBinding.forEach {
            it.container.visibility = View.INVISIBLE
        }

        setNoReviewMessage(false)

        // A null list or an empty list shows the no-review state. Otherwise each entry fills the
        // slot of its own index, and blank entries are skipped without compacting. For example,
        // [blank, valid, valid] leaves slot 0 hidden, fills slot 1, then stops at index 2 without
        // the message, because a slot was filled.
        data.commentReviewModuleListTuples?.let {
            if (it.size == 0) {
                setNoReviewMessage(true)
            } else {
                var hasDataView = false

                it.forEachIndexed continuing@{ index, tuple ->

                    if (index >= reviewBinding.size) {
                        if (!hasDataView) {
                            setNoReviewMessage(true)
                        }

                        // Reached only when there are more reviews than the two item bindings. The
                        // no-review message is shown if no earlier entry filled a slot, and the
                        // function ends here.
                        return
                    }

                    val cjmallId = tuple.cjmallId
                    val contents = tuple.contents

                    // An entry counts as blank only when both cjmallId and contents are null or
                    // blank; a review with either field set is shown.
                    if ((cjmallId == null || cjmallId.isBlank()) && (contents == null || contents.isBlank())) {
                        return@continuing
                    }

                    hasDataView = true

                    reviewBinding[index].container.visibility = View.VISIBLE

                    // Popup data for the detail dialog: the item color, the product link with
                    // homeTabClickCd appended, homeTabClickCd as examinationScore, the formatted
                    // home tab path as keywordName, and tcmdClickCd.
                    val packageItemColorCode = data.itemColorCd ?: ""
                    val imgLinkUrl = getProductLink(data.contLinkUrl, data.homeTabClickCd)
                    val examinationScore = data.homeTabClickCd ?: ""
                    val keywordName = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHomeTabId)
                    val extraCode = data.tcmdClickCd ?: ""
                    val popupSendData = ReviewModulePopupSendData(packageItemColorCode, imgLinkUrl, examinationScore, keywordName, extraCode)

                    setClientReview(tuple, index, popupSendData, createItemGaModel(data))
                }

                // Covers lists of one or two entries that were all blank, since the early return
                // above handles only longer lists.
                if (!hasDataView) {
                    setNoReviewMessage(true)
                }
            }

        } ?: kotlin.run {
            setNoReviewMessage(true)
        }
    }


    /**
     * Uses the type-specific unit when an item type code exists and the general unit otherwise,
     * then shows it in textDate.
     */
    private fun setPriceUnit(itemTypeCd: String?, isOnlyUnit: Boolean) {
        val priceUnitText: String
        if (itemTypeCd.isNullOrEmpty()) {
            priceUnitText = CommonUtil.getPriceUnit(context, isOnlyUnit)
        } else {
            priceUnitText = CommonUtil.getPriceUnit(context, itemTypeCd, isOnlyUnit)
        }

        binding.textDate.visibility = View.VISIBLE
        binding.textDate.text = priceUnitText
    }
    /**
     * Dispatches on the price UI type. An exception anywhere here only hides textRating, leaving
     * the other price views as earlier calls set them.
     */
    private fun setPriceInfo(contents: ItemPriceInfo) {
        try {
            val priceUIType = CommonUtil.getPriceUIType(context, contents)
            when(priceUIType) {
                CommonUtil.PriceUIType.NONE -> {
                    binding.textRating.visibility = View.GONE
                }
                CommonUtil.PriceUIType.NORMAL -> {
                    binding.textRating.visibility = View.GONE
                    setPrice(contents)
                }
                CommonUtil.PriceUIType.CELLPHONE -> {
                    binding.textRating.visibility = View.GONE
                    setCellPhonePrice(contents)
                }
                CommonUtil.PriceUIType.COUNSEL -> {
                    // For counsel items, the counsel label appears only when the flag is "Y", and
                    // the price number and unit are always hidden.
                    if (contents.getContact2ndTxtDispYn() == "Y") {
                        binding.textRating.visibility = View.VISIBLE
                        binding.textRating.text = context.resources.getString(R.string.tv_counsel)
                    }

                    binding.textCount.visibility = View.GONE
                    binding.textDate.visibility = View.GONE
                }
                CommonUtil.PriceUIType.RENTAL -> {
                    // Rental items show the month label in textRating before the monthly amount.
                    binding.textRating.text = context.resources.getString(R.string.month)
                    binding.textRating.visibility = View.VISIBLE
                    setRentalPrice(contents)
                }
                else -> {
                }
            }
        } catch (e: Exception) {
            binding.textRating.visibility = View.GONE
        }
    }

    /**
     * Rental uses the HP sale price; when it is empty, the whole row is hidden with INVISIBLE, so
     * its space stays reserved.
     */
    private fun setRentalPrice(contents: ItemPriceInfo) {
        val customerPrice = contents.getHpSalePrice()

        if (CommonUtil.isPriceEmpty(customerPrice)) {
            binding.layoutStar.visibility = View.INVISIBLE

            return
        }

        binding.layoutStar.visibility = View.VISIBLE
        binding.textCount.visibility = View.VISIBLE
        binding.textCount.text = ConvertUtil.getCommaString(customerPrice)

        setPriceUnit(contents.getItemTypeCode(), contents.getOnlyUnitYn())
    }

    private fun setPrice(contents: ItemPriceInfo) {
        val manager = PriceManager()

        // The market, sale and customer prices go to sortPrice, and the customer price read
        // afterwards is the one displayed.
        manager.sortPrice(contents.getMarketPrice(), contents.getSalePrice(), contents.getCustomerPrice())

        val customerPrice = manager.getCustomerPrice().toString()

        if (!CommonUtil.isPriceEmpty(customerPrice)) {
            binding.textDate.visibility = View.VISIBLE
            binding.textCount.visibility = View.VISIBLE
            binding.textCount.text = ConvertUtil.getCommaString(customerPrice)

            // The unit is chosen with a null type code, so the general unit applies.
            setPriceUnit(null, contents.getOnlyUnitYn())
        } else {
            binding.textCount.visibility = View.GONE
            binding.textDate.visibility = View.GONE
        }
    }

    /**
     * Prefers the member price through setPrice and falls back to the monthly HP price; the row
     * collapses with GONE only when both are empty.
     */
    private fun setCellPhonePrice(contents: ItemPriceInfo) {
        val customerPrice = contents.getCustomerPrice()  // 회원가
        val hpSalePrice = contents.getHpSalePrice()     // 월정액

        if (CommonUtil.isPriceEmpty(customerPrice) && CommonUtil.isEmpty(hpSalePrice)) {
            binding.layoutStar.visibility = View.GONE
            return
        }

        binding.layoutStar.visibility = View.VISIBLE

        if (!CommonUtil.isPriceEmpty(customerPrice)) {
            setPrice(contents)
        } else if (!CommonUtil.isEmpty(hpSalePrice)) {
            // Mutates the caller's price model, so later reads of onlyUnitYn on the same object
            // see false.
            contents.onlyUnitYn = false
            binding.textCount.visibility = View.VISIBLE
            binding.textCount.text = ConvertUtil.getCommaString(hpSalePrice)

            setPriceUnit(null, false)
        }
    }

    /**
     * 상품 링크 URL 가져오기
     */
    private fun getProductLink(contLinkUrl: String?, examinationCd: String?) =
            CommonUtil.appendRpic(contLinkUrl, examinationCd)

    companion object {
        // Tag for the scroll state debug logs in the page listener.
        private val TAG = ReviewModuleA::class.java.simpleName

    }

}

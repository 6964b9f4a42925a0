/*
 * Shows one tab of a scrolling tab strip, either as an icon with a title (type "I") or as a
 * keyword label (type "T"), filled from a NormalScrollTabData. setImageType falls back to the
 * keyword form if anything in it throws. Simple setters store the position, tab ids, click codes
 * and GA model, and a click hands all of them, plus the title text, to the grandparent
 * ModuleNormalScrollTabView's onTabClick. setItemMargin and setSelectedStyle both branch on
 * tabType, so call them only after setImageType or setKeywordType.
 */
package com.velbenor.cjmall.module.rowview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.module.model.NormalScrollTabData
import com.velbenor.common.lib.imagedownload.ImageLoader
import com.velbenor.common.util.OShoppingLog
import app.databinding.SwipeCategoryHeaderRowBinding

/**
 * 스와이프 스타일링 상품 카테고리 헤더 행 (이미지 타입 / 키워드 타입)
 */
class SwipeStylingProductCategoryHeaderRowView : LinearLayout {

    private val TAG = SwipeStylingProductCategoryHeaderRowView::class.java.simpleName

    // 바인딩
    private lateinit var binding: SwipeCategoryHeaderRowBinding

    /**
     * "I" marks the image form and "T" the keyword form. It is empty after initData, and any value
     * other than "I" is styled as a keyword.
     */
    private var tabType = ""
    /**
     * -1 means no position has been set. Clicks are ignored until setRowViewIndex gives a value of
     * zero or more.
     */
    private var rowViewPosition = -1
    /**
     * Set by setImage only when the on-image URL is non-empty, and null otherwise;
     * setSelectedStyle reloads it and hides the icon when it is null.
     */
    private var selectedOnImageUrl: String? = null       // 선택 시 이미지
    private var moduleType: String? = null

    // 탭 클릭시 중간탭ID
    private var homeTabId: String? = null

    // 탭 클릭시 중간탭Click코드
    private var homeTabClickCode: String? = null

    // 텍스트를 탭했을 때 클릭코드
    private var textClickCd: String = ""

    // 이미지를 탭했을 때 클릭코드
    private var imgClickCd: String = ""
    private var gamodel: GAModuleModel? = null
    private var isLastItem = false

    /**
     * Both constructors inflate the binding right away, so every setter can use it.
     */
    constructor(context: Context): super(context) {
        initView()
    }

    constructor(context: Context, attributes: AttributeSet): super(context, attributes) {
        initView()
    }

    private fun hideImageTypeLayout() {
        binding.layout.visibility = View.GONE
    }

    private fun hideKeywordType() {
        binding.label.visibility = View.GONE
    }

    /**
     * Clears the type and both click codes so a reused row keeps none of a previous tab's codes;
     * the tab id, tab click code and GA model are not cleared.
     */
    private fun initData() {
        tabType = ""
        imgClickCd = ""
        textClickCd = ""
    }

    private fun initView() {
        // With attachToParent set to true, the inflated layout becomes a child of this row.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_swipe_styling_product_category_module_header_row, this, true)
    }

    private fun onClickImage() {
        if(rowViewPosition >= 0) {
            // The safe cast gives null when the grandparent is not a ModuleNormalScrollTabView,
            // and the click then does nothing.
            val parent: ModuleNormalScrollTabView? = this@SwipeStylingProductCategoryHeaderRowView.parent.parent as? ModuleNormalScrollTabView

            parent?.onTabClick(
                    rowViewPosition,
                    tabType,
                    homeTabId,
                    homeTabClickCode,
                    imgClickCd,
                    textClickCd,
                    gamodel,
                    binding.title.text.toString()
            )
        }
    }

    /**
     * Passes the same arguments as onClickImage, including both click codes; the receiver uses
     * tabType to decide which code applies.
     */
    private fun onClickTitle() {

        if(rowViewPosition >= 0) {
            val parent: ModuleNormalScrollTabView? = this@SwipeStylingProductCategoryHeaderRowView.parent.parent as? ModuleNormalScrollTabView

            parent?.onTabClick(rowViewPosition,
                    tabType,
                    homeTabId,
                    homeTabClickCode,
                    imgClickCd,
                    textClickCd,
                    gamodel,
                    binding.title.text.toString())
        }
    }

    private fun setImage(contents: NormalScrollTabData) {

        // The comparison to false is true only for a non-null, non-empty URL.
        if(contents.contOnImgFileUrl?.isEmpty() == false) { // 활성 이미지

            selectedOnImageUrl = contents.contOnImgFileUrl
            // The !! sees a non-null value, because the line above has just assigned a non-empty
            // URL.
            ImageLoader.loadImage(binding.icon, selectedOnImageUrl!!, resources.getDrawable(R.drawable.default_mo))
            binding.icon.visibility = View.VISIBLE

        } else {
            selectedOnImageUrl = null
            // Unlike GONE, INVISIBLE keeps the icon's space in the layout.
            binding.icon.visibility = View.INVISIBLE
        }
    }

    fun setGAModel(gamodel: GAModuleModel?) {
        // GA
        this.gamodel = gamodel
    }

    fun setHometabClickCode(hometabClickCode: String?) {
        // 탭 클릭시 중간탭Click코드
        this.homeTabClickCode = hometabClickCode
    }

    fun setHometabId(hometabId: String?) {
        // 탭 클릭시 중간탭ID
        this.homeTabId = hometabId
    }

    fun setImageType(contents: NormalScrollTabData) {
        // An exception from any step below, including binding or image loading, switches the row
        // to the keyword form.
        try {

            initData()

            // a. 이미지 표시
            tabType = "I"
            // A null image click code becomes an empty string.
            imgClickCd = contents.tbimgClickCd.orEmpty()

            binding.icon.setOnClickListener { onClickImage() }
            binding.title.setOnClickListener { onClickTitle() }
            binding.title.setText(contents.contVal)

            showImageTypeLayout()
            hideKeywordType()
            setImage(contents)

        } catch (exception: Exception) {

            // b. 예외 발생 시 키워드로 표시
            OShoppingLog.e(TAG, "setImageType() Exception", exception)
            hideImageTypeLayout()

            // 키워드 타입
            setKeywordType(contents)
            // The row ends as type "T" even when setKeywordType returned early because the text
            // was empty.
            tabType = "T" // 키워드 타입
        }
    }

    fun setIsLastItem(isLast: Boolean) {
        this.isLastItem = isLast
    }

    /**
     * isFirst is checked before isLast, so a lone item gets first-item margins. For example, a
     * first image item gets an icon left margin of 3dp+15dp=18dp, a right margin of 15dp, and a
     * title left margin of 3dp; a first keyword gets 18dp on the left and 3.5dp on the right.
     */
    fun setItemMargin(isFirst: Boolean, isLast: Boolean) {
        if (tabType == "I") {
            val margin = resources.getDimension(R.dimen.size_3dp).toInt()
            val margin2 = resources.getDimension(R.dimen.size_15dp).toInt()

            // These casts need the icon and title to sit in a LinearLayout; the label cast below
            // needs a FrameLayout parent, or a ClassCastException is thrown.
            val iconLayoutParam = binding.icon.layoutParams as LinearLayout.LayoutParams
            val titleLayoutParam = binding.title.layoutParams as LinearLayout.LayoutParams

            if (isFirst) {
                iconLayoutParam.leftMargin = margin + margin2
                iconLayoutParam.rightMargin = margin2
                titleLayoutParam.leftMargin = margin
                titleLayoutParam.rightMargin = 0
            } else if (isLast) {
                iconLayoutParam.leftMargin = margin2
                iconLayoutParam.rightMargin = margin2 + margin
                titleLayoutParam.leftMargin = 0
                titleLayoutParam.rightMargin = margin
            } else {
                iconLayoutParam.leftMargin = margin2
                iconLayoutParam.rightMargin = margin2
                titleLayoutParam.leftMargin = 0
                titleLayoutParam.rightMargin = 0
            }

            binding.icon.layoutParams = iconLayoutParam
            binding.title.layoutParams = titleLayoutParam
        } else {
            val margin = resources.getDimension(R.dimen.size_18dp).toInt()
            val margin2 = resources.getDimension(R.dimen.size_3dot5dp).toInt()

            val layoutParam = binding.label.layoutParams as FrameLayout.LayoutParams
            layoutParam.run {
                if (isFirst) {
                    leftMargin = margin
                    rightMargin = margin2
                } else if (isLast) {
                    leftMargin = margin2
                    rightMargin = margin
                } else {
                    leftMargin = margin2
                    rightMargin = margin2
                }
            }
            binding.label.layoutParams = layoutParam
        }
    }

    fun setKeywordType(contents: NormalScrollTabData) {
        // 키워드 타입
        initData()

        // 키워드를 표시해야하므로 이미지가 없다.
        tabType = "T" // 키워드 타입

        // When the text is empty, nothing changes except the type: visibility stays as it was, no
        // listener is set, and textClickCd stays empty.
        if (!TextUtils.isEmpty(contents.contVal)) {
            showKeywordType()
            hideImageTypeLayout()

            binding.label.setOnClickListener { onClickTitle() }
            binding.label.text = contents.contVal
            textClickCd = contents.tbtexClickCd.orEmpty()
        }
    }

    fun setModuleType(moduleType: String?) {
        // A null or empty value is ignored and the earlier value is kept.
        if(TextUtils.isEmpty(moduleType)) {
            return
        }
        this.moduleType = moduleType
    }

    fun setRowViewIndex(position: Int) {
        rowViewPosition = position
    }

    /**
     * Restyles the row for the selected or unselected state according to the form that
     * setImageType or setKeywordType last chose.
     */
    fun setSelectedStyle(isSelected: Boolean) {
        // 선택 스타일 설정

        if(TextUtils.equals("I", tabType)) {
            // 이미지 있는 타입

            binding.title.setTextColor(
                ContextCompat.getColor(
                    binding.title.context,
                    if (isSelected) R.color.color1_1 else R.color.color3_14
                )
            )

            // Reloads the on-image on every call, using default_mo as the placeholder.
            if (!TextUtils.isEmpty(selectedOnImageUrl)) {
                // 활성 이미지

                ContextCompat.getDrawable(binding.title.context, R.drawable.default_mo)?.run {
                    ImageLoader.loadImage(binding.icon, selectedOnImageUrl!!, this)
                }
            }

            // 선택 이미지 URL이 없으면 아이콘을 숨김
            binding.icon.visibility = if(selectedOnImageUrl.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE

            // Deselecting leaves visibility as it is; only selecting forces the image layout to
            // show and the label to hide.
            if (isSelected) {
                showImageTypeLayout()
                hideKeywordType()
            }
            return
        }

        // In the keyword form, selection swaps the text color and the border background between
        // the on and off resources.
        binding.label.setTextColor(
            ContextCompat.getColor(
                binding.label.context,
                if (isSelected) R.color.color2_1 else R.color.color2_4
            )
        )

        binding.label.background =
            ContextCompat.getDrawable(
                binding.label.context,
                if (isSelected) R.drawable.border_category_module_row_keyword_bg_on else R.drawable.border_category_module_row_keyword_bg_off
            )

        // Unlike the image branch, the keyword branch shows the label and hides the image layout
        // in both states.
        showKeywordType()
        hideImageTypeLayout()
    }

    private fun showImageTypeLayout() {
        binding.layout.visibility = View.VISIBLE
    }

    private fun showKeywordType() {
        binding.label.visibility = View.VISIBLE
    }
}

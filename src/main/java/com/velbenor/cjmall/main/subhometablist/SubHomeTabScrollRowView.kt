/*
 * Shows one sub-home tab inside a scrolling row, drawn either as an image tile (tab type "IMGTXT")
 * or as a text pill, with an optional coloured flag label above it. setData resets the views,
 * stores the menu and type strings in fields, sets the row margins and width, fills the content
 * through settingUI, and then assigns isSelected. Assigning isSelected runs the overridden
 * setSelected, which applies the selected or default border and weight and rebuilds the
 * accessibility description. Every helper reads the stored fields, so setData must run before any
 * of them do meaningful work.
 */
package com.velbenor.cjmall.main.subhometablist

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import app.databinding.SubHomeTabScrollRowBinding
import com.velbenor.cjmall.util.setViewSize
import com.velbenor.cjmall.init.model.HomeMenuItem.SubHomeMenu
import com.velbenor.common.lib.imagedownload.ImageLoader

/**
 * 서브홈탭 스크롤형 아이템
 */
class SubHomeTabScrollRowView : RelativeLayout {

    /**
     * Set by initView from both constructors, so it exists before setData or setSelected run.
     */
    private lateinit var binding: SubHomeTabScrollRowBinding

    private var subHomeMenu: SubHomeMenu? = null                    // hm Tab 데이터

    private var subTabType: String? = null                            // 이미지 형 (IMGTXT:이미지, 그 외:텍스트)
    private var subTabDispType: String? = null                        // 표시 타입, 고정형 (H)
    private var positionType: SubTabPosition = SubTabPosition.FIRST // 아이템 위치


    /**
     * Each constructor inflates the layout right away, so the binding is ready before the caller
     * binds any data.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    /**
     * 생성자
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    /**
     * 데이터를 설정한다.
     */
    fun setData(menu: SubHomeMenu,
                tabType: String?,
                tabDispType: String?,
                selected: Boolean = false,
                posType: SubTabPosition = SubTabPosition.FIRST,
                width: Int?,
                height: Int = 0,
                isMultiLine: Boolean = false) {

        // Runs first so that a reused view drops the previous menu's flag, image and visible
        // container before the new menu is applied.
        clearFlags()

        this.subHomeMenu = menu
        this.subTabType = tabType
        this.subTabDispType = tabDispType
        this.positionType = posType

        val params = binding.layoutRow.layoutParams
        if( params is ViewGroup.MarginLayoutParams ) {
            val bigPadding = resources.getDimension(R.dimen.size_18dp).toInt()
            val smallPadding = resources.getDimension(R.dimen.size_6dp).toInt()

            // A tab in the FIRST position gets an 18dp left margin. A MIDDLE tab gets 6dp on the
            // left. An END tab gets 6dp on the left and 18dp on the right, so the row is padded at
            // both outer edges.
            when( posType ) {
                SubTabPosition.FIRST -> params.setMargins(bigPadding, 0, 0, 0)
                SubTabPosition.MIDDLE ->  params.setMargins(smallPadding, 0, 0, 0)
                SubTabPosition.END -> params.setMargins(smallPadding, 0, bigPadding, 0)
            }
            // Only the fixed type "H" with a non-null width overrides the width. Every other case
            // keeps the width from the layout.
            if( TextUtils.equals("H", tabDispType) && width != null ){
                // 고정형의 경우 동적 사이즈를 설정한다.
                params.width = width
            }
            binding.layoutRow.layoutParams = params
        }

        settingUI(height)
        // Assigning the property rather than calling a helper sends control through setSelected,
        // which styles the border and sets the description after settingUI has filled in the text.
        isSelected = selected
    }


    /**
     * 선택 여부에 따라 UI를 다르게 세팅한다
     */
    override fun setSelected(selected: Boolean) {
        // The super call runs first, so the isSelected check inside setContentDescription already
        // sees the new state.
        super.setSelected(selected)

        if( selected ) {
            setSelectedMenu()
        } else {
            setDefaultMenu()
        }
        setContentDescription()
    }


    /**
     * 뷰 초기화
     */
    private fun clearFlags() {


        // INVISIBLE rather than GONE, so the flag keeps its space and rows with and without a flag
        // line up.
        binding.txtFlag.visibility = View.INVISIBLE
        binding.txtFlag.text = ""

        // 이미지 디폴트 세팅
        ImageLoader.loadResource(binding.imgTab, R.drawable.default_mo)

        binding.imgContainer.visibility = View.GONE
        binding.textContainer.visibility = View.GONE

    }

    /**
     * 뷰를 초기화 한다.
     */
    private fun initView() {
        // attachToRoot is true, so the inflated layout becomes a child of this RelativeLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_sub_hometab_scroll_row, this, true)
    }


    /**
     * 고정형(H) 타입 인지 여부
     */
    private fun isFixedScroll(): Boolean {
        return TextUtils.equals(subTabDispType, "H")
    }

    /**
     * 이미지 타입 여부
     */
    private fun isImageType(): Boolean {
        return TextUtils.equals(subTabType, "IMGTXT")
    }

    /**
     * subText의 content description 처리
     */
    private fun setContentDescription() {
        // Builds "flag, name button" and appends ", selected" when the view is selected. The flag
        // part is included only when it is visible and non-empty. The label is always taken from
        // txtImgTabName, and the result is set only on imgContainer.
        val sb = StringBuilder()

        if (binding.txtFlag.visibility == View.VISIBLE) {
            if (!TextUtils.isEmpty(binding.txtFlag.text)) {
                sb.append(binding.txtFlag.text)
                sb.append(", ")
            }
        }
        sb.append(binding.txtImgTabName.text)
        sb.append(" ")
        sb.append(context.getString(R.string.description_button))
        if (isSelected) {
            sb.append(", ")
            sb.append(context.getString(R.string.description_selected))
        }

        binding.imgContainer.contentDescription = sb.toString()
    }

    /**
     * DefaultMenu 세팅
     */
    private fun setDefaultMenu() {
        // The unselected state uses a 1dp border with regular weight, while setSelectedMenu uses
        // 2dp with bold. Only the container of the current type is changed.
        val tabViewBorder = resources.getDimension(R.dimen.size_1dp).toInt()
        binding.txtImgTabName.setTextColor(ContextCompat.getColor(context, R.color.color3_14))
        val drawable = ContextCompat.getDrawable(context, R.drawable.low_home_tab_round_box)
        if( isImageType() ){
            binding.txtImgTabName.typeface = Typeface.DEFAULT
            binding.imgContainer.setViewSize(tabViewBorder)
            binding.imgBorder.background = drawable
        } else {
            binding.textContainer.background = drawable
            binding.txtTabName.typeface = Typeface.DEFAULT
            binding.textContainer.setViewSize(tabViewBorder)
            binding.textBorder.background = drawable
        }
    }

    /**
     * 서브 텍스트 세팅
     */
    private fun setHomeTabSubText(subText: String?, isVisible: Boolean, subTextColor: String?) {
        val targetTextView = binding.txtFlag
        // The flag shows only when the use flag is on and the text is non-empty. An empty text
        // returns early, leaving the blank text from clearFlags.
        targetTextView.visibility = if (isVisible && !subText.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE

        // 텍스트가 없으면 return 처리
        if (subText.isNullOrEmpty()) return

        targetTextView.apply {
            letterSpacing = -0.06f
            typeface = Typeface.DEFAULT_BOLD
            text = subText
            try {
                // An empty colour uses color2_1. A string that Color.parseColor rejects, such as
                // "abc", throws, and the catch falls back to the same colour. "#FF3B30" parses
                // normally.
                setTextColor(if (TextUtils.isEmpty(subTextColor)) ContextCompat.getColor(context, R.color.color2_1) else Color.parseColor(subTextColor!!))
            } catch (e: Exception) {
                setTextColor(ContextCompat.getColor(context, R.color.color2_1))
            }
        }
    }

    /**
     * SelectedMenu 세팅
     */
    private fun setSelectedMenu() {
        val tagViewBorder = resources.getDimension(R.dimen.size_2dp).toInt()
        val drawable = ContextCompat.getDrawable(context, R.drawable.low_home_tab_round_box_seleted)
        if (isImageType()) {
            binding.imgBorder.background = drawable
            binding.txtImgTabName.typeface = Typeface.DEFAULT_BOLD
            binding.imgContainer.setViewSize(tagViewBorder)

        } else {
            binding.textBorder.background = drawable
            binding.txtTabName.typeface = Typeface.DEFAULT_BOLD
            binding.textContainer.setViewSize(tagViewBorder)
        }
    }

    /**
     * 이미지 타입 세팅
     */
    private fun settingImageHomeTAbData(hmtabMenuNm: String?, backgroundImage: String?) {
        binding.imgContainer.visibility = View.VISIBLE
        binding.textContainer.visibility = View.GONE

        // An empty name leaves the TextView's current text unchanged.
        if (!hmtabMenuNm.isNullOrEmpty()) {
            binding.txtImgTabName.text = hmtabMenuNm
        }

        if (backgroundImage != null) {
            // Loads selectedTabImgUrl with default_mo as the placeholder. A null URL shows only
            // the placeholder.
            ImageLoader.loadImage(binding.imgTab, backgroundImage, R.drawable.default_mo)
        } else {
            ImageLoader.loadResource(binding.imgTab, R.drawable.default_mo)
        }
    }

    /**
     * 이미지 타입 UI 세팅
     */
    private fun settingImageTypeUI(hmtabMenuNm: String?, rowViewHeight: Int, isMultiRow: Boolean) {
        settingImageHomeTAbData(hmtabMenuNm, subHomeMenu?.selectedTabImgUrl)
        val originLayoutParam = binding.imgContainer.layoutParams
        // The row height passed to setData becomes the container height. Its default of 0 is
        // applied exactly as given.
        originLayoutParam.height = rowViewHeight
        binding.imgContainer.layoutParams = originLayoutParam
        binding.txtImgTabName.apply {
            letterSpacing = -0.06f
            maxLines = if (isMultiRow) 2 else 1
        }
    }

    /**
     * 텍스트 타입 세팅
     */
    private fun settingTextHomeTabData(hmtabMenuNm: String?) {
        binding.imgContainer.visibility = View.GONE
        binding.textContainer.visibility = View.VISIBLE
        if (!hmtabMenuNm.isNullOrEmpty()) {
            binding.txtTabName.text = hmtabMenuNm
        }

        // The fixed type "H" uses tighter side margins (8dp left, 8.5dp right) than the scroll
        // type (15dp on each side). The vertical spacing of 8dp top and 11dp bottom is the same
        // for both.
        val marginLeft: Int = (if (isFixedScroll()) resources.getDimension(R.dimen.size_8dp) else resources.getDimension(R.dimen.size_15dp)).toInt()
        val marginRight: Int = (if (isFixedScroll()) resources.getDimension(R.dimen.size_8dot5dp) else resources.getDimension(R.dimen.size_15dp)).toInt()
        val paddingTop = resources.getDimension(R.dimen.size_8dp).toInt()
        val paddingBottom = resources.getDimension(R.dimen.size_11dp).toInt()

        val params = binding.txtTabName.layoutParams
        if (params is MarginLayoutParams) {
            params.setMargins(marginLeft, paddingTop, marginRight, paddingBottom)
            binding.txtTabName.layoutParams = params
        }
    }

    /**
     * 텍스트 타입 UI 세팅
     */
    private fun settingTextTypeUI(hmtabMenuNm: String?, rowViewHeight: Int, isMultiRow: Boolean) {
        settingTextHomeTabData(hmtabMenuNm)
        val originLayoutParam = binding.textContainer.layoutParams
        originLayoutParam.height = rowViewHeight
        binding.textContainer.layoutParams = originLayoutParam
        binding.txtTabName.apply {
            letterSpacing = -0.06f
            maxLines = if (isMultiRow) 2 else 1
        }
    }

    /**
     * 탭데이터 세팅.
     */
    private fun settingUI(rowViewHeight: Int) {
        // A null name skips all content setup, so both containers stay GONE from clearFlags.
        subHomeMenu?.homeTabMenuNm?.let { it ->
            var hmtabMenuNm = it
            // Checked on the raw name before replacement. For example, "New<br>Arrivals" gives
            // isMultiRow true and maxLines 2, and is shown as "New\nArrivals" for type "H" or "New
            // Arrivals" otherwise.
            val isMultiRow = it.contains("<br>")
            // An empty name skips the flag setup but still reaches the type-specific setup below.
            if (!TextUtils.isEmpty(hmtabMenuNm)) {

                hmtabMenuNm = hmtabMenuNm.replace("<br>", if (isFixedScroll()) "\n" else " ")
                // "Y" or "true" in any letter case shows the flag. A missing value counts as false.
                val isVisible: Boolean = subHomeMenu?.textFlagUseYn == "Y" || java.lang.Boolean.parseBoolean(subHomeMenu?.textFlagUseYn ?: "false")

                setHomeTabSubText(
                    subText = subHomeMenu?.textFlagCnts,
                    isVisible = isVisible,
                    subTextColor = subHomeMenu?.textFlagColorCd
                )
            }

            // Only "IMGTXT" selects the image layout. Any other value, including null, builds the
            // text layout.
            if (isImageType()) {
                settingImageTypeUI(hmtabMenuNm, rowViewHeight, isMultiRow)
            } else {
                settingTextTypeUI(hmtabMenuNm, rowViewHeight, isMultiRow)
            }
            // Reads the flag and txtImgTabName after the type-specific setup above has run.
            setContentDescription()
        }
    }

    companion object {
        private val TAG = SubHomeTabScrollRowView::class.java.simpleName
    }

}

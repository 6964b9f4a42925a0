/*
 * Renders one scrolling sub-home tab either as an image tab with a thumbnail and title or as a
 * plain text tab, chosen by the tab type, with an optional flag label. setData resets the view,
 * stores the menu and tab settings in fields, sets margins and width from the tab's position, then
 * builds the chosen layout through settingUI. Selection is applied in two steps. The base selected
 * state comes first so the accessibility text can read it, then the overridden setSelected swaps
 * round box background, typeface and padding between selected and default styles.
 */
package com.velbenor.cjmall.main.subhometablist.component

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
import com.velbenor.AppResources
import androidx.core.view.setPadding
import com.velbenor.cjmall.init.model.HomeMenuItem
import com.velbenor.cjmall.main.subhometablist.SubTabPosition
import com.velbenor.common.lib.imagedownload.ImageLoader
import app.databinding.SubHomeTabScrollRowBinding

class SubHomeTabScrollRowView : RelativeLayout, SubHomeTabScrollViewAdapter.SetSubHomeTab {
    private lateinit var binding: SubHomeTabScrollRowBinding

    /**
     * These fields hold the last values given to setData and are read by the type checks and UI
     * builders, so setData stores them before settingUI runs.
     */
    private var subHomeMenu: HomeMenuItem.SubHomeMenu? = null

    private var subTabType: String? = null
    private var subTabDispType: String? = null
    private var positionType: SubTabPosition = SubTabPosition.FIRST

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    override fun getRow(): View? = null

    /**
     * item flag
     */
    private fun clearFlags() {
        // Resets the flag label, thumbnail and both containers so a reused view shows nothing from
        // its previous menu; if settingUI returns early, both containers stay hidden.
        binding.run {
            titleText.visibility = View.INVISIBLE
            titleText.text = ""
            ImageLoader.loadResource(thumbnailImage, AppResources.drawable.default_mo)
            imgContainer.visibility = View.GONE
            textContainer.visibility = View.GONE
        }
    }

    /**
     * 화면구성
     */
    private fun initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), AppResources.layout.view_sub_hometab_scroll_row, this, true)
    }

    // 이미지 히든탭외에는 이미지가 없는 것으로 판단
    private fun isImageType(): Boolean = TextUtils.equals(subTabType, "IMGTXT")

    // 동일 폭을 가진 형태
    private fun isFixedScroll(): Boolean = TextUtils.equals(subTabDispType, "H")

    /**
     * 전체 화면 영역의 ContentDescription 설정
     *  ([깃발 문구가 있는 경우]깃발 문구, )탭명 버튼(, [선택 된 경우]선택됨)
     */
    private fun setContentDescription(title: String) {
        // Reads the flag label's current visibility and text, so it must run after
        // setHomeTabSubText. Example: flag "NEW", title "Sale", selected gives "NEW, Sale " plus
        // the button word, then ", " and the selected word from string resources.
        val content = StringBuilder()
        if (binding.titleText.visibility == View.VISIBLE && !TextUtils.isEmpty(binding.titleText.text)) {
            content.append(binding.titleText.text).append(", ")
        }
        content.append(title).append(" ").append(context.getString(AppResources.string.description_button))

        if (isSelected) {
            content.append(", ").append(context.getString(AppResources.string.description_selected))
        }
        binding.imgContainer.contentDescription = content.toString()
    }

    /**
     * 일반탭 레이아웃 설정
     */
    private fun setDefaultMenu() {
        // 글자 기본색상 적용
        binding.firstTitle.setTextColor(ContextCompat.getColor(context, AppResources.color.color3_14))

        // Image tabs get a plain title, 1dp padding and the round box on the divider; text tabs
        // get the box on the container and footer divider.
        val stkRound = ContextCompat.getDrawable(context, AppResources.drawable.low_home_tab_round_box)

        val defaultPadding = resources.getDimension(AppResources.dimen.size_1dp).toInt()
        if (isImageType()) {
            binding.firstTitle.typeface = Typeface.DEFAULT
            binding.imgContainer.setPadding(defaultPadding)
            binding.divider.background = stkRound
        } else {
            binding.textContainer.background = stkRound
            binding.thirdTitle.typeface = Typeface.DEFAULT
            binding.textContainer.setPadding(defaultPadding)
            binding.footerDivider.background = stkRound
        }
    }

    /**
     * 탭 깃발 문구 처리
     */
    private fun setHomeTabSubText(text: String?, isDisplay: Boolean, textColor: String?) {
        // The label is shown only when display is on and text is present; with no text it returns
        // before styling, keeping the empty text from clearFlags. A missing colour, or one
        // Color.parseColor rejects, falls back to the default colour.
        binding.titleText.run {
            visibility = if (isDisplay && !text.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
            if (text.isNullOrEmpty()) return

            letterSpacing = -0.06f
            typeface = Typeface.DEFAULT_BOLD
            this.text = text
            try {
                setTextColor(if (TextUtils.isEmpty(textColor)) ContextCompat.getColor(context!!, AppResources.color.color2_1) else Color.parseColor(textColor))
            } catch (e: Exception) {
                setTextColor(ContextCompat.getColor(context!!, AppResources.color.color2_1))
            }
        }
    }

    /**
     * 선택메뉴 셋팅
     */
    private fun setSelectedMenu() {
        // Mirrors setDefaultMenu with the selected round box, a bold title and 2dp padding, on the
        // divider for image tabs and the footer divider for text tabs.
        val selectedRound = ContextCompat.getDrawable(context, AppResources.drawable.low_home_tab_round_box_seleted)
        if (isImageType()) {
            // 이미지가 있는 탭에서 Divider 영역을 사용하니 배경처리..
            binding.divider.background = selectedRound
            binding.firstTitle.typeface = Typeface.DEFAULT_BOLD
            binding.imgContainer.setPadding(resources.getDimension(AppResources.dimen.size_2dp).toInt())
        } else {
            binding.footerDivider.background = selectedRound
            binding.thirdTitle.typeface = Typeface.DEFAULT_BOLD
            binding.textContainer.setPadding(resources.getDimension(AppResources.dimen.size_2dp).toInt())
        }
    }

    /**
     * 이미지탭 데이터설정
     */
    private fun settingImageHomeTAbData(title: String?, thumbnailImage: String?) {
        // 이미지 탭
        binding.imgContainer.visibility = View.VISIBLE
        binding.textContainer.visibility = View.GONE

        // An empty title leaves the previous text in place. The thumbnail always uses the
        // selected-state image URL, or the default drawable when there is none.
        if (!title.isNullOrEmpty()) {
            binding.firstTitle.text = title
        }

        if (thumbnailImage != null) {
            ImageLoader.loadImage(binding.thumbnailImage, thumbnailImage, AppResources.drawable.default_mo)
        } else {
            ImageLoader.loadResource(binding.thumbnailImage, AppResources.drawable.default_mo)
        }
    }

    /**
     * 이미지 탭 UI 셋팅
     */
    private fun settingImageTypeUI(title: String?, rowViewHeight: Int, isMultiTitle: Boolean) {
        settingImageHomeTAbData(title, subHomeMenu?.selectedTabImgUrl)

        // 탭의 높이 설정
        val layoutParams = binding.imgContainer.layoutParams
        // The image container takes the row height given to setData; the title allows two lines
        // when the raw name held "<br>".
        layoutParams.height = rowViewHeight
        binding.imgContainer.layoutParams = layoutParams

        binding.firstTitle.run {
            letterSpacing = -0.06f
            maxLines = if (isMultiTitle) 2 else 1
        }
    }

    /**
     * 텍스트탭 데이터설정
     */
    private fun settingTextHomeTabData(title: String?) {
        // 일반 text tab
        binding.imgContainer.visibility = View.GONE
        binding.textContainer.visibility = View.VISIBLE

        if (!title.isNullOrEmpty()) {
            binding.thirdTitle.text = title
        }

        // Fixed-scroll tabs (display type "H") get 8dp left and 8.5dp right margins, others 15dp
        // on both sides; top and bottom are always 8dp and 11dp. Nothing is applied unless the
        // title's params support margins.
        val padding = context.resources.getDimension(if (isFixedScroll()) AppResources.dimen.size_8dp else AppResources.dimen.size_15dp).toInt()
        val paddingRight = context.resources.getDimension(if (isFixedScroll()) AppResources.dimen.size_8dot5dp else AppResources.dimen.size_15dp).toInt()
        val marginTop = context.resources.getDimension(AppResources.dimen.size_8dp).toInt()
        val marginBottom = context.resources.getDimension(AppResources.dimen.size_11dp).toInt()
        (binding.thirdTitle.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
            setMargins(padding, marginTop, paddingRight, marginBottom)
            binding.thirdTitle.layoutParams = this
        }
    }

    /**
     * 일반 텍스트탭 UI 셋팅
     */
    private fun settingTextTypeUI(title: String?, rowViewHeight: Int, isMultiTitle: Boolean) {
        settingTextHomeTabData(title)

        val layoutParams = binding.textContainer.layoutParams
        layoutParams.height = rowViewHeight
        binding.textContainer.layoutParams = layoutParams

        binding.thirdTitle?.let {
            it.letterSpacing = -0.06f
            it.maxLines = if (isMultiTitle) 2 else 1
        }
    }

    /**
     * 보여져야 할 UI
     */
    private fun settingUI(rowViewHeight: Int) {
        // A missing menu or name returns here, leaving the view as clearFlags left it.
        val data = subHomeMenu ?: return
        var title = data.homeTabMenuNm ?: return
        // Checked before the replacement below, so "A<br>B" is multi-line; it becomes "A\nB" in a
        // fixed-scroll tab and "A B" otherwise, with two lines allowed in both.
        val isMultiTitle = title.contains("<br>")

        // 탭 깃발 문구 셋팅
        if (!TextUtils.isEmpty(title)) {
            title = title.replace("<br>", if (isFixedScroll()) "\n" else " ")

            // "Y" or a case-insensitive "true" shows the flag. Null or any other value hides it.
            val isDisplay = data.textFlagUseYn == "Y" || data.textFlagUseYn?.toBoolean() ?: false
            setHomeTabSubText(data.textFlagCnts, isDisplay, data.textFlagColorCd)

            // contentDescription 설정
            setContentDescription(title)
        }

        // 탭 타입별 셋팅
        if (isImageType()) {
            settingImageTypeUI(title, rowViewHeight, isMultiTitle)
        } else {
            settingTextTypeUI(title, rowViewHeight, isMultiTitle)
        }
    }

    override fun setData(
        menu: HomeMenuItem.SubHomeMenu?,
        tabType: String?,
        tabDispType: String?,
        selected: Boolean,
        posType: SubTabPosition,
        tabWidth: Int?,
        tabHeight: Int,
        isMultiLine: Boolean
    ) {
        clearFlags()
        this.subHomeMenu = menu
        this.subTabType = tabType
        this.subTabDispType = tabDispType
        this.positionType = posType

        (binding.secondLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
            // FIRST gets 18dp on the left, MIDDLE 6dp on the left, END 6dp left and 18dp right;
            // any other position keeps the existing margins. A width is set only for display type
            // "H" with a non-null tabWidth.
            val padding = context.resources.getDimension(AppResources.dimen.size_18dp).toInt()
            val paddingMiddle = context.resources.getDimension(AppResources.dimen.size_6dp).toInt()

            when (posType) {
                SubTabPosition.FIRST -> setMargins(padding, 0, 0, 0)
                SubTabPosition.END -> setMargins(paddingMiddle, 0, padding, 0)
                SubTabPosition.MIDDLE -> setMargins(paddingMiddle, 0, 0, 0)
                else -> {}
            }

            if (TextUtils.equals("H", tabDispType) && tabWidth != null) {
                width = tabWidth
            }

            binding.secondLayout.layoutParams = this
        }

        // Sets the state without the styling override so setContentDescription inside settingUI
        // sees the new value.
        super.setSelected(selected)
        settingUI(tabHeight)

        // Background 설정 뒤에 호출
        isSelected = selected
    }

    /**
     * Runs from the isSelected assignment at the end of setData and from any outside selection
     * change; the style chosen depends on the tab type stored by setData.
     */
    override fun setSelected(isSelected: Boolean) {
        super.setSelected(isSelected)
        if (isSelected) {
            setSelectedMenu()
        } else {
            setDefaultMenu()
        }
    }

    companion object {
        private val TAG = SubHomeTabScrollRowView::class.java.simpleName
    }
}

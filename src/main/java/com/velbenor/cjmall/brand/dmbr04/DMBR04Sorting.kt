/*
 * Draws one row of the brand product sorting list as two item views, fed from the left and right
 * contents of a DMBR04RowContentsApiTuple. setData stores the row, the home tab id and the
 * fragment, sets the outer margins and item backgrounds, and binds both items. After the next
 * layout pass it gives both items the height of the info layout. The click listeners are installed
 * once at construction and read the stored row at click time, so they act on the most recently
 * bound row. A click opens the content's link in a web view and sends a GA log.
 */
package com.velbenor.cjmall.brand.dmbr04

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.databinding.Dmbr04Binding
import com.velbenor.R
import com.velbenor.cjmall.brand.common.log.LogBrand
import com.velbenor.cjmall.brand.dmbr04.DMBR04Model.ContentsApiTuple
import com.velbenor.cjmall.brand.dmbr04.DMBR04Model.DMBR04RowContentsApiTuple
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.view.BaseModule

/**
 * 브랜드 상품 소팅
 */
class DMBR04Sorting @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseModule(context, attrs, defStyleAttr) {

    private val binding: Dmbr04Binding
    /**
     * Null until setData runs; a click before that does nothing.
     */
    private var rowContentsApiTuple: DMBR04RowContentsApiTuple? = null
    private var mainFragment: MainFragment? = null
    private var logGa: LogBrand = LogBrand()

    init {
        // Inflated without a parent and then attached with addModule.
        val view = LayoutInflater.from(context).inflate(R.layout.module_dmbr04, null)
        binding = Dmbr04Binding.bind(view)
        // Exposes this view to the layout's binding expressions under the name sorting.
        binding.sorting = this
        addModule(view)

        // Installed only once; the listeners look up rowContentsApiTuple when clicked, so
        // rebinding needs no new listeners.
        setItemClickListener()
    }

    fun setData(rowContentsApiTuple: DMBR04RowContentsApiTuple?, homeTabId: String?, mainFragment: MainFragment?) {
        // A null row leaves the view showing whatever it last displayed.
        if (rowContentsApiTuple == null) {
            return
        }

        this.rowContentsApiTuple = rowContentsApiTuple
        // Kept so the GA log sent on a click can report the tab.
        this.mHomeTabId = homeTabId
        this.mainFragment = mainFragment
        // Margins and backgrounds depend on the row's indexes and the total size, so they are
        // recomputed on every bind.
        setLayoutMargin(rowContentsApiTuple)
        setBgAndCornerRadius(rowContentsApiTuple)

        // 좌측 상품 설정
        binding.firstItemView.setData(rowContentsApiTuple.moduleApiTuple?.addInfoUseYn,
            rowContentsApiTuple.leftContentApiTuple, mHomeTabId, imageClickListListener)

        //우측 상품 설정
        binding.secondItemView.setData(rowContentsApiTuple.moduleApiTuple?.addInfoUseYn,
            rowContentsApiTuple.rightContentApiTuple, mHomeTabId, imageClickListListener)

        // 높이를 고려하지 않고 우선 레이아웃까지 그리게되면 높이값을 정확히 구할 수 없으므로 레이아웃이 그려진 후 다시 처리 하도록 한다.
        binding.infoLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            // Runs after layout, when infoLayout has a measured height; it removes itself first so
            // that each setData call resizes the items only once.
            override fun onGlobalLayout() {
                binding.infoLayout.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                // Both items get this same height, so the two cells of the row match.
                val height = binding.infoLayout.height

                // 좌측 상품의 높이 변경
                if (binding.firstItemView.layoutParams is ConstraintLayout.LayoutParams) {
                    (binding.firstItemView.layoutParams as ConstraintLayout.LayoutParams).height = height
                }

                // Changing layoutParams.height in place does not trigger a new measure, so a
                // layout request is needed.
                binding.firstItemView.requestLayout()

                // 우측 상품의 높이 변경
                if (binding.secondItemView.layoutParams is ConstraintLayout.LayoutParams) {
                    (binding.secondItemView.layoutParams as ConstraintLayout.LayoutParams).height = height
                }

                binding.secondItemView.requestLayout()
            }
        })

        DebugUtil.setEasterEgg(rowContentsApiTuple.moduleApiTuple?.dpModuleTpCd, binding.titleText)
    }

    private fun setItemClickListener() {
        // The left item opens the left content's link, and the right item opens the right
        // content's link.
        binding.firstItemView.setOnClickListener {
            val contentsApiTuple: ContentsApiTuple? = rowContentsApiTuple?.leftContentApiTuple
            goToBrandDetail(contentsApiTuple)
        }

        binding.secondItemView.setOnClickListener {
            val contentsApiTuple: ContentsApiTuple? = rowContentsApiTuple?.rightContentApiTuple
            goToBrandDetail(contentsApiTuple)
        }
    }

    /**
     * 브랜드 상세로 이동한다.
     */
    private fun goToBrandDetail(contentsApiTuple: ContentsApiTuple?) {
        // Neither navigation nor logging happens when the content or its link is null.
        contentsApiTuple?.contLinkUrl?.let { url ->
            NavigationUtil.gotoWebViewActivity(context, url)
            sendGAForGoToBrandDetail(contentsApiTuple)
        }
    }

    /**
     * GA 로그를 전송한다.
     */
    private fun sendGAForGoToBrandDetail(contentsApiTuple: ContentsApiTuple?) {
        // The module tuple comes from the stored row rather than from the content.
        logGa.sendBrandDetailItem(rowContentsApiTuple?.moduleApiTuple, contentsApiTuple?.contLinkTpCd?.code, contentsApiTuple?.repBrandInfo, mHomeTabId,
                contentsApiTuple?.contDpSeq, contentsApiTuple?.dpSeq,
                null, null, "브랜드", null)
    }

    /**
     * 레이아웃에 마진을 설정한다.
     */
    private fun setLayoutMargin(rowDMBR04RowContentsApiTuple: DMBR04RowContentsApiTuple?) {
        // One horizontal margin, converted from dp, is used for both the left and right sides.
        val rowMargin = ConvertUtil.dpToPixel(context, LEFT_AND_RIGHT_MARGIN_DP)
        var topMargin = 0
        var bottomMargin = 0
        val leftTopMargin = rowDMBR04RowContentsApiTuple?.leftContentApiTuple

        //상단 영역에 위치하면 마진을 add한다.
        if (leftTopMargin?.index == 0) {
            // Only the row whose left content has index 0, which is the first row, gets the top
            // margin.
            topMargin = ConvertUtil.dpToPixel(context, TOP_MARGIN_DP)
        }

        val rightBottomMargin = rowDMBR04RowContentsApiTuple?.rightContentApiTuple
        // A missing row or size counts as 0.
        val contentTotalSize = rowDMBR04RowContentsApiTuple?.contentTotalSize ?: 0

        //하단 영역의 블럭은 index가 contentTotalSize보다 1 작다.
        //하단 영역에 위치하면 마진을 add한다.
        if (rightBottomMargin?.index == (if (contentTotalSize > 0) contentTotalSize - 1 else 0)) {
            // The right content's index is compared with contentTotalSize - 1, or with 0 when the
            // size is 0; e.g. with 6 contents, the row whose right item has index 5 gets the 46 dp
            // bottom margin.
            bottomMargin = ConvertUtil.dpToPixel(context, BOTTOM_MARGIN_DP)
        }

        ViewUtil.setConstraint(binding.productLayout, binding.infoLayout, binding.productLayout, ConstraintSet.TOP, topMargin,
            binding.productLayout, ConstraintSet.BOTTOM, bottomMargin, binding.productLayout, ConstraintSet.LEFT, rowMargin,
            binding.productLayout, ConstraintSet.RIGHT, rowMargin)
    }

    /**
     * 배경 및 radius 영역을 설정한다.
     */
    private fun setBgAndCornerRadius(rowDMBR04RowContentsApiTuple: DMBR04RowContentsApiTuple?) {
        // Both items receive the same list total, each alongside its own content.
        val maxCount = rowDMBR04RowContentsApiTuple?.contentTotalSize ?: 0

        //좌측 영역 set
        binding.firstItemView.setBgAndCornerRadius(rowDMBR04RowContentsApiTuple?.leftContentApiTuple, maxCount)
        binding.secondItemView.setBgAndCornerRadius(rowDMBR04RowContentsApiTuple?.rightContentApiTuple, maxCount)
    }

    /**
     * Handed to both item views in setData; it only sends the GA log and does not navigate.
     */
    private val imageClickListListener: (ContentsApiTuple) -> Unit = {
        sendGAForGoToBrandDetail(it)
    }

    companion object {

        /**
         * Margins in dp, which setLayoutMargin converts to pixels.
         */
        private const val TOP_MARGIN_DP = 20
        private const val BOTTOM_MARGIN_DP = 46
        private const val LEFT_AND_RIGHT_MARGIN_DP = 18
    }
}

/*
 * Builds a horizontal scrolling category tab header inside this RelativeLayout from a
 * SwipeStylingProductCategoryModel. setData checks the tuple list, stores the selection callback
 * and home tab id, picks one keyword type for the whole header, then calls setScrollHeader.
 * setScrollHeader clears the tab view, converts each tuple to a NormalScrollTabData and adds the
 * tabs in order. Selections come back through mTabListener, which moves the highlight and passes
 * the index to the stored callback.
 */
package com.velbenor.cjmall.module.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.databinding.CategoryHeaderBinding
import com.velbenor.R
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.module.model.NormalScrollTabData
import com.velbenor.cjmall.module.model.swipe.SwipeStylingProductCategoryModel
import com.velbenor.cjmall.module.rowview.ModuleNormalScrollTabView

/**
 * 스와이프 스타일링 상품 카테고리 모듈 A헤더
 *
 */
class SwipeStylingProductCategoryModuleAHeader : RelativeLayout {

    companion object {
        private const val KEYWORD_TYPE_IMAGE = "I"
        private const val KEYWORD_TYPE_TEXT = "T"
        private val TAG = SwipeStylingProductCategoryModuleAHeader::class.java.simpleName
    }

    /**
     * Null until initView runs from a constructor, so every later access uses safe calls.
     */
    private var binding: CategoryHeaderBinding? = null
    private var contentApiTuple : ArrayList<SwipeStylingProductCategoryModel.ContentsApiTuple>? = null
    private var onSelectedTabItemListener: ((Int) -> Unit)? = null
    /**
     * Stored by setData and passed to each tab item and to each tab's GA data.
     */
    private var homeTabId: String? = null

    /**
     * Registered on the scroll tab view in setScrollHeader. Negative positions are ignored.
     * Otherwise the highlight moves first and the outer callback then gets the same index. isInit
     * is not used.
     */
    private val mTabListener = object : ModuleNormalScrollTabView.OnTabListener {
        override fun onSelectedTabItem(position: Int, isInit: Boolean) {
            if(position < 0) return
            binding?.scrollTabView?.setCurrentPosition(position)
            onSelectedTabItemListener?.invoke(position)


        }
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        initView()
    }


    /**
     * Inflates with attachToRoot true, so the layout becomes a child of this view.
     */
    private fun initView() {
        binding = DataBindingUtil.inflate<CategoryHeaderBinding>(
            LayoutInflater.from(context),
            R.layout.module_swipe_styling_product_category_header_a,
            this,
            true
        )
    }

    /**
     * 스크롤 탭 뷰 셋팅
     * @param keywordType 키워드 타입
     * @param model 카테고리 모델
     */
    private fun setScrollHeader(keywordType: String, model: SwipeStylingProductCategoryModel) {

        // A null or empty list returns before the tab view is touched, so any tabs already shown
        // stay.
        val contentsApiTupleSize = model.contApiTupleList?.size ?: return
        if (contentsApiTupleSize == 0) return

        //키워트 타입을 정의해서 보내준다.
        val categoryKeywordType = if (TextUtils.isEmpty(keywordType)) "T" else keywordType

        // Clears old tabs so that repeated calls don't stack duplicates. The listener is set
        // before any item is added.
        binding?.scrollTabView?.removeAllViews()

        val scrollTabData = swipeStyingProductCategoryModelAToScrollTabData(model)
        binding?.scrollTabView?.apply {
            initTabLayout()
            setListener(mTabListener)
        }
        // Adds one tab per tuple in list order. The last argument is true only for the final
        // index: with 3 tuples, only i = 2 passes true. Every tab gets the header-wide keyword
        // type, not the per-tab type set during conversion.
        for (i in 0 until contentsApiTupleSize) {
            if (scrollTabData == null) {
                return
            }

            val normalScrollTabData = scrollTabData[i] ?: return
            binding?.scrollTabView?.addScrollTabItem(
                normalScrollTabData,
                categoryKeywordType,
                contentsApiTupleSize,
                i,
                homeTabId,
                i >= contentsApiTupleSize - 1
            )
        }

        binding?.scrollTabView?.actionMenuEvent(model.contApiTupleList?.size ?: 0, 0, true, false)
    }


    /**
     * 기존 NormalScrollTabData 를 사용하므로 모델변경
     * @param model
     */
    private fun swipeStyingProductCategoryModelAToScrollTabData(
        model: SwipeStylingProductCategoryModel
    ): java.util.ArrayList<NormalScrollTabData> {

        // Returns an empty list when the model has no tuples, otherwise one entry per tuple.
        val normalScrollTabDataList = java.util.ArrayList<NormalScrollTabData>()

        val categoryList = model.contApiTupleList ?: return normalScrollTabDataList

        for (categoryTuple in categoryList) {

            val normalScrollTabData = NormalScrollTabData()

            normalScrollTabData.contOnImgFileUrl = categoryTuple.contImgFileUrl
            normalScrollTabData.contVal = categoryTuple.contVal
            normalScrollTabData.tbimgClickCd = categoryTuple.tbimgClickCd
            normalScrollTabData.tbtexClickCd = categoryTuple.tbtexClickCd
            normalScrollTabData.homeTabClickCd = categoryTuple.homeTabClickCd
            // The per-tab type is "I" when this tuple has an image URL and "T" otherwise, so URLs
            // ["", "a.jpg"] give T and then I.
            normalScrollTabData.keywordType = if (TextUtils.isEmpty(categoryTuple.contImgFileUrl)) "T" else "I"

            // homeTabId must already be stored when this runs, which setData does before calling
            // setScrollHeader.
            val gaData = GAModuleModel().setModuleEventTagData(
                model.moduleApiTuple,
                homeTabId,
                categoryTuple.contDpSeq,
                categoryTuple.dpSeq,
                null
            )

            normalScrollTabData.gaModuleModel = gaData

            normalScrollTabDataList.add(normalScrollTabData)
        }

        return normalScrollTabDataList
    }


    fun setData(
        swipeStylingProductCategoryModel: SwipeStylingProductCategoryModel?,
        homeTabId: String?,
        listener: (Int) -> Unit
    ) {

        // A null model or an empty list leaves the listener, homeTabId and current tabs unchanged.
        if (swipeStylingProductCategoryModel?.contApiTupleList == null || swipeStylingProductCategoryModel.contApiTupleList?.size == 0) {
            return
        }

        onSelectedTabItemListener = listener
        this.homeTabId = homeTabId
        contentApiTuple = swipeStylingProductCategoryModel.contApiTupleList
        // The header type is "I" if any tuple has a non-empty image URL, so ["", "a.jpg", null]
        // gives "I". When every URL is empty or null, the type is "T".
        val keywordType = contentApiTuple?.let {
            if(it.any { !it.contImgFileUrl.isNullOrEmpty() }) "I" else "T"
        } ?: "T"
        /**
         * 카테고리 Header scrollTabView
         */
        setScrollHeader(
            keywordType,
            swipeStylingProductCategoryModel
        )
    }

    /**
     * 타바 선택 index 변경
     *
     * @param position
     */
    fun setHeaderIndex(position: Int) {
        // Moves the highlight directly, without going through mTabListener, so
        // onSelectedTabItemListener is not called here.
        binding?.scrollTabView?.setCurrentPosition(position)
    }
}

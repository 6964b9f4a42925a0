/*
 * Renders one cell of a two-column olive market gallery, showing a content tuple's image, title
 * and video badge, and opens the layer screen with the full list when tapped. setData(contents,
 * homeTabId, listener) stores module and tab info, then either requests the first page (isStart)
 * or renders the tuple through setData(contents). Rendering a tuple flagged isExistMoreData
 * requests the next page. Each fetched page is flagged and padded by remodelExistMoreData, passed
 * through remodel, and handed to the listener. mPageNo is shared between these calls and advances
 * once per request.
 */
package com.velbenor.cjmall.module.view.olivemarket

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.ModuleOliveMarketBGalleryBinding
import com.velbenor.R
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.main.MainActivity
import com.velbenor.cjmall.main.StackHomeTabActivity
import com.velbenor.cjmall.module.OnCompleteLoadModuleListListener
import com.velbenor.cjmall.module.activity.OliveMarketModuleLayerActivity
import com.velbenor.cjmall.module.model.olivemarket.ContentType
import com.velbenor.cjmall.module.model.olivemarket.OliveMarketModel
import com.velbenor.common.lib.imagedownload.ImageLoader
import com.velbenor.common.player.util.VideoUtil
import com.velbenor.common.util.OShoppingLog
import rx.android.schedulers.AndroidSchedulers

/**
 * Built from a Context only; init inflates the layout, so binding is ready before any setter is
 * called.
 */
class OliveMarketModuleBGallery @JvmOverloads constructor(
        context: Context
) : OliveMarketModule(context) {

    companion object {
        private const val IMAGE_SIZE_HEIGHT = 640
        /**
         * setImage passes this value for both width and height, so images are requested at 640 by
         * 640.
         */
        private const val IMAGE_SIZE_WIDTH = 640
        private const val IMAGE_SIZE_LOW_WIDTH = 320
        private const val IMAGE_SIZE_LOW_HEIGHT = 320
    }


    private val TAG = OliveMarketModuleBGallery::class.java.simpleName

    /**
     * Assigned in initView during construction; every other method reads it without a check.
     */
    private lateinit var binding: ModuleOliveMarketBGalleryBinding

    /** 모듈 ID */
    private var mModuleId: String? = null
    /** 뷰 타입 */
    private var mViewType: String? = null
    /** 홈탭 ID */
    private var mHomeTabId: String? = null
    /** 홈탭 클릭 코드 */
    private var mHomeTabClickCd: String? = null
    /** 콘텐츠 클릭 코드 */
    private var mContentsClickCd: String? = null
    /** 컨텐츠 코드 */
    private var mContentCd: String? = null
    /** 올리브마켓 레이어 페이징 */
    private var mPageNo: Int = 0
    /** 컨텐츠 타입 */
    private var mContentTypeTupleList: ArrayList<ContentType>? = null
    /** 선택된 위치 */
    private var mSelectedPosition: Int = 0

    /**
     * 비어있는 모듈
     */
    private var mIsEmptyModule: Boolean = false

    /** 올리브마켓 컨텐츠 API */
    private var contentsApiTuple: OliveMarketModel.ContentsApiTuple? = null

    /** 올리브마켓 모듈 API */
    private var moduleApiTuple: OliveMarketModel.ModuleApiTuple? = null

    /**
     * 목록 로드 완료 리스너
     */
    private var mCompleteLoadDataListener: OnCompleteLoadModuleListListener? = null


    /**
     * Runs initView so the layout exists before setData or any margin setter is used.
     */
    init {
        initView()
    }

    /**
     * Inflates with attachToRoot true so the layout becomes this view's child, then gives the
     * layout's data binding variable gallery this instance.
     */
    fun initView() {
        val  inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.module_olive_market_b_gallery, this, true) as ModuleOliveMarketBGalleryBinding
        binding.gallery = this
    }

    /**
     * 데이터 설정
     * @param contents
     * @param homeTabId
     * @param listener
     */
    fun setData(contents: OliveMarketModel.ContentsApiTuple, homeTabId: String?, listener: OnCompleteLoadModuleListListener?) {
        mHomeTabId = homeTabId
        mCompleteLoadDataListener = listener

        // Uses the inherited setModuleInfo with the tab id and the tuple's module, banner, keyword
        // and content-type fields.
        setModuleInfo(homeTabId, contents.dpCateModuleId, contents.bannDpSeq, contents.keywordDpSeq, contents.contTpNo)

        /* 모듈 ID */
        mModuleId = contents.dpCateModuleId
        /* 뷰 타입 */
        mViewType = contents.viewTpCd
        /* 페이징 */
        mPageNo = contents.pageNo
        /* 컨텐츠 타입 */
        mContentTypeTupleList = contents.galleryContentTypeTupleList
        /* 올리브마켓 모듈 */
        moduleApiTuple = contents.moduleApiTuple

        // Kept so sendGA can read contDpSeq and dpSeq from the last tuple set here.
        contentsApiTuple = contents

        var contCd = ""
        // With dpCateContId "12" and contVal "A", mContentCd becomes "12,A"; when both are empty,
        // mContentCd keeps its previous value.
        if (!TextUtils.isEmpty(contents.dpCateContId) || !TextUtils.isEmpty(contents.contVal)) {
            contCd = "${contents.dpCateContId},${contents.contVal}"
            mContentCd = contCd
        }

        // 맨 처음 시작인 경우 데이터를 요청한다.
        if (contents.isStart) {
            OShoppingLog.DEBUG_LOG(TAG, "setData() isStart")
            requestOliveMarketItem(true)
        } else {
            OShoppingLog.DEBUG_LOG(TAG, "setData() no start")
            setData(contents)
        }
    }

    /**
     * 데이터 설정
     * @param contents
     */
    fun setData(contents: OliveMarketModel.ContentsApiTuple) {
        // Renders one tuple; the click code saved here is the one later sent by onClickContents.
        val contentsClickCd = contents.tbimgClickCd

        mHomeTabClickCd = contents.homeTabClickCd
        mContentsClickCd = contentsClickCd

        // Padding tuples from checkItemSize land here; the cell is hidden and mIsEmptyModule makes
        // onClickContents ignore taps.
        if(contents.isEmptyModule){
            mIsEmptyModule = true
            binding.container.visibility = View.GONE
        } else {
            mIsEmptyModule = false

            /* 이미지 설정 */
            setImage(contents.contImgFileUrl1)

            /* 컨텐츠 타이틀 설정 */
            setTitleView(contents.contTextCont1, contents.contTextCont2)

            /* 비디오 아이콘 설정 */
            setVideoIcon(contents)

            // Needs the container's parent to use RelativeLayout.LayoutParams, or the cast in
            // setMargin throws.
            setMargin(contents.isLeftItem)

            // Hides cells whose selected position reaches the display count, compared as Long:
            // with contsDispCnt 4, position 3 shows and position 4 is hidden. With no count, the
            // cell always shows.
            contents.moduleApiTuple?.contsDispCnt?.let {
                if(mSelectedPosition.toLong() >= it.toLong()) {
                    binding.container.visibility = View.GONE 
                } else {
                    binding.container.visibility = View.VISIBLE
                }
            } ?: let {
                binding.container.visibility = View.VISIBLE
            }
        }

        OShoppingLog.DEBUG_LOG(TAG, "setData() isExistMoreData : " + contents.isExistMoreData)
        // 추가 데이터가 있으면 다음 페이지 요청
        if (contents.isExistMoreData) {
            requestOliveMarketItem(false)
        }
    }

    /**
     * 선택 위치 설정
     * @param position
     */
    fun setSelectedPosition(position: Int) {
        // Negative positions are ignored, so the previous position stays in place.
        if(position < 0) return

        mSelectedPosition = position
    }

    /**
     * 선택 위치
     */
    fun getSelectedPosition(): Int {
        return mSelectedPosition
    }

    /**
     * 좌측/우측 여백 설정
     * @param isLeftItem
     */
    fun setMargin(isLeftItem: Boolean) {
        // A left cell gets 18dp outside and 1dp inside, and a right cell the mirror, so two
        // neighbouring cells leave a 2dp gap between them.
        val layoutParams = binding.container.layoutParams as RelativeLayout.LayoutParams

        if (isLeftItem) {
            layoutParams.leftMargin = context.resources.getDimension(R.dimen.size_18dp).toInt()
            layoutParams.rightMargin = context.resources.getDimension(R.dimen.size_1dp).toInt()
        } else {
            layoutParams.leftMargin = context.resources.getDimension(R.dimen.size_1dp).toInt()
            layoutParams.rightMargin = context.resources.getDimension(R.dimen.size_18dp).toInt()
        }

        binding.container.layoutParams = layoutParams
    }

    /**
     * 모듈 상단 여백 설정
     * @param isStart
     */
    fun setModuleStartMargin(isStart: Boolean) {
        // The first row gets a 20dp top margin; every other row gets 0.
        val layoutParams = binding.container.layoutParams as RelativeLayout.LayoutParams

        if(isStart) {
            layoutParams.topMargin = ConvertUtil.dpToPixel(context, 20)
        } else {
            layoutParams.topMargin = 0
        }

        binding.container.layoutParams = layoutParams
    }

    /**
     * 좌측/우측 세로 구분자 설정
     * @param isLeftItem
     */
    fun setVerticalDivider(isLeftItem: Boolean) {
        // Needs the container's parent to use LinearLayout.LayoutParams; the left item aligns to
        // START and the right item to END.
        val layoutParams = binding.container.layoutParams as LinearLayout.LayoutParams

        if (isLeftItem) {
            layoutParams.gravity = Gravity.START
        } else {
            layoutParams.gravity = Gravity.END
        }

        binding.container.layoutParams = layoutParams
    }

    /***************************************************************************************************************
     *
     * Method
     *
     */

    private fun remodelExistMoreData(contents: ArrayList<OliveMarketModel.ContentsApiTuple>?, isExistMoreData: Boolean): ArrayList<OliveMarketModel.ContentsApiTuple>? {
        // Mutates the tuples in place. Every tuple except the last is cleared of both flags, and
        // the last one carries isExistMoreData. For 3 tuples with no more data, tuples 0 and 1 get
        // false/false and tuple 2 gets isExistMoreData false and isLastOfSameModule true.
        val contentsApiList = contents ?: return null

        val size = contentsApiList.size

        contentsApiList.forEachIndexed { index, contentsApiTuple ->

            if (index < size - 1) {
                contentsApiTuple.isExistMoreData = false
                contentsApiTuple.isLastOfSameModule = false
            } else {
                contentsApiTuple.isExistMoreData = isExistMoreData
                contentsApiTuple.isLastOfSameModule = !isExistMoreData
            }
        }

        // Only the final page is padded, so earlier pages keep their sizes as received.
        if(!isExistMoreData) {
            return checkItemSize(contents)
        }

        return contentsApiList
    }

    /**
     * 아이템 개수 체크
     * @param contents
     */
    private fun checkItemSize(contents: ArrayList<OliveMarketModel.ContentsApiTuple>?): ArrayList<OliveMarketModel.ContentsApiTuple>? {
        // When CommonUtil.isEvenNumber reports the size as not even (for example 5), an empty
        // tuple is appended, making 6 so the last grid row is filled. Null or empty lists are
        // returned unchanged.
        if (contents != null && contents.size > 0 && !CommonUtil.isEvenNumber(contents.size)) {
            val emptyTuple = OliveMarketModel.ContentsApiTuple()
            emptyTuple.isEmptyModule = true
            emptyTuple.isExistMoreData = false
            emptyTuple.isLastOfSameModule = true

            contents.add(emptyTuple)
        }

        return contents
    }

    /**
     * 첫 번째 항목에만 컨텐츠 타입 표시
     * @param contents
     */
    private fun getContentTypeFlag(contents: ArrayList<OliveMarketModel.ContentsApiTuple>): ArrayList<OliveMarketModel.ContentsApiTuple> {
        // Only index 0 gets isShowContentsType true; all later tuples get false.
        contents.forEachIndexed { index, contentsApiTuple ->
            contentsApiTuple.isShowContentsType = index == 0
        }

        return contents
    }

    /**
     * 올리브마켓 API 한 페이지 요청
     */
    private fun requestOliveMarketItem(isStart: Boolean) {
        // Paging View
        if (!isStart) {
            // The paging indicator is shown only for follow-up pages, not for the first request.
            showPagingMore()
        }

        // Incremented before the request, so the first call asks for contents.pageNo + 1, and
        // remodel receives that same number.
        mPageNo++

        requestOliveMarketItem(mPageNo)?.run {
            // Results are handled on the main thread because they touch views and the listener.
            observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        OShoppingLog.DEBUG_LOG(TAG, "requestOliveMarketItem()")

                        // Both indicators are hidden before the null check, so a null result still
                        // clears them.
                        hidePagingMore()
                        hideProgressbar()

                        // A null result ends handling without notifying the listener.
                        if (it == null) return@subscribe

                        // Flags and padding are applied before remodel so the listener gets the
                        // final tuple flags.
                        val contentsList = remodelExistMoreData(it.contApiTupleList, it.isExistMoreData)

                        val remodelList = remodel(
                                    moduleApiTuple,
                                    contentsList,
                                    mContentTypeTupleList,
                                    "DM0044B_GALLERY",
                                    mModuleId,
                                    mViewType,
                                    it.tcmdClickCd,
                                    it.homeTabClickCd,
                                    mPageNo
                            )

                        // 로드 완료 리스너에 페이지 아이템 전달
                        mCompleteLoadDataListener?.onComplete(remodelList, mModuleId, "DM0044B_GALLERY")
                    }, {
                        // On failure the error is only logged and the listener is not called.
                        hidePagingMore()
                        hideProgressbar()

                        OShoppingLog.e(TAG, "requestOliveMarketItem() Exception", it)
                    })
        }
    }

    /**
     * Returns true if any page tuple has contTpCd "V" (case ignored); a null or empty page list
     * gives false.
     */
    private fun isHasVideoContent(item: OliveMarketModel.ContentsApiTuple): Boolean {
        if (item.contPageTupleList != null && item.contPageTupleList!!.size != 0) {
            for (contentsInfo in item.contPageTupleList!!) {
                if ("V".equals(contentsInfo.contTpCd, ignoreCase = true)) {
                    return true
                }
            }
        }
        return false
    }

    private fun setVideoIcon(item: OliveMarketModel.ContentsApiTuple) {
        // The badge is shown for video content and removed from layout (GONE) otherwise.
        if(isHasVideoContent(item)) {
            binding.badge.visibility = View.VISIBLE
        } else {
            binding.badge.visibility = View.GONE
        }
    }

    private fun setImage(imgUrl: String?) {
        // A null or empty URL falls back to default_mo without a load; a failed load also shows
        // default_mo, and a cleared load shows the loader's placeholder.
        if(TextUtils.isEmpty(imgUrl)){
            /* 기본 이미지 설정 */
            binding.image.setImageResource(R.drawable.default_mo)
        } else {
            val listener = object : ImageLoader.OnResourceListener{
                override fun onResourceReady(resource: Drawable) {
                    binding.image.setImageDrawable(resource)
                }

                override fun onLoadFailed() {
                    binding.image.setImageResource(R.drawable.default_mo)
                }

                override fun onResourceCleared(placeholder: Drawable?) {
                    binding.image.setImageDrawable(placeholder)
                }
            }

            /* 이미지 설정 */
            ImageLoader.loadImageWithSize(listener, imgUrl!!, IMAGE_SIZE_WIDTH, IMAGE_SIZE_WIDTH)
        }
    }

    /**
     * 이미지 크기를 컨테이너 너비에 맞춘 정사각형으로 설정
     */
    private fun setImageSize() {
        // Posted so the container has been laid out and its width is known; the image is then
        // sized to width by width, making a square.
        binding.container.post {
            val width = binding.container.width
            val layoutParams = binding.image.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = width
            layoutParams.height = width
            binding.image.layoutParams = layoutParams
        }
    }

    /**
     * Null or empty labels become "". With "A" and "B" the title is "A\nB\n"; with an empty first
     * label it is just "B"; with both empty it is "".
     */
    private fun setTitleView(label1: String?, label2: String?) {
        var cont1 = label1
        var cont2 = label2
        if(TextUtils.isEmpty(label1)){
            cont1 = ""
        }
        if(TextUtils.isEmpty(label2)){
            cont2 = ""
        }

        var title = cont1
        // cont1 has been replaced with "" when empty, so the null fallback here is never the
        // deciding case.
        if(title?.isNotEmpty() ?: false) {
            title = "$title" + "\n" + "$cont2" + "\n"
        } else {
            title = "$title" + "$cont2"
        }

        binding.title.text = title
    }

    /***************************************************************************************************************
     *
     * EventHandler
     *
     */
    /**
     * 컨텐츠 아이템 클릭 이벤트 처리
     */
    fun onClickContents() {
        // Padding cells take no action on tap.
        if(mIsEmptyModule) return
        // Opens the type B layer at mSelectedPosition with the list held by the hosting activity,
        // which is null for any other context.
        NavigationUtil.gotoOliveMarketLayer(context, OliveMarketModuleLayerActivity.ViewType.TYPE_B, mModuleId, mHomeTabId, mSelectedPosition, getOliveMarketList())

        // Sent after navigation, using the tbimgClickCd saved by setData(contents).
        sendGA(mContentsClickCd)
    }

    /***************************************************************************************************************
     *
     * GA Method
     *
     */
    /**
     * GA 코드 전송
     * @param clickCode
     */
    private fun sendGA(clickCode: String?) {
        // Tags the event with the module tuple and the content and display sequence numbers from
        // the last stored contents tuple.
        GAModuleModel().run {
            setModuleEventTagData(moduleApiTuple, mHomeTabId, contentsApiTuple?.contDpSeq, contentsApiTuple?.dpSeq, null)
                    .setGALinkTpNItemInfo(null, null, null)
                    .sendModuleEventTag("썸네일", null, "클릭", "click", clickCode)

        }
    }

    /**
     * Checks the context's runtime type directly, so only a MainActivity or StackHomeTabActivity
     * context supplies a list.
     */
    private fun getOliveMarketList(): ArrayList<OliveMarketModel.ContentsApiTuple>? {
        return if(context is MainActivity) {
            (context as MainActivity).getOliveMarketList(mModuleId)
        } else if(context is StackHomeTabActivity) {
            (context as StackHomeTabActivity).getOliveMarketList(mModuleId)
        } else {
            null
        }
    }

    /**
     * This view holds no player, so the video hooks from OliveMarketModule are empty.
     */
    override fun pauseAllVideo() {

    }

    override fun releaseAllVideo(isMaintainReleasedState: Boolean) {

    }

    override fun playContinueAfterReturn(intent: Intent?) {

    }

    /**
     * Returns null, so this module reports no views for video autoplay.
     */
    override fun getMiddleVideoModule(pivotType: VideoUtil.VideoAutoplayPivot): SparseArray<View>? {
        return null
    }
}

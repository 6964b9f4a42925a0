/*
 * Shows one ranked brand as a header with a collapsible, horizontally scrolling product row, a
 * like (zzim) toggle and a recent-purchase count label. setData stores the entity, builds the
 * adapter items through setRankList, installs a scroll listener that records the scroll position
 * into scrollInfo, and restores the entity's saved scroll. The expanded state lives in
 * data.isExpanded and is kept in step with the views by viewOpenSetting; tapping the content area
 * flips it with animated height changes. A like tap updates the icon at once and sends an update
 * to the brand zzim process manager. While attached, logged in and holding a non-empty homeTabId,
 * the view observes that manager's set of liked brand codes and redraws the icon from it; setData
 * must run before attachment for that registration to happen.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk06.view.component

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.animation.Transformation
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ModuleMrnk06ProductBinding
import com.ralnomex.ecomm.common.constants.AmplitudeConstants
import com.velbenor.R
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBottomButtonEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk06.BrandRankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk06.MRNK06AContentEntity
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.component.module.component.listing.HorizontalListingProductEntity
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessType
import com.velbenor.cjmall.module.manager.process.ModuleProcessUpdateCase
import com.velbenor.cjmall.module.manager.process.brand.BrandZzimModuleProcessManager
import com.velbenor.common.lib.imagedownload.ImageLoader
import com.velbenor.common.view.CustomRecyclerView
import com.velbenor.log.module.hometab.mrnk06.LogMRNK06A
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat

/**
 * Implements OnDetectedMoveListener so the product list reports horizontal moves to
 * onDetectedMoveX.
 */
class MRNK06AContentItemView : ConstraintLayout, CustomRecyclerView.OnDetectedMoveListener {

    /**
     * Set only by setData; attach and detach register the zzim process only when this is
     * non-empty.
     */
    private var homeTabId: String? = null
    private val binding: ModuleMrnk06ProductBinding
    private val adapter: MRNK06AContentProductAdapter
    private var mainFragment: MainFragment? = null
    var expandListener: OnExpandStateListener? = null
    var scrollInfoListener: OnScrollInfoListener? = null
    private val decorator: ItemDecorator
    /**
     * Replaced by setRankList; its isExpanded flag is written by viewOpenSetting, so the expanded
     * state travels with the entity when a view is rebound.
     */
    var data: BrandRankEntity? = null

    /**
     * One instance per view: setData overwrites brandCd, the scroll listener overwrites position
     * and offset, and the same object is passed to scrollInfoListener on every scroll.
     */
    var scrollInfo: MRNK06AContentEntity.ScrollInfo = MRNK06AContentEntity.ScrollInfo()
    var isLastItem: Boolean = false
    /**
     * Kept so setData can remove the previous listener before adding a new one; without this, each
     * rebind would stack another listener.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Receives the whole set of liked brand codes. If the current brand's code is in it, the icon
     * shows liked without animation; otherwise it shows unliked. Nothing changes while data or its
     * repBrandCd is null.
     */
    private val zzimCodeSetObserver = Observer<HashSet<String>?> { zzimCodes ->
        this.data?.let { data ->
            data.repBrandCd?.let {
                if (!zzimCodes.isNullOrEmpty() && zzimCodes.contains(it)) {
                    setLikeBrand(false)
                } else {
                    setUnlikeBrand()
                }
            }
        }
    }

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.module_mrnk06_product, this, true)
        binding.recyclerView.apply {
            // adapter and decorator are already assigned here, because the init block runs after
            // the super call and before each constructor body.
            adapter = this@MRNK06AContentItemView.adapter
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
            // Guards against adding the same spacing decoration twice.
            if (itemDecorationCount == 0) {
                addItemDecoration(decorator)
            }
            setInterceptTouchEventMargin(this.context.resources.getDimension(R.dimen.size_20dp).toInt())
            setOnDetectedMoveListener(this@MRNK06AContentItemView)
        }
        binding.fourthImage.setOnClickListener {
            onClickLikeBrand()
        }
        // Every instance starts in the unliked state until the observer or a click changes it.
        setUnlikeBrand()
    }

    /**
     * Same setup as the single-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.module_mrnk06_product, this, true)
        binding.recyclerView.apply {
            adapter = this@MRNK06AContentItemView.adapter
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
            if (itemDecorationCount == 0) {
                addItemDecoration(decorator)
            }
            setInterceptTouchEventMargin(this.context.resources.getDimension(R.dimen.size_20dp).toInt())
            setOnDetectedMoveListener(this@MRNK06AContentItemView)
        }
        binding.fourthImage.setOnClickListener {
            onClickLikeBrand()
        }
        setUnlikeBrand()
    }

    /**
     * Same setup as the single-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.module_mrnk06_product, this, true)
        binding.recyclerView.apply {
            adapter = this@MRNK06AContentItemView.adapter
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
            if (itemDecorationCount == 0) {
                addItemDecoration(decorator)
            }
            setInterceptTouchEventMargin(this.context.resources.getDimension(R.dimen.size_20dp).toInt())
            setOnDetectedMoveListener(this@MRNK06AContentItemView)
        }
        binding.fourthImage.setOnClickListener {
            onClickLikeBrand()
        }
        setUnlikeBrand()
    }

    init {
        adapter = MRNK06AContentProductAdapter()
        decorator = ItemDecorator(context)
    }

    /**
     * A null data counts as collapsed, so it expands. When expanding, the list also jumps back to
     * the first product.
     */
    private fun checkExtend() {
        if (data?.isExpanded == true) {
            collapseProduct()
        } else {
            expandProduct()
            binding.recyclerView.scrollToPosition(0)
        }
    }

    /**
     * Shrinks the view from its current measured height to zero. interpolatedTime.toInt() is 1
     * only at the final frame, because any value below 1.0 truncates to 0.
     */
    private fun collapseView(view: View) {
        val initHeight = view.measuredHeight
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                when {
                    interpolatedTime.toInt() == 1 -> {
                        // At the end the view is hidden and its height reset to WRAP_CONTENT, so a
                        // later expand measures the natural height; viewOpenSetting(false) then
                        // clears data.isExpanded.
                        view.visibility = GONE
                        view.layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT
                        viewOpenSetting(false)
                    }
                    else -> {
                        view.layoutParams.height = initHeight - (initHeight * interpolatedTime).toInt()
                        view.requestLayout()
                    }
                }
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        // Pixel height divided by density gives dp, so the speed is 1 dp per ms; for example,
        // 600px at density 3 lasts 200 ms.
        animation.duration = (initHeight / view.context.resources.displayMetrics.density).toLong()
        view.startAnimation(animation)
    }

    /**
     * Measures the view at the parent's exact width with unbounded height to find the target
     * height, then starts it at height 0 and visible and grows it from there.
     */
    private fun expandView(view: View) {
        val v = view.parent as View
        view.measure(View.MeasureSpec.makeMeasureSpec(v.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val targetHeight = view.measuredHeight

        view.layoutParams.height = 0
        view.visibility = VISIBLE
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                if (interpolatedTime.toInt() == 1) {
                    // Ending on WRAP_CONTENT lets the content resize itself after the animation
                    // instead of staying fixed at the measured height.
                    view.layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT
                } else {
                    view.layoutParams.height = (targetHeight * interpolatedTime).toInt()
                }
                view.requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        // 1dp/ms
        animation.duration = (targetHeight / view.context.resources.displayMetrics.density).toLong()
        view.startAnimation(animation)
    }

    private fun getBrandZzimModuleManager(): BrandZzimModuleProcessManager? {
        // Returns null when no BRAND_ZZIM process is registered or when it is not of this type;
        // callers then skip the call.
        return ModuleProcessManager.getInstance().getProcess(ModuleProcessType.BRAND_ZZIM) as? BrandZzimModuleProcessManager
    }

    /**
     * 저장된 스크롤 포지션 복원
     */
    private fun keepScroll(scrollInfo: MRNK06AContentEntity.ScrollInfo?) {
        // With no saved info, the list simply starts at the first product.
        if (scrollInfo == null) {
            binding.recyclerView.scrollToPosition(0)
        } else {
            // The saved offset is kept only when the saved position is before the last two items;
            // otherwise the list scrolls to the position with offset 0.
            val lens = (data?.itemInfoList?.size ?: 0) - 2
            var position = scrollInfo.scrollPos
            val width = ConvertUtil.dpToPixel(context, 134)
            var offset = 0
            if (position < lens) {
                offset = scrollInfo.scrollOffset
                // Reduces the saved total scroll offset to at most one 134dp step. For example,
                // with width 134 an offset of 300 becomes 166 and then 32; an offset of 268 stops
                // at 134.
                while (offset > width) {
                    offset -= width
                }
            }
            (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, offset)
        }
    }

    private fun makeLandingButtonModel(entity: BrandRankEntity): CommonBottomButtonEntity {
        // A null brandLinkUrl becomes an empty link rather than failing.
        val buttonEntity = CommonBottomButtonEntity(context.getString(R.string.mrnk06a_move_brand), entity.brandLinkUrl ?: "")
        buttonEntity.moduleBaseInfo = entity.moduleBaseInfo

        // GA 소팅탭|전체, 9depth 브랜드명|바로가기
        buttonEntity.name7Depth = String.format("소팅탭|%s", entity.ctgNm)
        buttonEntity.name9Depth = String.format("%s|바로가기", entity.repBrandNm)
        buttonEntity.seq7Depth = GAModuleModel().convertFrontSeqFormat(entity.selectedCtgPos)
        // The admin sequence is set only when the category display sequence exists.
        entity.ctgDpSeq?.let {
            buttonEntity.adminSeq7Depth = GAModuleModel().convertSeqFormat(it.toString())
        }

        //Amplitude
        buttonEntity.amplitudeContentLinkType = AmplitudeConstants.LinkType.LINK_BRAND.typeCode
        buttonEntity.amplitudeContentLinkName = entity.repBrandNm
        buttonEntity.amplitudeContentLinkValue = entity.repBrandCd

        return buttonEntity
    }

    private fun onClickLikeBrand() {
        // The icon's selected flag is treated as the current like state. The icon is flipped
        // first, then the update request and the analytics event follow. When logged out, only the
        // login dialog is shown, and nothing happens at all if mainFragment is null.
        if (LoginSharedPreference.isLogin(context)) {
            if (binding.fourthImage.isSelected) {
                setUnlikeBrand()
                updateBrandZzim(false, data?.repBrandCd)
                sendBrandLikeGAEvent(false)
            } else {
                setLikeBrand(true)
                updateBrandZzim(true, data?.repBrandCd)
                sendBrandLikeGAEvent(true)
            }
        } else {
            this.mainFragment?.showLoginCheckDialog()
        }
    }

    private fun registerObserveBrandZzimModuleManager() {
        // Without a lifecycle owner in the view tree, no observer is registered and the icon only
        // changes on clicks.
        val owner = ViewTreeLifecycleOwner.get(this) ?: return
        getBrandZzimModuleManager()?.brandZzimHashSet?.observe(owner, zzimCodeSetObserver)
    }

    /**
     * 브랜드 좋아요 GA 이벤트
     */
    private fun sendBrandLikeGAEvent(isLike: Boolean) {
        // No event is sent before data has been set.
        val brandRankEntity = data ?: return
        LogMRNK06A().sendBrandLikeEvent(brandRankEntity, homeTabId, isLike)
    }

    fun setData(data: BrandRankEntity?, mainFragment: MainFragment?, hometabId: String?, isLastItem: Boolean = false) {
        // A null entity only hides the header; homeTabId, the listener and the earlier scroll
        // state are left as they were.
        if (data == null) {
            showLayout(false)
            return
        }
        this.homeTabId = hometabId
        this.mainFragment = mainFragment
        this.isLastItem = isLastItem
        // Runs before the scroll setup so that keepScroll reads the item list of the new entity.
        setRankList(data)

        scrollInfo.brandCd = data.repBrandCd
        scrollListener?.let { binding.recyclerView.removeOnScrollListener(it) }
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager?
                val firstPos = layoutManager?.findFirstCompletelyVisibleItemPosition() ?: -1
                if (firstPos != RecyclerView.NO_POSITION) {
                    if (scrollInfo.scrollPos != firstPos) {
                        scrollInfo.scrollPos = firstPos
                    }
                }
                // The offset is the total horizontal pixel scroll from the list start, which
                // keepScroll later reduces.
                scrollInfo.scrollOffset = binding.recyclerView.computeHorizontalScrollOffset()
                scrollInfoListener?.onScrolled(scrollInfo)

            }
        }.also { binding.recyclerView.addOnScrollListener(it) }
        // Restores from the entity's own saved scrollInfo, not from this view's scrollInfo field.
        keepScroll(data.scrollInfo)
    }

    /**
     * The label is shown only when the count exists, formats to a non-empty string, and the rank
     * type is ALL or GIFT; each of those two types uses its own string resource.
     */
    private fun setKbf() {
        val kbf = data?.recentPurchaseCnt
        if (kbf != null) {
            binding.moreText.visibility = VISIBLE
            val countStr = getFbfCountString(kbf)
            if (countStr.isNotEmpty()) {
                when {
                    this@MRNK06AContentItemView.data?.rankTpCd == "ALL" -> {
                        binding.moreText.text = String.format(context.resources.getString(R.string.mrnk06a_all_kbf), countStr) }
                    this@MRNK06AContentItemView.data?.rankTpCd == "GIFT" -> {
                        binding.moreText.text = String.format(context.resources.getString(R.string.mrnk06a_gift_kbf), countStr) }
                    else -> {
                        binding.moreText.text = ""
                        binding.moreText.visibility = GONE
                    }
                }
            } else {
                binding.moreText.visibility = GONE
            }
        } else {
            binding.moreText.visibility = GONE
        }
    }

    private fun setLikeBrand(withAnimation: Boolean) {
        binding.fourthImage.isSelected = true
        binding.fourthImage.setImageResource(R.drawable.common_ic_new_like_fill)
        binding.fourthImage.setColorFilter(ContextCompat.getColor(context, R.color.color1_1))

        if (withAnimation) {
            // Grows the icon from 0 to 1.2 times its size around its center over 400 ms.
            val scaleAnim = ScaleAnimation(0.0f, 1.2f, 0.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            scaleAnim.duration = 400
            scaleAnim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    // Clearing the animation lets the no-animation branch see that nothing is
                    // running.
                    binding.fourthImage.animation = null
                }

                override fun onAnimationStart(animation: Animation?) {
                }
            })
            binding.fourthImage.animation = scaleAnim
            scaleAnim.start()
        } else {
            // Skips the selection update while a scale animation is still attached.
            if (binding.fourthImage.animation == null) {
                binding.fourthImage.isSelected = true
            }
        }
    }

    private fun setRankList(rankData: BrandRankEntity) {
        this.data = rankData
        var logPosition = 0
        (mainFragment as? HomeDisplayFragment)?.let { fragment ->
            logPosition = data?.moduleBaseInfo?.modulId?.let {
                fragment.getCategoryPosition(it)
            } ?: 0
        }
        data?.itemInfoList?.let { itemInfoList ->
            val dataList = ArrayList<HorizontalListingProductEntity>(itemInfoList.size)
            for ((index, product) in itemInfoList.withIndex()) {
                // Each product gets a click callback that captures its index and logPosition for
                // the product-click log.
                dataList.add(HorizontalListingProductEntity(
                        product.itemInfo,
                        baseInfoEntity = data?.moduleBaseInfo,
                        clickCallBack = { LogMRNK06A().clickProduct(homeTabId, data, product.itemInfo, logPosition, index) }))
            }

            showLayout(true)
            adapter.setData(dataList, homeTabId)
            binding.subtitleText.text = data?.rank
            binding.titleText.text = data?.repBrandNm
            setKbf()
            val itemUrl = data?.logoImgUrl ?: ""
            ImageLoader.loadImage(binding.secondImage, itemUrl, R.drawable.ic_search_brand)

            // Toggles the expanded state, then logs the brand click.
            binding.contentLayout.setOnClickListener {
                checkExtend() // 아래접기 위아래 펼치기
                LogMRNK06A().sendBrandClick(rankData, homeTabId)
            }

            // The bottom button links to the brand page with GA and Amplitude fields filled by
            // makeLandingButtonModel.
            binding.moreBtn.setData(makeLandingButtonModel(rankData), homeTabId)

            // Applies the stored expand state without animation, so a rebound view matches its
            // entity immediately.
            viewOpenSetting(this.data?.isExpanded == true)
        } ?: showLayout(false)
    }

    /**
     * 브랜드 좋아요 비활성화
     */
    private fun setUnlikeBrand() {
        binding.fourthImage.setImageResource(R.drawable.common_ic_new_like_black)
        binding.fourthImage.setColorFilter(ContextCompat.getColor(context, R.color.color2_2))
        binding.fourthImage.isSelected = false
    }

    /**
     * 화면 보여주기
     */
    private fun showLayout(isShow: Boolean) {
        // Only the header layout changes; the expandable content is controlled by viewOpenSetting.
        binding.headerLayout.visibility = if (isShow) VISIBLE else GONE
    }

    private fun unregisterObserveBrandZzimModuleManager() {
        getBrandZzimModuleManager()?.brandZzimHashSet?.removeObserver(zzimCodeSetObserver)
    }

    private fun updateBrandZzim(save: Boolean, repBrandCd: String?) {
        // A missing brand code sends no request.
        if (repBrandCd == null) return
        val data = HashMap<String, Any>()
        // The manager receives the action as "add_zzim" or "delete_zzim" together with the brand
        // code.
        val zzim_status = if (save) "add_zzim" else "delete_zzim"
        data.put("zzim_status", zzim_status)
        data.put("zzim_rep_brand_cd", repBrandCd)

        getBrandZzimModuleManager()?.update(
            ModuleProcessUpdateCase.UPDATE_BRAND_ZZIM,
            data
        )
    }

    fun collapseProduct() {
        val view = binding.lyContent

        collapseView(view)
        // The listener is notified at once, while the shrink animation is still running;
        // data.isExpanded becomes false only when the animation ends.
        expandListener?.onCollapseView(data)
    }

    fun expandProduct() {
        // The state is set first so lyContent is visible before it animates up from height 0.
        viewOpenSetting(true)
        val view = binding.lyContent

        expandView(view)
        expandListener?.onExpandView(data)
    }

    /**
     * Turns a purchase count string into a label. Non-numeric input and counts below 50 give "".
     * Counts below 1000 give the plain number plus the unit. Counts below 10000 use locale
     * grouping, such as 2,500. Counts below 100,000,000 are cut to whole ten-thousands, so 123456
     * gives "12" plus the ten-thousand string, a space and the unit. Anything larger gives a fixed
     * capped label.
     */
    fun getFbfCountString(value: String) : String {

        try {
            val count = value.toLong()
            val unit = context.resources.getString(R.string.mrnk06a_count)
            if (count < 50L){
                return ""
            } else if (count < 1000L) {
                return count.toString() + unit
            } else if(count < 10000L) {
                return NumberFormat.getInstance().format(count) + unit
            } else if(count < 100000000L) {
                // Integer division already drops the remainder, so 19999 gives 1.
                val t = (count / 10000).toInt()
                val formatter: DecimalFormat = DecimalFormat("0")
                formatter.setRoundingMode(RoundingMode.DOWN)
                val string = String.format("%s" + context.getString(R.string.number_ten_thousand), formatter.format(t))
                return "$string $unit"
            } else {
                return "9,999" + context.getString(R.string.number_ten_thousand)+ "+ $unit"
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            return ""
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration happens only when logged in and homeTabId is non-empty. A view attached
        // before setData has no homeTabId and does not register until it is attached again.
        if (LoginSharedPreference.isLogin(context)) {
            homeTabId?.let { id ->
                if (id.isNotEmpty()) {
                    ModuleProcessManager.getInstance().onAttached(ModuleProcessType.BRAND_ZZIM, id, HashMap())
                    registerObserveBrandZzimModuleManager()
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching unregisters whenever homeTabId is non-empty, without checking the login state.
        homeTabId?.let { id ->
            if (id.isNotEmpty()) {
                ModuleProcessManager.getInstance().onDetached(ModuleProcessType.BRAND_ZZIM, id)
                unregisterObserveBrandZzimModuleManager()
            }
        }
    }

    override fun onDetectedMoveX() {
        // On a detected horizontal move, impressions of the list's visible items are recorded. The
        // swipe log is sent only when moduleBaseInfo exists.
        ImpTagManager.getInstance().read(binding.recyclerView, data?.moduleBaseInfo?.amplitudePageName, data?.moduleBaseInfo?.amplitudePageUrl)
        data?.moduleBaseInfo?.let { LogMRNK06A().swipeProduct(homeTabId, it) }
    }

    /**
     * Notified by collapseProduct and expandProduct with the current entity.
     */
    interface OnExpandStateListener {
        fun onCollapseView(data: BrandRankEntity?)
        fun onExpandView(data: BrandRankEntity?)
    }

    /**
     * Receives the shared scrollInfo on every scroll of the product list.
     */
    interface OnScrollInfoListener {
        fun onScrolled(scrollInfo: MRNK06AContentEntity.ScrollInfo)
    }

    fun setOnExpandStateListener(expandListener: OnExpandStateListener) {
        this.expandListener = expandListener
    }

    fun setOnScrollInfoListener(scrollInfoListener: OnScrollInfoListener) {
        this.scrollInfoListener = scrollInfoListener
    }

    /**
     * 리스트 간격하기 위한 decorator
     */
    class ItemDecorator(context: Context) : RecyclerView.ItemDecoration() {
        /**
         * The pixel spacing is computed once per decorator from dp values.
         */
        private val itemSpacing = ConvertUtil.dpToPixel(context, 12).toInt()
        private val moduleSpacing = ConvertUtil.dpToPixel(context, 20).toInt()

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // The first item gets 20dp on the left, the last gets 12dp on the left and 20dp on the
            // right, and all others get 12dp on the left. In a single-item list only the first
            // case applies, so there is no right spacing. With no adapter, no offsets are set.
            val position: Int = parent.getChildAdapterPosition(view)
            val itemCount: Int = parent.adapter?.itemCount ?: return
            when {
                position == 0 -> {
                    outRect.left = moduleSpacing
                }
                itemCount > 0 && position == itemCount - 1 -> {
                    outRect.left = itemSpacing
                    outRect.right = moduleSpacing
                }
                else -> {
                    outRect.left = itemSpacing
                }
            }
        }
    }

    /**
     * Keeps the arrow's selected state, data.isExpanded and the content visibility in step.
     * firstImage is hidden when expanded and shown when collapsed, except for the last item, where
     * it is left unchanged.
     */
    fun viewOpenSetting(isExpanded : Boolean) {
        binding.thirdImage.isSelected = isExpanded
        data?.isExpanded = isExpanded

        if (isExpanded) {
            binding.lyContent.visibility = VISIBLE
            binding.firstImage.visibility = GONE
        } else {
            binding.lyContent.visibility = GONE
            if(!isLastItem) {
                binding.firstImage.visibility = VISIBLE
            }
        }
    }
}

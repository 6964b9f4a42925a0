/*
 * Shows one brand in a ranking list (rank, rank change, logo, background, tag, name and like
 * count) and lets the user like or unlike the brand or open its page. setData stores the entity,
 * fragment and home tab id and fills every view, always starting in the unliked state. While
 * attached and logged in with a non-empty home tab id, the view observes the shared brand-like
 * process manager's code set and count map, which then override the liked state and the count.
 * Taps change the heart at once, send an add or delete request to that manager and send an
 * analytics event; opening the brand sends a click event.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.view.item.component.view

import textstyle.TextStyleUtil
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import app.databinding.MrnkBrandBinding
import com.ralnomex.ecomm.common.constants.AmplitudeConstants
import com.velbenor.R
import com.velbenor.cjmall.common.analytics.impression.ImpAmplitudeTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpAmplitudeItemInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpAmplitudeViewInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeItemInfo
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk03.entity.MRNK03ABrandInfoEntity
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.component.tab.hometab.component.module.widget.util.WidgetRankUtil
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessType
import com.velbenor.cjmall.module.manager.process.ModuleProcessUpdateCase
import com.velbenor.cjmall.module.manager.process.brand.BrandZzimModuleProcessManager
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.lib.image.widgets.Crop
import com.velbenor.log.module.hometab.mrnk03.LogMRNK03A
import java.text.NumberFormat
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import kotlin.math.abs

/**
 *
 * MRNK03A 브랜드 랭킹 아이템 View
 */
class MRNK03ABrandView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = -1
) : ConstraintLayout(context, attrs, defStyle), ImpAmplitudeTarget {

    companion object {
        private const val KBF_TOP_ORDER = "주문TOP"
        private const val KBF_TOP_POPULAR = "인기TOP"
    }

    private val binding: MrnkBrandBinding
    private var entity: MRNK03ABrandInfoEntity? = null
    private var mainFragment: MainFragment? = null
    private var logGA: LogMRNK03A? = null
    private var homeTabId: String? = null

    private fun getBrandZzimModuleManager(): BrandZzimModuleProcessManager? =
            ModuleProcessManager.getInstance().getProcess(ModuleProcessType.BRAND_ZZIM) as? BrandZzimModuleProcessManager

    /**
     * Reapplies the liked state whenever the shared set of liked brand codes changes, without the
     * pop animation; nothing happens until an entity with a brand code is set.
     */
    private val zzimCodeSetObserver = Observer<HashSet<String>?> { setZzimCode ->
        entity?.repBrandCd?.let { code ->
            if (setZzimCode?.contains(code) == true) {
                setLikeBrand(false)
            } else {
                setUnlikeBrand()
            }
        }
    }

    /**
     * Takes this brand's count from the shared map when present, otherwise falls back to the
     * entity's own count string; either way setBrandLikeCount writes the normalized number back
     * into entity.zzimCnt.
     */
    private val zzimCountObserver = Observer<HashMap<String, Long>?> { mapZzimCount ->
        entity?.repBrandCd?.let { code ->
            if (mapZzimCount?.containsKey(code) == true) {
                setBrandLikeCount(mapZzimCount[code]?.toString() ?: entity?.zzimCnt)
            } else {
                setBrandLikeCount(entity?.zzimCnt)
            }
        }
    }

    init {
        // Inflates with attachToRoot true, so the layout's views become children of this
        // ConstraintLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_mrnk03a_brand, this, true)
        binding.brandTag.setColorFilter(ContextCompat.getColor(context, R.color.color2_2))
        binding.brandFooter.setOnClickListener {
            moveBrand()
        }
        binding.brandSpacer.setOnClickListener {
            onClickLikeBrand()
        }
        // The heart starts unliked until setData or the shared manager says otherwise.
        setUnlikeBrand()
    }

    private fun moveBrand() {
        NavigationUtil.gotoWebViewActivity(context, entity?.brandLinkUrl)

        sendBrandClickGAEvent()
    }

    /**
     * The heart's selected flag is the only record of the current state, so the toggle reads it;
     * the UI changes before the manager is updated, and logged-out users get the fragment's login
     * dialog instead.
     */
    private fun onClickLikeBrand() {
        if (LoginSharedPreference.isLogin(context)) {
            if (binding.brandCover.isSelected) {
                setUnlikeBrand()
                updateBrandZzim(false, entity?.repBrandCd)
                sendBrandUnlikeGAEvent()
            } else {
                setLikeBrand(true)
                updateBrandZzim(true, entity?.repBrandCd)
                sendBrandLikeGAEvent()
            }
        } else {
            mainFragment?.showLoginAlertDialog()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Both the process attach and the observers need a logged-in user and a non-empty home tab
        // id; otherwise the heart and count stay as setData left them.
        if (LoginSharedPreference.isLogin(context)) {
            homeTabId?.let { homeTabId ->
                if (homeTabId.isNotEmpty()) {
                    // 동일한 homeTabId에 대해 MC 브랜드 찜 리스너 등록처리
                    ModuleProcessManager.getInstance().onAttached(ModuleProcessType.BRAND_ZZIM, homeTabId, HashMap())
                    // Observers are registered before the count is seeded; a null or non-numeric
                    // zzimCnt seeds 0.
                    registerObserveBrandZzimModuleManager()
                    // 초기 찜 카운트 설정
                    setBrandZzimCount(entity?.repBrandCd, entity?.zzimCnt?.toLongOrNull() ?: 0)
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unlike attach, this runs whether or not the user is logged in.
        homeTabId?.let { homeTabId ->
            if(homeTabId.isNotEmpty()) {
                ModuleProcessManager.getInstance().onDetached(ModuleProcessType.BRAND_ZZIM, homeTabId)
                unregisterObserveBrandZzimModuleManager()
            }
        }
    }

    // MC 브랜드 찜 리스너 등록
    private fun registerObserveBrandZzimModuleManager() {
        // Without a lifecycle owner in the view tree no observer is added, and the view keeps its
        // setData state.
        val lifecycleOwner = ViewTreeLifecycleOwner.get(this) ?: return

        // The observers are fields, so the same instances are passed to removeObserver on detach.
        getBrandZzimModuleManager()?.also { moduleProcessManager ->
            moduleProcessManager.brandZzimHashSet.observe(lifecycleOwner, zzimCodeSetObserver)
            moduleProcessManager.brandZzimCountHashMap.observe(lifecycleOwner, zzimCountObserver)
        }
    }
    // MC 브랜드 찜 리스너 해제
    private fun unregisterObserveBrandZzimModuleManager() {
        getBrandZzimModuleManager()?.also { moduleProcessManager ->
            moduleProcessManager.brandZzimHashSet.removeObserver(zzimCodeSetObserver)
            moduleProcessManager.brandZzimCountHashMap.removeObserver(zzimCountObserver)
        }
    }

    /**
     * 초기 데이터 세팅
     */
    fun setData(entity: MRNK03ABrandInfoEntity?, mainFragment: MainFragment?, homeTabId: String?) {
        // These fields are read later by clicks, attach and analytics, so setData must run before
        // the view is attached or tapped.
        this.entity = entity
        this.mainFragment = mainFragment
        this.homeTabId = homeTabId

        this.logGA = LogMRNK03A(entity?.moduleBaseInfo, homeTabId)

        setRank(entity?.rank)
        setRankChange(entity?.rankChange)
        setBrandLogo(entity?.logoImgUrl)
        setBackgroundImage(entity?.bgImgUrl)
        setBrandKbf(entity?.brandKbf)
        setBrandName(entity?.repBrandNm)
        setBrandLikeCount(entity?.zzimCnt)
        // The liked state is always reset here; only the shared manager's code set can mark a
        // brand liked again.
        setUnlikeBrand()
    }

    /**
     * 브랜드 찜 카운트 set 처리
     */
    private fun setBrandZzimCount(repBrandCd: String?, zzimCount: Long) {
        val param = HashMap<String, Any?>().apply {
            put("zzim_status", "set_zzim_count")
            put("zzim_rep_brand_cd", repBrandCd)
            put("ZZIM_COUNT", zzimCount)
        }
        // The map is cast to a non-null value type although repBrandCd may be null here.
        getBrandZzimModuleManager()?.update(ModuleProcessUpdateCase.UPDATE_BRAND_ZZIM, param as HashMap<String, Any>)
    }

    /**
     * 브랜드 찜 업데이트
     * save: 등록: true, 해제: false
     * repBrandCd 대표 브랜드코드
     */
    private fun updateBrandZzim(save: Boolean, repBrandCd: String?) {
        // With no brand code the heart still toggles on screen, but no add or delete request
        // reaches the manager.
        repBrandCd ?: return

        val param = HashMap<String, Any?>().apply {
            put("zzim_status", if (save) "add_zzim" else "delete_zzim")
            put("zzim_rep_brand_cd", repBrandCd)
        }

        getBrandZzimModuleManager()?.update(ModuleProcessUpdateCase.UPDATE_BRAND_ZZIM, param as HashMap<String, Any>)
    }

    /**
     * url 이미지 세팅
     */
    private fun setBackgroundImage(bgImgUrl: String?) {
        // A default image resource of 0 is passed for the background.
        ImageLoadBuilder.getInstance(binding.bgImage)
                .setImageUrl(bgImgUrl)
                .setDefaultImgRes(0)
                .load()
    }

    private fun setBrandKbf(kbf: String?) {
        // A null or empty tag hides the whole rank info block; for example "주문TOP 10" gets the
        // order icon because it only needs to contain the order text, while "인기TOP 3" is not an
        // exact match for the popular text and shows its text with no icon.
        kbf?.let {
            binding.layoutBrandRankInfo.visibility = if (kbf.isNotEmpty()) View.VISIBLE else View.GONE

            if (kbf.isNotEmpty()) {
                // The tag text goes into brandName; the brand's own name is shown in brandTitle.
                binding.brandName.text = kbf
                // TOP_POPULAR must match exactly, whereas TOP_ORDER only needs to be contained in
                // the text. Any other non-empty value shows its text with no icon.
                if (kbf == KBF_TOP_POPULAR) {
                    binding.brandIcon.setImageResource(R.drawable.common_ic_new_star_fill)
                    binding.brandIcon.setColorFilter(Color.parseColor("#f4b71a"))
                } else if (kbf.contains(KBF_TOP_ORDER)) {
                    binding.brandIcon.setImageResource(R.drawable.common_ic_new_ordertop)
                    binding.brandIcon.setColorFilter(Color.parseColor("#8cb5f2"))
                } else {
                    binding.brandIcon.setImageDrawable(null)
                    binding.brandIcon.clearColorFilter()
                }
            } else {
                // kbf 없을때는 숨김
                binding.layoutBrandRankInfo.visibility = View.GONE
            }
        } ?: kotlin.run {
            binding.layoutBrandRankInfo.visibility = View.GONE
        }
    }

    private fun setBrandLikeCount(likeCountStr: String?) {
        // Example: "1,234" parses to 1234, the label shows "1,234" and entity.zzimCnt becomes
        // "1234".
        val likeCount = toIntLikeCount(likeCountStr)
        binding.brandLabel.text = toStringLikeCount(likeCount)
        entity?.zzimCnt = likeCount.toString()
    }

    private fun setBrandLogo(logoUrl: String?) {
        ImageLoadBuilder.getInstance(binding.icBrand)
                .setImageUrl(logoUrl)
                .setDefaultImgRes(R.drawable.img_search_default)
                .setCrop(Crop.CIRCLE_CROP)
                .load()
    }

    private fun setBrandName(brandName: String?) {
        binding.brandTitle.text = brandName
    }

    /**
     * Always sets the liked icon and colour; withAnimation is true only for the user's own tap, so
     * changes from the shared manager do not animate.
     */
    private fun setLikeBrand(withAnimation: Boolean) {
        setLikeBrandStatus(true)
        binding.brandCover.setImageResource(R.drawable.common_ic_new_like_fill)
        binding.brandCover.setColorFilter(ContextCompat.getColor(context, R.color.color1_1))

        if (withAnimation) {
            // 찜 버튼 scale 효과
            with(object : ScaleAnimation(0.0f, 1.2f, 0.0f, 1.2f, RELATIVE_TO_SELF, 0.5f, RELATIVE_TO_SELF, 0.5f) {
                init {
                    duration = 400

                    setAnimationListener(object : AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {
                        }

                        override fun onAnimationEnd(animation: Animation?) {
                            // Clearing the animation marks that none is running, which the
                            // non-animated branch below checks.
                            binding.brandCover.animation = null
                        }

                        override fun onAnimationRepeat(animation: Animation?) {
                        }
                    })
                }
            }) {
                binding.brandCover.animation = this
                this.start()
            }
        } else {
            // 진행 중인 animation이 없을 때만 상태를 다시 설정
            if (binding.brandCover.animation == null) {
                setLikeBrandStatus(true)
            }
        }
    }

    private fun setLikeBrandStatus(like: Boolean) {
        // isSelected is what onClickLikeBrand reads to choose between like and unlike.
        binding.brandCover.isSelected = like
        val countColor = if (like) {
            ContextCompat.getColor(context, R.color.color1_1)
        } else {
            ContextCompat.getColor(context, R.color.color2_5)
        }
        binding.brandLabel.setTextColor(countColor)
    }

    /**
     * 찜 개수 문자열을 Int로 변환한다.
     */
    @Suppress("MagicNumber")
    private fun toIntLikeCount(likeCountStr: String?): Int {
        return try {
            // Korean number format reads grouping commas; parse uses the leading numeric part
            // ("12abc" gives 12), a decimal is cut by toInt ("1.5" gives 1), and text with no
            // leading number throws and becomes 0.
            NumberFormat.getNumberInstance(Locale.KOREA).parse(likeCountStr ?: "0")?.toInt() ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    private fun toStringLikeCount(likeCount: Int): String {
        // 1234 becomes "1,234".
        return NumberFormat.getNumberInstance(Locale.KOREA).format(likeCount)
    }

    private fun setRank(rank: String?) {
        // The rank style is changed only when the util returns one; a null rank is shown as empty
        // text.
        WidgetRankUtil.getRankTextStyle(rank)?.let {
            TextStyleUtil.setTextAppearance(binding.tvRank, it)
        }
        binding.tvRank.text = rank ?: ""
    }

    private fun setRankChange(rankChange: String?) {
        // The util returns -1 for icon, style and colour when they do not apply; each is handled
        // separately below.
        val rankChangeValue = WidgetRankUtil.getRankChangeValue(rankChange, context)

        val iconRes = rankChangeValue.iconRes
        val changeValue = rankChangeValue.changeValue
        val txtColor  = rankChangeValue.txtColor
        val styleRes  = rankChangeValue.styleRes

        // A -1 icon hides the mark, and any other value is shown as a drawable.
        if (iconRes == -1) {
            binding.brandMark.visibility = View.GONE
        } else {
            binding.brandMark.visibility = View.VISIBLE
            binding.brandMark.setImageResource(iconRes)
        }

        // 음수값은 절대값으로 표시한다.
        val rankDiff: Int? = changeValue?.toIntOrNull()?.let { abs(it) }

        // Example: "-3" is shown as "3"; a value that is not an integer is shown as given, and
        // null gives empty text.
        if (rankDiff != null) {
            binding.txtRankChange.text = rankDiff.toString()
        } else {
            binding.txtRankChange.text = changeValue
        }

        // With -1 the text keeps whatever style and colour it already had.
        if (styleRes != -1) {
            TextStyleUtil.setTextAppearance(binding.txtRankChange, styleRes)
        }

        if (txtColor != -1) {
            binding.txtRankChange.setTextColor(ContextCompat.getColor(context, txtColor))
        }
    }

    private fun setUnlikeBrand() {
        binding.brandCover.setImageResource(R.drawable.common_ic_new_like)
        binding.brandCover.setColorFilter(ContextCompat.getColor(context, R.color.color2_5))
        setLikeBrandStatus(false)
    }

    /**
     * The rank string is used as the content sequence, so a missing rank gives an empty sequence.
     */
    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo {
        return builder.setContentLinkInfo(
                entity?.repBrandCd,
                entity?.repBrandNm,
                AmplitudeConstants.LinkType.LINK_BRAND.typeCode
        )
                .setContentSequence(entity?.rank.orEmpty())
                .setFilterInfo(entity?.amplitudeFilterInfo?.first, entity?.amplitudeFilterInfo?.second)
                .build()
    }

    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        return builder
                .setModuleInfo(entity?.moduleBaseInfo)
                .setHomeTabCode(homeTabId)
                .build()
    }

    private fun sendBrandClickGAEvent() {
        // No click event is sent without an entity or a selected category name, though navigation
        // has already happened.
        val baseEntity = entity ?: return
        val selectedCategoryName = baseEntity.selectedCategoryName ?: return
        val selectedCategoryPosition = baseEntity.selectedCategoryPosition
        val categoryDepth = baseEntity.categoryDepth
        val productName = baseEntity.repBrandNm
        val productCode = baseEntity.repBrandCd
        // The reported rank is index plus one, so index 0 is sent as 1.
        val brandRank = baseEntity.index + 1
        val amplitudeFilterInfo = baseEntity.amplitudeFilterInfo
        logGA?.sendBrandClickEvent(
                baseEntity.dataSource, selectedCategoryName, categoryDepth, selectedCategoryPosition,
                productCode, productName, brandRank, amplitudeFilterInfo
        )
    }

    private fun sendBrandLikeGAEvent() {
        val baseEntity = entity ?: return
        val selectedCategoryName = baseEntity.selectedCategoryName ?: return
        val categoryDepth = baseEntity.categoryDepth
        val brandName = baseEntity.repBrandNm
        val brandCode = baseEntity.repBrandCd
        // The like event reports the rank string, not index plus one as the click event does.
        val socialIndex = (baseEntity.rank)
        logGA?.sendBrandLikeEvent(selectedCategoryName, categoryDepth, brandName, brandCode, socialIndex)
    }

    private fun sendBrandUnlikeGAEvent() {
        val baseEntity = entity ?: return
        val selectedCategoryName = baseEntity.selectedCategoryName ?: return
        val categoryDepth = baseEntity.categoryDepth
        val brandName = baseEntity.repBrandNm
        // The unlike event carries only the category name, depth and brand name.
        logGA?.sendBrandUnlikeEvent(selectedCategoryName, categoryDepth, brandName)
    }
}

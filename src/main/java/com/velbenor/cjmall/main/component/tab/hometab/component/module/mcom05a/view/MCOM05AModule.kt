/*
 * A home-tab view that shows one brand's logo and name on a themed background, with a like badge
 * that lets a logged-in user add the brand to their liked set or remove it. setData stores the
 * model and tab id, picks a theme from the first content item, and fills in the logo and name. A
 * badge tap first redraws the badge and then sends the change through updateBrandZzim to the
 * brand-zzim process manager. zzimCodeSetObserver later sets the badge from the manager's code
 * set. The observer is registered on attach and removed on detach, and both depend on the model's
 * dispHomeTabId, so setData must run before the view is attached for any subscription to happen.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mcom05a.view

import app.databinding.Mcom05aBinding
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.velbenor.R
import com.velbenor.cjmall.alarm.register.PushUpdateRegister
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.extention.findFragmentOrNull
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.component.module.uimodel.module.mcom.MCOM05AUiModel
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessType
import com.velbenor.cjmall.module.manager.process.ModuleProcessUpdateCase
import com.velbenor.cjmall.module.manager.process.brand.BrandZzimModuleProcessManager
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.lib.image.widgets.ImageLoadListener
import com.velbenor.log.module.hometab.mcom05.LogMCOM05A

/**
 * MCOM05A 모듈
 *
 * 브랜드 이미지 및 찜 기능
 */
class MCOM05AModule @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * attachToParent is true, so the inflated layout becomes a child of this ConstraintLayout;
     * binding.root is that child, and it receives the background color and the page-open click.
     */
    private val binding: Mcom05aBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.module_mcom05a,
            this,
            true
        )

    /**
     * Assigned once in init and kept as a field so that the same instance given to observe can
     * later be passed to removeObserver.
     */
    private val zzimCodeSetObserver: Observer<HashSet<String>?>

    /**
     * Stays WhiteTheme until setData replaces it; setUnlikeBrand reads it for the icon tint.
     */
    private var theme: Theme = WhiteTheme()
    private var homeTabId: String? = null
    private var model: MCOM05AUiModel? = null

    init {
        binding.badgeImage.setOnClickListener {
            onClickedLikeIcon()
        }

        binding.root.setOnClickListener {
            // Only the first content item is used; with a null or empty list, both the log call
            // and the navigation receive null for brand name and url.
            val content = model?.contentList?.firstOrNull()
            LogMCOM05A().moveBrandPage(homeTabId, model?.moduleBaseInfo, content?.brandName)
            NavigationUtil.gotoWebViewActivity(context, content?.brandLinkUrl)
        }

        this.zzimCodeSetObserver = Observer { brandCdList ->
            val brandCd = model?.contentList?.firstOrNull()?.brandCode

            // Without a brand code there is nothing to match against the set, so the badge keeps
            // its current state.
            if (brandCd == null) {
                return@Observer
            }

            // Comparing with true treats a null set as not liked. setLikeBrand(false) draws the
            // filled icon without the scale animation because this is a state sync, not a tap.
            if (brandCdList?.contains(brandCd) == true) {
                // 찜하기 되어있는 브랜드
                this.setLikeBrand(false)
            } else {
                // 찜하기 되어있지 않은 브랜드
                this.setUnlikeBrand()
                binding.badgeImage.isSelected = false
            }
        }
    }

    /**
     * 브랜드 찜하기 처리 프로세스 매니저 가져오기
     */
    private fun getBrandZzimModuleManager(): BrandZzimModuleProcessManager? {
        val moduleManager = ModuleProcessManager.getInstance()
        // The safe cast yields null when the registered process is not this type, and every caller
        // then skips its work through ?.
        return moduleManager.getProcess(ModuleProcessType.BRAND_ZZIM) as? BrandZzimModuleProcessManager
    }

    /**
     * 모듈의 테마 컬러 리턴
     */
    private fun getTheme(bgColorHex: String?, whiteTheme: Boolean?): Theme {

        // Only both values null gives WhiteTheme; for example bgColorHex "#000000" with whiteTheme
        // null becomes ColorTheme("#000000", true).
        return if (bgColorHex == null && whiteTheme == null) {
            WhiteTheme()
        } else {
            ColorTheme(bgColorHex, whiteTheme ?: true)
        }
    }

    /**
     * 좋아요 아이콘을 누를때 처리
     */
    private fun onClickedLikeIcon() {
        if (!LoginSharedPreference.isLogin(context)) {
            val fragment = this.findFragmentOrNull()
            // When the enclosing fragment is not a MainFragment, a logged-out tap has no visible
            // effect.
            if (fragment is MainFragment) {
                fragment.showLoginCheckDialog()
            }
        } else {
            // The logged flag is the state after the tap, the inverse of the current selection.
            LogMCOM05A().onClickBrandZzim(homeTabId, model?.moduleBaseInfo, !binding.badgeImage.isSelected)

            // isSelected serves as the liked state; setLikeBrand, setUnlikeBrand and the observer
            // all keep it current.
            if (binding.badgeImage.isSelected) {
                // 이미 찜하기 되어있는 경우

                // 화면에 먼저 언라이크 표시 후 찜 해제 처리
                this.setUnlikeBrand()

                // The badge changes before the request; a later code set without this brand makes
                // the observer redraw it as unliked.
                this.updateBrandZzim(false, model?.contentList?.firstOrNull()?.brandCode)
            } else {
                // 찜하기 되어있지 않은 경우

                // 화면에 라이크 표시(애니메이션) 후 찜하기 처리
                this.setLikeBrand(true)

                this.updateBrandZzim(true, model?.contentList?.firstOrNull()?.brandCode)

                val title = context.getString(R.string.brand_zzim_alarm_title)
                val pushUpdateRegister = PushUpdateRegister()
                // Alarm registration happens only when adding, and its callback ignores the
                // result.
                pushUpdateRegister.executeRegisterAlarm(context, title) { _, _ -> }
            }
        }
    }

    /**
     * 브랜드 찜하기 매니저 Observe 등록
     */
    private fun registerObserveBrandZzimModuleManager() {
        // With no lifecycle owner on the view tree, nothing is observed; otherwise LiveData also
        // stops delivering when that owner is destroyed.
        val lifecycleOwner = ViewTreeLifecycleOwner.get(this) ?: return
        this.getBrandZzimModuleManager()?.brandZzimHashSet?.observe(
            lifecycleOwner,
            this.zzimCodeSetObserver
        )
    }

    /**
     * 브랜드 로고 이미지 설정
     */
    private fun setBrandLogo(brandLogoUrl: String?) {
        // A null or empty url hides the whole logo area so no blank slot remains.
        if (brandLogoUrl.isNullOrEmpty()) {
            binding.brandLogoArea.visibility = GONE
            return
        }

        // Re-shown because an earlier setData or a failed load may have hidden it.
        binding.brandLogoArea.visibility = VISIBLE

        ImageLoadBuilder
            .getInstance(binding.brandLogo)
            .setImageUrl(brandLogoUrl)
            .setImageLoadListener(object : ImageLoadListener {
                override fun onResourceReady(image: Drawable) {
                }

                override fun onLoadFailed(exception: Drawable?) {
                    // A failed load hides the area the same way a missing url does.
                    binding.brandLogoArea.visibility = GONE
                }

                override fun onResourceCleared(placeholder: Drawable?) {
                }
            })
            .load()
    }

    /**
     * 브랜드 명 설정
     */
    private fun setBrandName(brandName: String?) {
        // A null name shows empty text rather than keeping the previous name.
        binding.nameText.text = brandName?: ""
    }

    /**
     * 라이크 설정
     *
     * @param isAnimation 애니메이션 여부 Flag(true : 애니메이션, false : Not)
     */
    private fun setLikeBrand(isAnimation: Boolean) {
        binding.badgeImage.isSelected = true

        if (isAnimation) {
            // Scales from 0 to 1.2 on both axes around the view's center, so the badge grows from
            // nothing to 20% past its size.
            val likeAnimation = ScaleAnimation(
                0f, 1.2f, 0f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            )
            likeAnimation.duration = 400

            likeAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    // The filled icon is set when the animation starts, and the theme tint is
                    // removed so the drawable shows its own colors.
                    binding.badgeImage.setImageResource(R.drawable.common_ic_new_like_fill)
                    binding.badgeImage.clearColorFilter()
                }

                override fun onAnimationEnd(animation: Animation?) {
                    // Clearing the reference means a later setUnlikeBrand finds no animation to
                    // cancel.
                    binding.badgeImage.animation = null
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })

            binding.badgeImage.animation = likeAnimation
            likeAnimation.start()
        } else {
            binding.badgeImage.setImageResource(R.drawable.common_ic_new_like_fill)
            binding.badgeImage.clearColorFilter()
        }
    }

    /**
     * 모듈 테마 적용
     */
    private fun setModuleTheme(theme: Theme) {
        binding.root.setBackgroundColor(theme.getBackgroundColor())
        binding.nameText.setTextColor(theme.getTextColor())
        // The theme tint applies to the unliked icon; setLikeBrand clears it for the filled icon.
        binding.badgeImage.setColorFilter(theme.getIconColor())
    }

    /**
     * 언라이크 설정
     */
    private fun setUnlikeBrand() {
        binding.badgeImage.isSelected = false

        // Cancels a running like animation so the outline icon is not shown mid-scale.
        val animation = binding.badgeImage.animation
        animation?.cancel()

        binding.badgeImage.animation = null
        binding.badgeImage.setImageResource(R.drawable.common_ic_new_like)
        // Re-tints with the stored theme, which is why setData keeps the theme in a field.
        binding.badgeImage.setColorFilter(theme.getIconColor())
    }

    /**
     * 브랜드 찜하기 매니저 Observe 등록 해제
     */
    private fun unregisterObserveBrandZzimModuleManager() {
        this.getBrandZzimModuleManager()
            ?.brandZzimHashSet?.removeObserver(zzimCodeSetObserver)
    }

    /**
     * 브랜드 찜 상태 반영
     */
    private fun updateBrandZzim(like: Boolean, repBrandCode: String?) {
        if (repBrandCode == null) {
            return
        }

        val params = hashMapOf<String, Any>()
        // For example like = true sends zzim_status "add_zzim" with the brand code under
        // zzim_rep_brand_cd.
        params["zzim_status"] = if (like) "add_zzim" else "delete_zzim"
        params["zzim_rep_brand_cd"] = repBrandCode

        getBrandZzimModuleManager()
            ?.update(ModuleProcessUpdateCase.UPDATE_BRAND_ZZIM, params)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // model is null until setData, so a view attached before setData registers nothing.
        val dispHomeTabId = model?.moduleBaseInfo?.dispHomeTabId

        // The process for the tab is attached and observed only when the user is logged in and the
        // tab id is non-empty.
        if (LoginSharedPreference.isLogin(context)
            && dispHomeTabId != null
            && dispHomeTabId.isNotEmpty()) {
            ModuleProcessManager.getInstance()
                .onAttached(ModuleProcessType.BRAND_ZZIM, dispHomeTabId, hashMapOf())

            registerObserveBrandZzimModuleManager()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        val dispHomeTabId = model?.moduleBaseInfo?.dispHomeTabId

        // Detach checks only the tab id, not the login state, before calling onDetached and
        // removing the observer.
        if (dispHomeTabId != null && dispHomeTabId.isNotEmpty()) {
            ModuleProcessManager.getInstance()
                .onDetached(ModuleProcessType.BRAND_ZZIM, dispHomeTabId)

            unregisterObserveBrandZzimModuleManager()
        }
    }

    /**
     * Data 설정 API
     */
    fun setData(model: MCOM05AUiModel, homeTabId: String?) {
        // The badge state is not set here; it comes from the observer once the manager publishes
        // its code set.
        this.homeTabId = homeTabId
        this.model = model

        // 첫 번째 컨텐츠만 사용한다.
        val content = model.contentList?.firstOrNull()

        // With no content the pair is null to true, which getTheme turns into a ColorTheme with
        // the #ffffff fallback, not a WhiteTheme.
        val themePair = if (content != null) {
            content.bgColorHex to content.whiteTheme
        } else {
            null to true
        }

        val theme = getTheme(themePair.first, themePair.second)

        setModuleTheme(theme)

        this.theme = theme

        setBrandLogo(content?.brandLogoUrl)

        setBrandName(content?.brandName)
    }

    /**
     * 특정 색상이 지정된 테마
     *
     * @property bgColorHex 배경색(없으면 흰색)
     * @property whiteTextColor 흰색 글자 여부
     */
    private inner class ColorTheme(
        private val bgColorHex: String?,
        private val whiteTextColor: Boolean
    ) : Theme {
        /**
         * Color.parseColor throws IllegalArgumentException for a string it cannot parse; null
         * falls back to "#ffffff".
         */
        override fun getBackgroundColor() = Color.parseColor(bgColorHex ?: "#ffffff")

        /**
         * Icon and text share one rule: color2_1 when whiteTextColor is true, color2_2 otherwise.
         */
        override fun getIconColor() = if (whiteTextColor) {
            context.getColor(R.color.color2_1)
        } else {
            context.getColor(R.color.color2_2)
        }

        override fun getTextColor() = if (whiteTextColor) {
            context.getColor(R.color.color2_1)
        } else {
            context.getColor(R.color.color2_2)
        }
    }

    /**
     * 하얀 색상 테마
     */
    private inner class WhiteTheme: Theme {
        /**
         * Matches ColorTheme with whiteTextColor false for icon and text, but takes its background
         * from color2_1 instead of a hex string.
         */
        override fun getBackgroundColor() = context.getColor(R.color.color2_1)
        override fun getIconColor() = context.getColor(R.color.color2_2)
        override fun getTextColor() = context.getColor(R.color.color2_2)
    }

    /**
     * MCOM05A 모듈 Theme
     */
    private interface Theme {
        /**
         * Each getter returns a resolved color int, ready for setBackgroundColor, setTextColor or
         * setColorFilter.
         */
        fun getBackgroundColor(): Int
        fun getTextColor(): Int
        fun getIconColor(): Int
    }
}

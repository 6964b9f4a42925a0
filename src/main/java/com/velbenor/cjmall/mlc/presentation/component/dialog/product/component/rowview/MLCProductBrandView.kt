/*
 * Shows a brand row with a logo, a name and a like (zzim) icon. Tapping the row opens the brand
 * page through the hosting context, and tapping rootLayout toggles the like for a logged-in user.
 * setData stores the brand and resets the icon to unliked. While the view is attached and the user
 * is logged in, an observer on the brand zzim manager's code set keeps the icon in step with
 * whether repBrandCd is in that set. Detaching removes the observer and the "MLC" registration.
 */
package com.velbenor.cjmall.mlc.presentation.component.dialog.product.component.rowview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import app.databinding.MlcProductLayerBrandBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.alarm.register.PushUpdateRegister
import com.velbenor.cjmall.common.dialog.LoginAlertDialog
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.mlc.common.model.BrandInfo
import com.velbenor.cjmall.mlc.common.model.MobileLivePgmDetailInfo
import com.velbenor.cjmall.mlc.common.viewinterface.MLCConstants
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessType
import com.velbenor.cjmall.module.manager.process.ModuleProcessUpdateCase
import com.velbenor.cjmall.module.manager.process.brand.BrandZzimModuleProcessManager
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.lib.image.widgets.ImageLoadListener
import com.velbenor.log.mlc.LogMLCDetail

class MLCProductBrandView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = -1
) : ConstraintLayout(context, attr, defStyleAttr) {

    private val binding = MlcProductLayerBrandBinding.inflate(LayoutInflater.from(context), this, true)

    companion object {
        private const val KEY_MODULE_PROCESS = "MLC"
    }

    private var brandInfo: BrandInfo? = null
    private var isLive = false
    private var liveDetailInfo: MobileLivePgmDetailInfo? = null

    private var logMlcDetail = LogMLCDetail()
    /**
     * Ignores updates until setData has given a brand with a repBrandCd. A matching code shows the
     * filled icon without animation, and any other set, including null, shows the unliked icon.
     */
    private val zzimCodeSetObserver = Observer<HashSet<String>?> { set ->
        val code = brandInfo?.repBrandCd ?: return@Observer
        if (set?.contains(code) == true) {
            setLikeBrand(false)
        } else {
            setUnlikeBrand()
            binding.imageThird.isSelected = false
        }
    }

    init {
        val color1 = ContextCompat.getColor(context, AppResources.color.color2_15)
        val color2 = ContextCompat.getColor(context, AppResources.color.color2_12)

        ViewUtil.setRoundView(context, binding.root, color1, color2, 2, 1)
        binding.imageThird.setColorFilter(ContextCompat.getColor(context, AppResources.color.color2_2))
        // The two click targets differ: the whole row navigates, while rootLayout handles the like
        // toggle.
        binding.root.setOnClickListener { onClickedMoveBrandPage() }
        binding.rootLayout.setOnClickListener { onClickedLikeIcon() }
    }

    private fun getBrandZzimModuleManager(): BrandZzimModuleProcessManager? {
        // Returns null when no BRAND_ZZIM process is available or when it is not a
        // BrandZzimModuleProcessManager, so every caller treats the manager as optional.
        return ModuleProcessManager.getInstance().getProcess(ModuleProcessType.BRAND_ZZIM) as? BrandZzimModuleProcessManager
    }

    private fun loadBrandLogo(logoImgUrl: String?) {
        // True only for a non-null, non-empty URL, and otherwise the logo area is hidden.
        val isRenderable = !logoImgUrl.isNullOrEmpty() && logoImgUrl.isNotEmpty()
        binding.brandLogoArea.visibility = if (isRenderable) VISIBLE else GONE

        if (isRenderable) {
            // The URL is read again from brandInfo rather than from the parameter, and setData
            // passes that same value, so the two agree.
            ImageLoadBuilder.getInstance(binding.brandLogo)
                .setImageUrl(brandInfo?.logoImgUrl)
                .setImageLoadListener(object : ImageLoadListener {
                    override fun onResourceReady(image: Drawable) {}
                    override fun onResourceCleared(placeholder: Drawable?) {}
                    override fun onLoadFailed(error: Drawable?) {
                        // A failed load hides the whole logo area instead of leaving an empty
                        // frame.
                        binding.brandLogoArea.visibility = GONE
                    }
                })
                .load()
        }
    }

    private fun onClickedLikeIcon() {
        if (LoginSharedPreference.isLogin(context)) {
            // The icon's selected flag serves as the current like state, so a selected icon means
            // this tap unlikes.
            if (binding.imageThird.isSelected) {
                setUnlikeBrand()
                updateBrandZzim(false, brandInfo?.repBrandCd)
                logMlcDetail.sendClickBrandLikeButtonFromItemLayer(false, isLive, liveDetailInfo, brandInfo)
            } else {
                setLikeBrand(true)
                updateBrandZzim(true, brandInfo?.repBrandCd)
                val productName = context.getString(AppResources.string.brand_zzim_alarm_title)
                // Registers a push alarm titled with the brand zzim string, and its result
                // callback is ignored.
                PushUpdateRegister().executeRegisterAlarm(context, productName) { _, _ -> }
                logMlcDetail.sendClickBrandLikeButtonFromItemLayer(true, isLive, liveDetailInfo, brandInfo)
            }
        } else {
            // A guest only gets the login dialog, and no icon or zzim state changes.
            LoginAlertDialog(context).show(null, null)
        }
    }

    private fun onClickedMoveBrandPage() {
        (context as? MLCConstants.OrderViewListener)?.goToProductDetailPage(brandInfo?.linkUrl, true)
        logMlcDetail.sendMoveBrandPageFromItemLayer(isLive, liveDetailInfo, brandInfo)
    }

    private fun registerObserveBrandZzimModuleManager() {
        // Without a view-tree lifecycle owner no observer is added, and the icon keeps whatever
        // setData or taps left.
        val viewLifecycle: LifecycleOwner = ViewTreeLifecycleOwner.get(this) ?: return

        val zzimModuleManager = getBrandZzimModuleManager()
        // Once the view's lifecycle is active, LiveData delivers the current set, so the icon
        // reflects likes made elsewhere.
        zzimModuleManager?.brandZzimHashSet?.observe(viewLifecycle, zzimCodeSetObserver)
    }

    private fun setLikeBrand(isAnimated: Boolean) {
        binding.imageThird.isSelected = true
        if (isAnimated) {
            // Grows from zero to 1.2 times its size around its centre over 400 ms.
            val scaleAnimation = ScaleAnimation(
                0F, 1.2F, 0F, 1.2F,
                Animation.RELATIVE_TO_SELF, 0.5F,
                Animation.RELATIVE_TO_SELF, 0.5F
            ).also { it.duration = 400 }

            scaleAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    // The filled icon is swapped in as the animation begins, so it appears while
                    // scaling up.
                    binding.imageThird.setImageResource(AppResources.drawable.common_ic_new_like_fill)
                    binding.imageThird.clearColorFilter()
                }
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    binding.imageThird.animation = null
                }
            })

            binding.imageThird.animation = scaleAnimation
            scaleAnimation.start()
        } else {
            binding.imageThird.apply {
                setImageResource(AppResources.drawable.common_ic_new_like_fill)
                clearColorFilter()
            }
        }
    }

    private fun setUnlikeBrand() {
        binding.imageThird.isSelected = false
        // Stops any pending like animation so its start callback cannot repaint the filled icon
        // after an unlike.
        binding.imageThird.animation?.cancel()
        binding.imageThird.animation = null
        binding.imageThird.setImageResource(AppResources.drawable.common_ic_new_like)
        binding.imageThird.setColorFilter(ContextCompat.getColor(context, AppResources.color.color2_2))
    }

    private fun unregisterObserveBrandZzimModuleManager() {
        val zzimModuleManager = getBrandZzimModuleManager()
        zzimModuleManager?.brandZzimHashSet?.removeObserver(zzimCodeSetObserver)
    }

    private fun updateBrandZzim(isLike: Boolean, repBrandCd: String?) {
        // Without a brand code no update is sent, although the icon has already changed.
        if (repBrandCd == null) return

        val param = hashMapOf<String, Any?>().apply {
            put("zzim_status", if (isLike) "add_zzim" else "delete_zzim")
            put("zzim_rep_brand_cd", repBrandCd)
        }

        // repBrandCd is non-null at this point, so no value in the map is null.
        getBrandZzimModuleManager()?.update(ModuleProcessUpdateCase.UPDATE_BRAND_ZZIM, param as HashMap<String, Any>)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // 연결된 모듈 매니저 등록
        if (LoginSharedPreference.isLogin(context)) {
            // Login is checked only at attach time, so a user who logs in later is not observed
            // until the view is attached again.
            ModuleProcessManager.getInstance().onAttached(ModuleProcessType.BRAND_ZZIM, KEY_MODULE_PROCESS, hashMapOf())
            registerObserveBrandZzimModuleManager()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Cleanup runs whether or not the user was logged in at attach time.
        unregisterObserveBrandZzimModuleManager()
        getBrandZzimModuleManager()?.removeHomeTab(KEY_MODULE_PROCESS)
    }

    fun setData(brandInfo: BrandInfo?, isLive: Boolean, liveDetailInfo: MobileLivePgmDetailInfo?) {
        this.brandInfo = brandInfo
        this.isLive = isLive
        this.liveDetailInfo = liveDetailInfo
        loadBrandLogo(brandInfo?.logoImgUrl)
        binding.titleText.text = brandInfo?.repBrandNm ?: ""
        // The icon always resets to unliked here. An existing like shows only when the observer
        // next delivers, such as on a change to the set or on reactivation.
        setUnlikeBrand()
    }
}

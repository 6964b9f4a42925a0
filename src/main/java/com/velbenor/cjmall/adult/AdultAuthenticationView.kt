/*
 * Decides how a product image row looks and reacts to clicks, based on the item's harm grade, the
 * user's login state and age, and a certification flag. A Builder collects every setting, and
 * build() creates the instance. initCertificate is the entry point: it either loads the real
 * product image or shows a harm-grade image. It then puts one shared click listener on both the
 * image view and the row view. A click either opens the product link in a web view, opens the
 * adult authentication or adult login screen, or shows a failure alert. Images load through
 * ImageLoadBuilder by default, or through ImageLoader when setLegacyImgLoadStrategy was called on
 * the builder.
 */
package com.velbenor.cjmall.adult

import android.content.Context
import android.graphics.Point
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.request.target.CustomTarget
import com.velbenor.R
import com.velbenor.cjmall.common.utils.AlertDialogUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.module.model.ProductPreviewInfo
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.lib.imagedownload.ImageLoader
import com.velbenor.common.util.OShoppingLog
import java.util.ArrayList

/**
 * The private constructor means instances come only from Builder.build(). Every setting is copied
 * out of the builder here, so reassigning builder fields afterwards does not change an instance
 * that was already built.
 */
class AdultAuthenticationView private constructor(builder: Builder) {
    private val moduleType = builder.moduleType
    private val harmGrade = builder.harmGrade
    private val userAge = builder.userAge
    private val isCertificated = builder.certYn
    private val imgUrl = builder.imgUrl
    private val linkUrl = builder.linkUrl
    private val rowView = builder.rowView
    private val imageView = builder.imageView
    private val clickCode = builder.clickCode

    // UnLoad시 보여줄 이미지 PlaceHolder
    private val placeholderImage = builder.placeholderImage

    // Loading중 Error시 보여줄 error 이미지
    private val errorImage: Int? = builder.errorImage

    private val isRelatedItemView = builder.isCircleForRelatedItem
    private val circleCropSize = builder.circleCropSize

    /**
     * The -1 starting values are replaced in init by the builder's values, which default to 0.
     */
    private var harmGradeImageRes = -1
    private var imageSize = -1

    init {
        harmGradeImageRes = builder.harmGradImageRes
        imageSize = builder.imageSize
    }

    private val mSimpleTarget = builder.simpleTarget

    private val mPgmCd = builder.pgmCd
    private val mPrdCd = builder.prdCd

    // Bottom Crop   여부
    private val mBottomCrop = builder.isBottomCrop

    // 이미지 크기
    private var mImageWidth = builder.imageWidth
    /**
     * Width and height must both be above 0 before either loading strategy passes an explicit
     * size. For example, 300x0 falls back to a load with no size.
     */
    private var mImageHeight = builder.imageHeight

    /**
     * This runs first in every click handler, even when isSkipInnerMoveDetail stops the navigation
     * that would follow it.
     */
    private val mClickListener = builder.listener

    private val mOnResourceListener = builder.onResourceListener

    private val mItemInfo = builder.itemInfo

    private val loadScaleType = builder.loadScaleType
    private val readyScaleType = builder.readyScaleType

    private val isSkipInnerMoveDetail = builder.isSkipInnerMoveDetail

    /**
     * Holds the image view and then the row view. Either one may be null, so null entries are
     * skipped when listeners are set. Both get the same listener, so a tap on the row and a tap on
     * the image do the same thing.
     */
    private val viewList = ArrayList<View?>().apply {
        add(imageView)
        add(rowView)
    }

    /**
     * The strategy is chosen once, here. The builder flag defaults to true, which selects
     * BuilderStrategy.
     */
    private val imgLoadStrategy: ImageLoadStrategy = if (builder.imgBuilderLoadStrategy) BuilderStrategy() else LoaderStrategy()

    private fun gotoAdultAuthenticationActivity(context: Context) {
        OShoppingLog.DEBUG_LOG(TAG, "gotoAdultAuthenticationActivity - mLinkUrl : " + linkUrl)

        // The authentication and login paths pass the same link and harm grade and differ only in
        // the target screen and the code argument (3000 here, 2000 for login).
        NavigationUtil.gotoAdultAuthenticationActivity(context, linkUrl, harmGrade, 3000)
    }

    private fun gotoAdultLoginActivity(context: Context) {
        OShoppingLog.DEBUG_LOG(TAG, "gotoAdultLoginActivity - mLinkUrl : " + linkUrl)

        NavigationUtil.gotoAdultLoginActivity(context, linkUrl, harmGrade, 2000)
    }

    private fun gotoProductDetailView(context: Context) {
        // When skipping is on, a click opens nothing, and the caller's OnClickListener is the only
        // reaction.
        if (isSkipInnerMoveDetail) {
            OShoppingLog.DEBUG_LOG(TAG, "gotoProductDetailView - isSkipInnerMoveDetail true")
            return
        }

        showProductDetailView(context)
    }

    /**
     * A null, empty or "0" harm grade counts as non-adult. In that case this method loads the real
     * image, installs a click listener that opens the product detail, and returns true so that
     * initCertificate stops. For example, harmGrade "19" returns false right away with no side
     * effects.
     */
    private fun isNonAdultItem(context: Context): Boolean {
        //성인인증이 아닌경우
        if (!TextUtils.isEmpty(harmGrade) && "0" != harmGrade) {
            return false
        }

        loadImage(context)

        setClickListenerOnViewList(View.OnClickListener {
            mClickListener?.onClick()

            gotoProductDetailView(context)
        })

        return true
    }

    private fun loadImage(context: Context) {
        // Without an image view nothing is loaded. A null image URL is passed on as an empty
        // string.
        val imgView = imageView ?: return

        imgLoadStrategy.loadImage(context, imgView, imgUrl.orEmpty())
    }

    /**
     * A certified item gets the real image, and an uncertified one gets the harm-grade image. On
     * click, a certified item opens the product detail, while an uncertified one runs onNext.
     * Neither happens when isSkipInnerMoveDetail is set.
     */
    private fun setCertificationImage(context: Context, isCertificated: Boolean, onNext: OnNextCertification) {
        if (isCertificated) {
            //인증된 상태
            loadImage(context)
        } else {
            //미인증 상태
            setHarmGradeImage()
        }

        setClickListenerOnViewList(View.OnClickListener {
            mClickListener?.onClick()

            if (!isSkipInnerMoveDetail) {
                if (isCertificated) {
                    gotoProductDetailView(context)
                } else {
                    onNext.onNOnCertification()
                }
            }
        })
    }

    private fun setClickListenerOnViewList(listener: View.OnClickListener) {
        if (viewList.isEmpty()) {
            return
        }

        for (view in viewList) {
            view?.setOnClickListener(listener)
        }
    }

    // 유해등급 이미지를 CENTER_CROP으로 표시
   private fun setHarmGradeImage() {
        // The scale type is applied after the resource is set, so the harm-grade image is always
        // center-cropped whatever scale type the view had.
        setImageResource(harmGradeImageRes)
        imageView?.scaleType = ImageView.ScaleType.CENTER_CROP
    }

   // 리소스 리스너에 알린 뒤 이미지 리소스 설정
   private fun setImageResource(imgResource: Int) {
       // The resource listener is told the resource is ready with null, because a local drawable
       // is shown and no image was downloaded.
       mOnResourceListener?.onResourceReady(null)
       imageView?.setImageResource(imgResource)
   }

    private fun showProductDetailView(context: Context) {
        OShoppingLog.DEBUG_LOG(TAG, "gotoProductDetailView - mLinkUrl : " + this.linkUrl)
        var linkUrl = this.linkUrl
        // With the debug setting enabled, the "stg-display" part of the link is rewritten to
        // "display" before opening. A null link stays null, and a null or empty link opens
        // nothing.
        if (DebugUtil.isEnabledStgToLiveDetail(context)){
            linkUrl = this.linkUrl?.replace("stg-display", "display")
        }

        if (!TextUtils.isEmpty(linkUrl)) {
            NavigationUtil.gotoWebViewActivity(context, linkUrl, null)
        }
    }

    /**
     * 성인인증 상품 초기화 and setting
     * @param context
     */
    fun initCertificate(context: Context) {
        //성인인증이 아닌경우
        if (isNonAdultItem(context)) {
            return
        }

        // A logged-out user always goes through the else branch, where an uncertified click leads
        // to the adult login screen.
        if (LoginSharedPreference.isLogin(context)) {
            // 로그인되어 있는 사용자
            // 다음 상태 : ADULT_AUTHENTICATION

            val intHarmGrade = ConvertUtil.convertToInt(harmGrade, 0)
            // The harm grade is parsed with 0 as the fallback value passed to ConvertUtil. If it
            // exceeds userAge, the harm-grade image is shown even for a certified user. For
            // example, grade "19" with age 17 gives 19 > 17, the minor branch. With age 19 the
            // adult branch is taken, and the certification flag decides the image.
            if (intHarmGrade > userAge) {
                // 로그인은 되어있지만 미성년자일 경우
                setCertificationImage(context, false, object : OnNextCertification{
                    // Because the minor branch always passes false, every click that isn't skipped
                    // shows the authentication-failure alert.
                    override fun onNOnCertification() {
                        AlertDialogUtil.openConfirmAlertDialog(context,
                                context.resources.getString(R.string.fail_adult_authentication),
                                null)
                    }
                })
            } else {

                // 로그인은 되어있고, 성인의 경우
                setCertificationImage(context, isCertificated, object : OnNextCertification{
                    // A logged-in adult who is not yet certified is sent to the adult
                    // authentication screen.
                    override fun onNOnCertification() {
                        gotoAdultAuthenticationActivity(context)
                    }
                })
            }
        } else {
            // 로그인이 되어 있지 않은 경우
            // 다음 상태 : LoadAdultLoginActivity
            setCertificationImage(context, isCertificated, object : OnNextCertification{
                // Runs only for an uncertified item while the user is logged out.
                override fun onNOnCertification() {
                    gotoAdultLoginActivity(context)
                }
            })
        }
    }

    /**
     * Builds a multi-line summary of the key settings for logs. Image sizes other than imageSize,
     * the listeners and the strategy are not included.
     */
    override fun toString(): String {
        return """
            ModuleType >>${moduleType}
            HarmGrade >> ${harmGrade}
            UserAge >> $userAge
            CertYn >> $isCertificated
            LinkUrl >> $linkUrl
            ImageSize >> $imageSize
            ClickCode >> $clickCode
            PgmCd >> $mPgmCd
            """.trimIndent()
    }

    /**
     * 이미지 로드 방식(LoaderStrategy / BuilderStrategy)을 정의
     */
    interface ImageLoadStrategy {
        /**
         * Implementations read the outer instance's settings (placeholder, size, scale types,
         * listener), so they are inner classes.
         */
        fun loadImage(context: Context, imgView: ImageView, imgUrl: String)
    }

    /**
     * ImageLoader 이미지 다운로드 라이브러리를 사용하여 이미지를 세팅하기 위한 로직
     */
    private inner class LoaderStrategy : ImageLoadStrategy {
        /**
         * A placeholder of 0 falls back to default_mo. One of four ImageLoader overloads is
         * picked, depending on whether a resource listener is set and whether both dimensions are
         * positive. For example, a listener plus 200x200 uses the sized overload with the
         * listener.
         */
        override fun loadImage(context: Context, imgView: ImageView, imgUrl: String) {
            try {
                // If getDrawable returns null, the !! below throws and control goes to the catch
                // block.
                val drawable = ContextCompat.getDrawable(context,
                        if (placeholderImage != 0) placeholderImage else R.drawable.default_mo
                )

                if (mOnResourceListener != null) {
                    if (mImageWidth > 0 && mImageHeight > 0) {
                        ImageLoader.loadImage(imgView, imgUrl, mImageWidth, mImageHeight, drawable!!, mOnResourceListener)
                    } else {
                        ImageLoader.loadImage(imgView, imgUrl, drawable!!, mOnResourceListener)
                    }
                } else {
                    if (mImageWidth > 0 && mImageHeight > 0) {
                        ImageLoader.loadImage(imgView, imgUrl, mImageWidth, mImageHeight, drawable!!)
                    } else {
                        ImageLoader.loadImage(imgView, imgUrl, drawable!!)
                    }
                }
            } catch (e: Exception) {
                // After a failure, a listener only receives onLoadFailed. Without one, a single
                // retry is made with default_mo and no explicit size, and its exceptions are not
                // caught.
                if(mOnResourceListener != null) {
                    mOnResourceListener.onLoadFailed()
                } else {
                    val imgDrawable = ContextCompat.getDrawable(context, R.drawable.default_mo)
                    if(imgDrawable != null) {
                        ImageLoader.loadImage(imgView, imgUrl, imgDrawable)
                    }
                }
            }
        }
    }

    /**
     * ImageLoadBuilder를 이용하여 이미지를 세팅하기 위한 로직
     */
    private inner class BuilderStrategy : ImageLoadStrategy {
        /**
         * Unlike LoaderStrategy, this path does not pass the resource listener and catches no
         * exceptions. The placeholder and error resources go through as stored, and each defaults
         * to 0.
         */
        override fun loadImage(context: Context, imgView: ImageView, imgUrl: String) {
            val builder = ImageLoadBuilder.getInstance(imgView)
                    .setImageUrl(imgUrl)
                    .setDefaultImgRes(placeholderImage, errorImage)

            // Both scale types are non-null only after setImageScaleType, so otherwise the
            // builder's own scale handling is left unchanged.
            if (loadScaleType != null && readyScaleType != null) {
                builder.setScaleType(loadScaleType, readyScaleType)
            }

            if (mImageWidth > 0 && mImageHeight > 0) {
                builder.setSize(mImageWidth, mImageHeight)
            }

            builder.load()
        }
    }

    /**
     * Supplied by initCertificate for each case, and invoked only for an uncertified or underage
     * click when inner navigation isn't skipped.
     */
    interface OnNextCertification {
        fun onNOnCertification()
    }

    /**
     * Caller hook that runs before any navigation on every click.
     */
    interface OnClickListener {
        fun onClick()
    }

    companion object {
        private val TAG = AdultAuthenticationView::class.java.simpleName
    }

    /**
     * Collects the settings with defaults of null, false or 0. Each setter returns the builder so
     * that calls can be chained before build().
     */
    class Builder {
        internal var circleCropSize: Point? = null
        internal var rowView: View? = null
        internal var imageView: ImageView? = null
        internal var certYn: Boolean = false
        internal var imgUrl: String? = null
        internal var moduleType: String? = null
        internal var harmGrade: String? = null
        internal var userAge: Int = 0
        internal var linkUrl: String? = null
        internal var harmGradImageRes: Int = 0
        internal var imageSize: Int = 0
        internal var clickCode: String? = null
        internal var hometabClickCode: String? = null
        internal var appPath: String? = null
        internal var listener: OnClickListener? = null
        internal var isCircleForRelatedItem: Boolean = false

        /**
         * 이미지 로드시 보여줄 placeholder 이미지 리소스 지정
         */
        internal var placeholderImage = 0

        /**
         * 이미지를 로드 실패한 경우 보여줄 에러이미지 리소스 지정
         */
        internal var errorImage = 0

        internal var radius: Int = 0
        internal var simpleTarget: CustomTarget<*>? = null
        internal var pgmCd: String? = null
        internal var prdCd: String? = null

        internal var isBottomCrop: Boolean = false

        internal var imageWidth: Int = 0
        internal var imageHeight: Int = 0

        internal var onResourceListener: ImageLoader.OnResourceListener? = null

        internal var itemInfo: ProductPreviewInfo? = null

        internal var loadScaleType: ImageView.ScaleType? = null

        internal var readyScaleType: ImageView.ScaleType? = null

        internal var isSkipInnerMoveDetail = false

        /**
         * 기본 값은 true로 BuilderStrategy(ImageLoadBuilder)를 사용함
         *
         * 기존 LoaderStrategy가 필요한 경우에만
         * setLegacyImgLoadStrategy사용
         */
        internal var imgBuilderLoadStrategy: Boolean = true

        fun moduleType(moduleType: String?): Builder {
            this.moduleType = moduleType
            return this
        }

        fun appPath(appPath: String?): Builder {
            this.appPath = appPath
            return this
        }

        fun harmGrade(harmGrade: String?): Builder {
            this.harmGrade = harmGrade
            return this
        }

        fun userAge(userAge: Int): Builder {
            this.userAge = userAge
            return this
        }

        fun certYn(certYn: Boolean): Builder {
            this.certYn = certYn
            return this
        }

        fun harmGradeImageRes(imgRes: Int): Builder {
            this.harmGradImageRes = imgRes
            return this
        }

        fun clickCode(clickCode: String?): Builder {
            this.clickCode = clickCode
            return this
        }

        fun hometabClickCode(hometabClickCode: String?): Builder {
            this.hometabClickCode = hometabClickCode
            return this
        }

        fun rowView(rowView: View?): Builder {
            this.rowView = rowView
            return this
        }

        fun imageView(imageView: ImageView?): Builder {
            this.imageView = imageView
            return this
        }

        /**
         * Sets both the placeholder and the error image. Because the last call wins, calling
         * setPlaceholderImage or setErrorImage afterwards overrides just one of them, while
         * calling defaultImage afterwards overwrites both.
         */
        fun defaultImage(defaultImageResource: Int): Builder {
            this.placeholderImage = defaultImageResource
            this.errorImage = defaultImageResource
            return this
        }

        fun setPlaceholderImage(placeholderImageResource: Int): Builder {
            this.placeholderImage = placeholderImageResource
            return this
        }

        fun setErrorImage(errorImageResource: Int): Builder {
            this.errorImage = errorImageResource
            return this
        }

        fun linkUrl(linkUrl: String?): Builder {
            this.linkUrl = linkUrl
            return this

        }

        fun imageUrl(imgUrl: String?): Builder {
            this.imgUrl = imgUrl
            return this
        }

        /**
         * This single-value size is only shown in toString. The two-argument overload is the one
         * that sets the dimensions the loaders use.
         */
        fun imageSize(size: Int): Builder {
            this.imageSize = size
            return this
        }

        fun isSkipInnerMoveDetail(isSkip: Boolean): Builder {
            this.isSkipInnerMoveDetail = isSkip
            return this
        }

        fun pgmCd(pgmCd: String?): Builder {
            this.pgmCd = pgmCd
            return this
        }

        fun clickListener(listener: OnClickListener?): Builder {
            this.listener = listener
            return this
        }

        fun onResourceListener(onResourceListener: ImageLoader.OnResourceListener?): Builder {
            this.onResourceListener = onResourceListener
            return this
        }

        /**
         * Both values must be above 0 for the loaders to use them.
         */
        fun imageSize(width: Int, height: Int): Builder {
            this.imageWidth = width
            this.imageHeight = height
            return this
        }

        fun itemInfo(itemInfo: ProductPreviewInfo?): Builder {
            this.itemInfo = itemInfo
            return this
        }

        /**
         * This is the only setter that fills both scale types, which BuilderStrategy requires
         * before it applies either one.
         */
        fun setImageScaleType(loadScaleType: ImageView.ScaleType, readyScaleType: ImageView.ScaleType): Builder {
            this.loadScaleType = loadScaleType
            this.readyScaleType = readyScaleType
            return this
        }

        /**
         * ImageLoader 라이브러리를 사용하는 기존 LoaderStrategy로
         * 이미지를 로드하도록 설정
         */
        fun setLegacyImgLoadStrategy(): Builder {
            // Switches loading to LoaderStrategy, the only path that uses the resource listener
            // and the default_mo fallback.
            this.imgBuilderLoadStrategy = false
            return this
        }

        /**
         * Each call builds a new instance from the current field values, so one builder can
         * produce several views.
         */
        fun build(): AdultAuthenticationView {
            return AdultAuthenticationView(this)
        }
    }
}

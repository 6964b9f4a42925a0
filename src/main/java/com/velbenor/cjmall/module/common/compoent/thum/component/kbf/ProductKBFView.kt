/*
 * Shows a product's flag messages as a strip that cycles through them every two seconds in a
 * ViewSwitcher. Each register entry point keeps only the flags that have a non-empty message for
 * the current type in kbfList. It then binds the first one, styles and sizes the strip, and starts
 * an Rx interval that calls showNextKBF. kbfList, kbfIndex and rollingInterval are shared by these
 * steps, and window attach and detach resume or stop the interval. Each entry point returns
 * whether the strip ended up visible.
 */
package com.velbenor.cjmall.module.common.compoent.thum.component.kbf

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.databinding.ProductKbfBinding
import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.CookieUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.domain.module.entity.BaseFlagInfoEntity
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.extention.convertKBFType
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.component.module.uimodel.BaseFlagInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel
import com.velbenor.cjmall.module.common.compoent.thum.component.kbf.component.KBFConstants
import com.velbenor.cjmall.module.common.compoent.thum.component.kbf.component.ProductKBFRowView
import com.velbenor.common.util.OShoppingLog
import java.util.concurrent.TimeUnit
import rx.android.schedulers.AndroidSchedulers
import rx.Observable
import rx.Subscription

class ProductKBFView : LinearLayout {
    companion object {
        private val TAG = ProductKBFView::class.java.simpleName

        const val ORDER_RANK = "ORDER_RANK"
        const val PV_RANK = "PV_RANK"
        const val REVIEW_RANK = "REVIEW_RANK"
        const val LOW_STOCK = "LOW_STOCK"
        const val PV_CNT = "PV_CNT"
        /**
         * Given in seconds and used as both the initial delay and the period, so the first swap
         * happens two seconds after rolling starts.
         */
        private const val ROLLING_TIME_INTERVAL = 2L
        const val CART_CNT = "CART_CNT"
        const val ORDER_CNT = "ORDER_CNT"
        const val LOW_STOCK_CNT = "LOW_STOCK_CNT"
        const val ZZIM_CNT = "ZZIM_CNT"
        const val ORNAMENT = "ORNAMENT"
        const val ORNM_BADGE = "ORNM_BADGE"
    }

    private lateinit var binding: ProductKbfBinding
    private lateinit var kbfList: ArrayList<BaseFlagInfoUiModel>
    /**
     * Non-null while a tick subscription is live; startRolling checks it to avoid stacking a
     * second timer.
     */
    private var rollingInterval: Subscription? = null
    /**
     * Pixel width read from XML attributes; it stays null when no attributes were given, and
     * updateKBBackgroundUI then falls back to a default per type.
     */
    private var kbfWidthSize: Int? = null
    private lateinit var kbfType: KBFConstants.Type
    /**
     * For KBF_TYPE_03, keeps the configured width even when only one flag is shown.
     */
    private var isFixed: Boolean = true
    /**
     * Position in kbfList of the flag on screen; initKBFSwitcher resets it to 0 on every
     * successful registration.
     */
    private var kbfIndex = 0
    /**
     * Forwarded unchanged to every ProductKBFRowView.register call.
     */
    private var isUseLegacyFlag = false

    /**
     * A missing or unrecognized type attribute falls back to KBF_TYPE_LEGACY, and isFixed defaults
     * to true.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ProductKbfBinding.inflate(LayoutInflater.from(context), this, true)
        kbfList = ArrayList()
        kbfType = KBFConstants.Type.KBF_TYPE_LEGACY
        isFixed = true

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.ProductKBFView)
            kbfType = typedArray.getString(R.styleable.ProductKBFView_type)
                .let { typeStr ->
                    typeStr.convertKBFType(typeStr) ?: KBFConstants.Type.KBF_TYPE_LEGACY
                }

            // Only type 03 reads a width from XML, defaulting to WRAP_CONTENT; every other type is
            // stored as MATCH_PARENT.
            kbfWidthSize = if (kbfType == KBFConstants.Type.KBF_TYPE_03) {
                typedArray.getDimensionPixelSize(R.styleable.ProductKBFView_type03_widthSize, ViewGroup.LayoutParams.WRAP_CONTENT)
            } else {
                ViewGroup.LayoutParams.MATCH_PARENT
            }

            isFixed = typedArray.getBoolean(R.styleable.ProductKBFView_isFixed, true)

            typedArray.recycle()
        }
    }

    /**
     * Performs the same attribute reading as the two-argument constructor, with a default style
     * attribute passed to the superclass.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ProductKbfBinding.inflate(LayoutInflater.from(context), this, true)
        kbfList = ArrayList()
        kbfType = KBFConstants.Type.KBF_TYPE_LEGACY
        isFixed = true

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.ProductKBFView)
            kbfType = typedArray.getString(R.styleable.ProductKBFView_type)
                .let { typeStr ->
                    typeStr.convertKBFType(typeStr) ?: KBFConstants.Type.KBF_TYPE_LEGACY
                }

            kbfWidthSize = if (kbfType == KBFConstants.Type.KBF_TYPE_03) {
                typedArray.getDimensionPixelSize(R.styleable.ProductKBFView_type03_widthSize, ViewGroup.LayoutParams.WRAP_CONTENT)
            } else {
                ViewGroup.LayoutParams.MATCH_PARENT
            }

            isFixed = typedArray.getBoolean(R.styleable.ProductKBFView_isFixed, true)

            typedArray.recycle()
        }
    }

    // Items without a harm grade pass; graded items pass only the user's age/adult check.
    private fun checkCertification(info: ItemInfoUiModel): Boolean {
        // A null harmGrade skips the check entirely and yields true.
        return info.itemBaseInfo?.harmGrade?.let {
            val harmGradeInt = ConvertUtil.convertToInt(it, 0)

            // A grade that ConvertUtil turns into 0 makes the check fail, which hides the strip in
            // register.
            if (harmGradeInt == 0) {
                return@let false
            }

            val age = CookieUtil.getUserAge()
            val isAdultYn = CookieUtil.isAdultYn()

            // A logged-in user must be at least the grade's age and flagged adult. For example,
            // grade 19 passes at age 19. A logged-out user needs only the adult flag.
            if (LoginSharedPreference.isLogin(context)) {
                if (age >= harmGradeInt && isAdultYn) {
                    return true
                }
            } else {
                if (isAdultYn) {
                    return true
                }
            }

            return false
        } ?: true
    }

    /**
     * Converts the entity and delegates, then reports visibility from the root layout.
     */
    fun register(info: ItemInfoEntity, type: KBFConstants.Type? = null): Boolean {
        register(info.toUiModel(), type)

        return binding.layoutRoot.isVisible
    }

    fun registerKBFEntityList(list: List<BaseFlagInfoEntity?>, type: KBFConstants.Type? = null): Boolean {
        // Null entries are dropped before conversion.
        return registerKBFUiModelList(list.mapNotNull { it?.toUiModel() }, type)
    }

    /**
     * A non-null type replaces kbfType for this call and for any later call that passes no type.
     */
    fun registerKBFUiModelList(list: List<BaseFlagInfoUiModel?>, type: KBFConstants.Type? = null): Boolean {
        kbfList.clear()

        type?.let {
            kbfType = type
        }

        binding.layoutRoot.isVisible = true

        for (kbf in list) {
            val message = kbf?.let { KBFConstants.getKBFInfoMessage(it, kbfType) }

            // Flags whose message comes back null or empty are skipped, so only displayable flags
            // enter the rotation.
            if (kbf != null && !message.isNullOrEmpty()) {
                kbf.displayMessage = message
                kbfList.add(kbf)
            }
        }

        if (kbfList.isEmpty()) {
            binding.layoutRoot.isVisible = false
            stopRolling()
        } else {
            binding.layoutRoot.isVisible = true
            // The order matters: the first flag is bound before styling, and the timer starts
            // last, so the first swap shows index 1.
            initKBFSwitcher()
            updateKBBackgroundUI()
            startRolling()
        }

        return binding.layoutRoot.isVisible
    }

    /**
     * Registration is gated by checkCertification; a failed check hides the strip and stops
     * rolling before any flag is read.
     */
    fun register(info: ItemInfoUiModel, type: KBFConstants.Type? = null): Boolean {
        kbfList.clear()

        this.isUseLegacyFlag = isUseLegacyFlag

        type?.let {
            kbfType = type
        }

        if (!checkCertification(info)) {
            binding.layoutRoot.isGone = true
            stopRolling()
        } else {
            binding.layoutRoot.isVisible = true

            // A null kbfList on the item leaves the list empty, which hides the strip below.
            info.kbfList?.forEach { kbf ->
                val message = KBFConstants.getKBFInfoMessage(kbf, kbfType)

                if (!message.isNullOrEmpty()) {
                    kbf.displayMessage = message
                    kbfList.add(kbf)
                }
            }

            if (kbfList.isEmpty()) {
                binding.layoutRoot.isGone = true
                stopRolling()
            } else {
                binding.layoutRoot.isVisible = true
                initKBFSwitcher()
                updateKBBackgroundUI()
                startRolling()
            }
        }

        return binding.layoutRoot.isVisible
    }

    private fun initKBFSwitcher() {
        binding.switcher.apply {
            setInAnimation(context, R.anim.slide_in_up_300ms)
            setOutAnimation(context, R.anim.slide_out_up_300ms)

            kbfIndex = 0

            // ViewSwitcher accepts at most two children, and setFactory creates both of them, so
            // the factory is installed only once and later registrations reuse the existing rows.
            if (childCount < 2) {
                setFactory {
                    ProductKBFRowView(context)
                }
            }

            // The first flag is bound straight into the current view with no animation.
            kbfList.getOrNull(kbfIndex)?.let {
                (currentView as? ProductKBFRowView)?.register(it, kbfType, it.displayMessage, isUseLegacyFlag)
            }
        }
    }

    private fun showNextKBF() {
        // Wraps around the list; with three flags the index goes 1, 2, 0, 1. Only the interval
        // calls this, and startRolling subscribes only when there are at least two flags.
        kbfIndex = (kbfIndex + 1) % kbfList.size

        kbfList.getOrNull(kbfIndex)?.let { item ->
            (binding.switcher.nextView as? ProductKBFRowView)?.apply {
                // The hidden next view is filled before showNext animates it in with the slide
                // animations set in initKBFSwitcher.
                register(item, kbfType, item.displayMessage, isUseLegacyFlag)
            }

            binding.switcher.showNext()
        }
    }

    private fun startRolling() {
        // An already running timer is kept across re-registration, so a new list starts at index 0
        // but keeps the old tick phase.
        if (rollingInterval != null && kbfList.size > 1) {
            return
        }

        // Zero or one flag needs no rotation, so any running timer is cancelled.
        if (kbfList.size <= 1) {
            stopRolling()
            return
        }

        // Ticks arrive on the main thread because showNextKBF touches views; ticks the consumer
        // cannot keep up with are dropped, and the tick value itself is ignored.
        rollingInterval = Observable.interval(ROLLING_TIME_INTERVAL, ROLLING_TIME_INTERVAL, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .onBackpressureDrop()
            .onErrorReturn { e ->
                OShoppingLog.e(TAG, "startRolling() onErrorReturn", e)
                null
            }
            .subscribe(
                {
                    showNextKBF()
                },
                { e ->
                    OShoppingLog.e(TAG, "startRolling() Exception", e)
                }
            )
    }

    private fun stopRolling() {
        rollingInterval?.unsubscribe()
        // Clearing the reference lets the next startRolling subscribe again.
        rollingInterval = null
    }

    private fun updateKBBackgroundUI() {
        val size = kbfList.size

        when (kbfType) {
            KBFConstants.Type.KBF_TYPE_03 -> {
                // Type 03 gets a fully rounded background with a 20dp corner value.
                ViewUtil.setRoundView(
                    context,
                    binding.layoutRoot,
                    ContextCompat.getColor(context, R.color.color1_1),
                    context.resources.getDimension(R.dimen.size_20dp).toInt()
                )
            }
            else -> {
                // The radii array holds zero for its first four values and 2dp converted to pixels
                // for its last four.
                ViewUtil.setRoundView(
                    binding.layoutRoot,
                    0,
                    ContextCompat.getColor(context, R.color.color2_2_a50),
                    floatArrayOf(0f, 0f, 0f, 0f, 2.toPx(), 2.toPx(), 2.toPx(), 2.toPx())
                )
            }
        }

        // The cast assumes layoutRoot carries LinearLayout.LayoutParams; other params would throw
        // here.
        val layoutParams = binding.layoutRoot.layoutParams as LayoutParams

        // For example, type 01 gets a fixed 28dp height, while the legacy type fills its parent.
        layoutParams.height = when (kbfType) {
            KBFConstants.Type.KBF_TYPE_02B,
            KBFConstants.Type.KBF_TYPE_03 -> context.resources.getDimension(R.dimen.size_20dp).toInt()
            KBFConstants.Type.KBF_TYPE_01 -> context.resources.getDimension(R.dimen.size_28dp).toInt()
            KBFConstants.Type.KBF_TYPE_02A -> context.resources.getDimension(R.dimen.size_24dp).toInt()
            KBFConstants.Type.KBF_TYPE_LEGACY -> ViewGroup.LayoutParams.MATCH_PARENT
        }

        layoutParams.width =
            when (kbfType) {
                KBFConstants.Type.KBF_TYPE_03 -> {
                    // For example, with a 120dp width attribute, one flag and isFixed false, the
                    // strip wraps its text; with two flags it is held at 120dp so the width does
                    // not jump while rolling.
                    if (size >= 2 || isFixed) {
                        kbfWidthSize ?: ViewGroup.LayoutParams.WRAP_CONTENT
                    } else {
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }
                else -> kbfWidthSize ?: ViewGroup.LayoutParams.MATCH_PARENT
            }

        // Only type 03 gets an 8dp right margin; every other type gets zero.
        layoutParams.rightMargin = resources.getDimension(when (kbfType) {
            KBFConstants.Type.KBF_TYPE_03 -> R.dimen.size_8dp
            else -> R.dimen.size_0dp
        }).toInt()

        // Reassigning the params is what makes the new size and margin take effect.
        binding.layoutRoot.layoutParams = layoutParams
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes rotation after reattachment, and only if at least two flags are registered.
        startRolling()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels the interval so ticks stop while the view is off screen.
        stopRolling()
    }
}

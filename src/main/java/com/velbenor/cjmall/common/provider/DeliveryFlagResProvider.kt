/*
 * Maps delivery codes from broadcast and product data to a DeliveryFlag and turns the flag held by
 * a provider into label strings, icon drawables and a colored text style. The companion converters
 * turn raw codes into flags, and getONeResourceProviderInstance wraps the chosen flag in a new
 * provider. The resource getters then read the mutable flag each time they are called. Each getter
 * returns -1 or null for flags it does not cover, so callers must check for that.
 */
package com.velbenor.cjmall.common.provider

import com.airbnb.paris.styles.Style
import textstyle.setColor
import android.content.Context
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import com.velbenor.AppResources
import android.widget.TextViewStyleApplier.StyleBuilder as TextStyleBuilder

/**
 * 라이브스테이션 배송 FLAG 정보와 관련된 Resource(String, Drawable ...) 관련해서 관리 제공
 */
class DeliveryFlagResProvider {

    /**
     * Public and mutable, so a getter returns resources for whatever flag is set at the time it is
     * called; null makes every getter fall to its -1 or null branch.
     */
    var flag: DeliveryFlag? = null

    /**
     * 배송정보 라벨 타입, 플래그 정보 리턴
     */
    enum class DeliveryFlag(val code: String, private val priority: Int) {
        O_NE_TODAY("15", 1),
        O_NE_SUNDAY("16", 2),
        O_NE_TOMORROW("17", 3),
        TOMORROW_DELIVERY("11", 4),
        DELIVERY_DAWN("10", 5),
        DELIVERY_NANUM("12", 6),
        DELIVERY_OVERSEA("13", 7),
        DELIVERY_FAST("14", 8);

        /**
         * This is a separate overload taking a nullable argument, so a null other gives -1. For
         * this = O_NE_TODAY (priority 1) and other = O_NE_TOMORROW (priority 3), the body gives 3
         * - 1 = 2, so a smaller priority number gives a positive result.
         */
        fun compareTo(other: DeliveryFlag?): Int {
            if (other == null) {
                return -1
            }
            return (other.priority - priority)
        }
    }

    companion object {
        const val PRODUCT_BUNDLE_O_NE_CODE_STANDARD: String = "90"
        const val PRODUCT_BUNDLE_O_NE_CODE_TODAY: String = "25"
        const val PRODUCT_BUNDLE_O_NE_CODE_SUNDAY: String = "30"
        const val PRODUCT_BUNDLE_O_NE_CODE_TOMORROW: String = "80"

        /**
         * 라이브 방송의 배송 정보 코드 조건에 부합한 리소스 프로바이더 객체를 리턴.
         */
        @JvmStatic
        fun getONeResourceProviderInstance(vararg codes: String?): DeliveryFlagResProvider? {
            // No arguments at all means there is nothing to choose from, so no provider is made.
            if (codes.isEmpty()) {
                return null
            }
            var compFlag: DeliveryFlag? = null

            // Only codes "15", "16" and "17" map to a flag here. Null or any other code leaves
            // compFlagItem null and skips it, so if no code matches, the result is null.
            codes.forEach { code ->
                var compFlagItem: DeliveryFlag? = when (code) {
                    DeliveryFlag.O_NE_TODAY.code -> DeliveryFlag.O_NE_TODAY
                    DeliveryFlag.O_NE_SUNDAY.code -> DeliveryFlag.O_NE_SUNDAY
                    DeliveryFlag.O_NE_TOMORROW.code -> DeliveryFlag.O_NE_TOMORROW
                    else -> null
                }
                // The first matching code is always taken. A later match replaces it only when
                // compareTo reports it as greater.
                if (compFlagItem != null && (compFlag == null || compFlagItem.compareTo(compFlag) > 0)) {
                    compFlag = compFlagItem
                }
            }
            // Wraps the chosen flag in a fresh provider, or returns null when no code matched.
            return compFlag?.run { DeliveryFlagResProvider(this) }
        }

        /**
         * 레거시 배송 정보 코드 리턴
         */
        @JvmStatic
        fun convertCodeToFlag(code: String?): DeliveryFlag? = when (code) {
            DeliveryFlag.O_NE_TODAY.code -> DeliveryFlag.O_NE_TODAY
            DeliveryFlag.O_NE_SUNDAY.code -> DeliveryFlag.O_NE_SUNDAY
            DeliveryFlag.O_NE_TOMORROW.code -> DeliveryFlag.O_NE_TOMORROW
            DeliveryFlag.TOMORROW_DELIVERY.code -> DeliveryFlag.TOMORROW_DELIVERY
            DeliveryFlag.DELIVERY_DAWN.code -> DeliveryFlag.DELIVERY_DAWN
            DeliveryFlag.DELIVERY_NANUM.code -> DeliveryFlag.DELIVERY_NANUM
            DeliveryFlag.DELIVERY_OVERSEA.code -> DeliveryFlag.DELIVERY_OVERSEA
            DeliveryFlag.DELIVERY_FAST.code -> DeliveryFlag.DELIVERY_FAST
            else -> null
        }

        /**
         * 원플로우 일때 배송정보 코드 리턴
         */
        @JvmStatic
        fun convertONeCodeToFlag(code: String?): DeliveryFlag? {
            // Bundle codes "80", "25" and "30" are mapped. The standard bundle code "90" and
            // anything else give null.
            val flag = when (code) {
                PRODUCT_BUNDLE_O_NE_CODE_TOMORROW -> DeliveryFlag.O_NE_TOMORROW
                PRODUCT_BUNDLE_O_NE_CODE_TODAY -> DeliveryFlag.O_NE_TODAY
                PRODUCT_BUNDLE_O_NE_CODE_SUNDAY -> DeliveryFlag.O_NE_SUNDAY
                else -> null
            }
            return flag
        }
    }

    /** DATA HOLDING **/
    @JvmOverloads constructor(flag: DeliveryFlag? = null) {
        this.flag = flag
    }

    /**
     * 특정 배송정보 라벨/아이콘 resource(drawable or string id) data fetching
     */
    fun getFlagLabelRes(): Int = when (flag) {
        DeliveryFlag.TOMORROW_DELIVERY -> AppResources.string.common_flag_tomorrow_delivery
        DeliveryFlag.DELIVERY_DAWN -> AppResources.string.common_flag_dawn_delivery
        DeliveryFlag.DELIVERY_NANUM -> AppResources.string.common_flag_nanum_delivery
        DeliveryFlag.DELIVERY_OVERSEA -> AppResources.string.common_flag_oversea_purchase
        DeliveryFlag.DELIVERY_FAST -> AppResources.string.common_flag_fast_delivery
        else -> -1
    }

    /**
     * The mirror of getFlagLabelRes: only the three O_NE flags have a full label, and all others
     * return -1.
     */
    fun getFlagFullLabelRes(): Int = when (flag) {
        DeliveryFlag.O_NE_TODAY -> AppResources.string.broadcast_schedule_flag_today_o_ne
        DeliveryFlag.O_NE_SUNDAY -> AppResources.string.broadcast_schedule_flag_sunday_o_ne
        DeliveryFlag.O_NE_TOMORROW -> AppResources.string.broadcast_schedule_flag_tomorrow_o_ne
        else -> -1
    }

    /**
     * Only the three O_NE flags have an icon. Others return -1.
     */
    fun getFlagIconRes(): Int = when (flag) {
        DeliveryFlag.O_NE_TODAY -> AppResources.drawable.baro_today
        DeliveryFlag.O_NE_SUNDAY -> AppResources.drawable.baro_weekend
        DeliveryFlag.O_NE_TOMORROW -> AppResources.drawable.baro_tomorrow
        else -> -1
    }

    /**
     * 배송 정보 라벨의 텍스트 색상 지정
     */
    fun getFlagLabelStyle(context: Context, @StyleRes defStyleRes: Int): Style? {
        // Each O_NE branch starts from defStyleRes and then overrides the text color. Any other
        // flag returns null, so callers keep their default styling.
        return when (flag) {
            DeliveryFlag.O_NE_TODAY -> {
                TextStyleBuilder().run {
                    add(defStyleRes)
                    setColor(ContextCompat.getColor(context, AppResources.color.temp_color_orange))
                    build()
                }
            }
            DeliveryFlag.O_NE_SUNDAY -> {
                TextStyleBuilder().run {
                    add(defStyleRes)
                    setColor(ContextCompat.getColor(context, AppResources.color.temp_color_red))
                    build()
                }
            }
            DeliveryFlag.O_NE_TOMORROW -> {
                TextStyleBuilder().run {
                    add(defStyleRes)
                    setColor(ContextCompat.getColor(context, AppResources.color.temp_color_blue))
                    build()
                }
            }
            else -> null
        }
    }
}

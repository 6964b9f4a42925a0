/*
 * Maps KBF flag data to what a KBF row displays. getKBFInfoLegacy turns a legacy flag entity's key
 * and value into an optional icon resource and a formatted message. getKBFInfoMessage instead
 * picks one of a UI model's prepared messages by Type. The Type enum is the selector that
 * ProductKBFRowView also switches on for fonts, padding and icons.
 */
package com.velbenor.cjmall.module.common.compoent.thum.component.kbf.component

import android.content.Context
import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.module.entity.BaseFlagInfoEntity
import com.velbenor.cjmall.main.component.module.uimodel.BaseFlagInfoUiModel

/**
 * KBF 에서 공통으로 사용하는 것들
 */
object KBFConstants {

    /**
     * Each constant pairs a display variant with a string code; 02A and 02B share one message but
     * differ in font, padding and icon handling in the row view.
     */
    enum class Type( val code: String) {
        KBF_TYPE_LEGACY("kbf_view_legacy"),
        KBF_TYPE_01( "kbf_view01"),
        KBF_TYPE_02A("kbf_view02a"),
        KBF_TYPE_02B("kbf_view02b"),
        KBF_TYPE_03( "kbf_view03" )
    }

    /**
     * Either field may be null: the ORNAMENT case fills only msg.
     */
    data class KBFInfo (
            val iconResId     : Int?   = null,
            val msg           : String?= null )

    /**
     * 레거시 KBF 플래그의 아이콘과 메시지
     */
    fun getKBFInfoLegacy( context: Context?, kbf: BaseFlagInfoEntity?) : KBFInfo? {
        /**
         * A null context or entity yields null rather than a partial KBFInfo, since every count
         * branch needs resources.
         */
        context ?: return null
        kbf ?: return null

        /**
         * A missing value becomes an empty string so the count branches pass a non-null string to
         * getPVCountString.
         */
        val flagValue   = kbf.flagValue ?: ""

        return when(kbf.flagKey) {
            "PV_CNT" -> {
                val iconRes     = R.drawable.common_ic_view
                // All three count keys convert their value with getPVCountString and insert it
                // into a key-specific format string; only the icon and format resource differ.
                val msgFormat   = context.resources.getString(R.string.kbf_pv_04)
                val showValue   = ConvertUtil.getPVCountString( context, flagValue)
                val flagMessage = String.format(msgFormat, showValue)

                KBFInfo( iconRes, flagMessage)
            }

            "ZZIM_CNT" -> {
                val iconRes     = R.drawable.common_ic_new_like
                val msgFormat   = context.resources.getString(R.string.kbf_zzim_04)
                val showValue   = ConvertUtil.getPVCountString( context, flagValue)
                val flagMessage = String.format(msgFormat, showValue)

                KBFInfo( iconRes, flagMessage )
            }

            "CART_CNT" -> {
                val iconRes     = R.drawable.common_ic_new_cart
                val msgFormat   = context.resources.getString(R.string.kbf_cart_04)
                val showValue   = ConvertUtil.getPVCountString( context, flagValue)
                val flagMessage = String.format(msgFormat, showValue)

                KBFInfo( iconRes, flagMessage)
            }

            "ORNAMENT" -> {
                // ORNAMENT shows the raw flagValue with no icon, and stays null when the value is
                // null.
                KBFInfo( msg = kbf.flagValue )
            }

            else -> {
                // Any other key yields null, including the rank and stock keys the row view
                // handles.
                null
            }
        }
    }
    /**
     * KBF  메서지
     */
    fun getKBFInfoMessage( kbf: BaseFlagInfoUiModel, kbfType: Type?): String? {
        kbfType ?: return null

        return when( kbfType ) {
            // Only non-legacy types read a message from the model; 02A and 02B both read
            // msgView02.
            Type.KBF_TYPE_LEGACY -> null
            Type.KBF_TYPE_01    -> kbf.msgView01
            Type.KBF_TYPE_02A,
            Type.KBF_TYPE_02B   -> kbf.msgView02
            Type.KBF_TYPE_03    -> kbf.msgView03
        }
    }
}

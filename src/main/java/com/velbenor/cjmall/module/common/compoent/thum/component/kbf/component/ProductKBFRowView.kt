/*
 * Renders one KBF line: an optional icon beside a single text label, styled per KBFConstants.Type.
 * register is the entry point: it sets the message text, then configures the icon, and finally
 * applies fonts, margins, padding and gravity. Legacy flags get a local drawable chosen from the
 * flag key; otherwise the icon is loaded from a URL through ImageLoadBuilder. The order matters
 * because setFontUI reads the icon's visibility to pick the label's left margin. Beyond its
 * binding the view holds no fields, so anything a later register call doesn't overwrite keeps the
 * value an earlier call set.
 */
package com.velbenor.cjmall.module.common.compoent.thum.component.kbf.component

import textstyle.TextStyleUtil
import util.ViewPaddingUtil
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.databinding.RollingRowBinding
import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.main.component.module.uimodel.BaseFlagInfoUiModel
import com.velbenor.common.lib.image.ImageLoadBuilder

/**
 * KBF 한 줄을 표시하는 뷰
 */

class ProductKBFRowView( context: Context) : LinearLayout(context) {
    /**
     * Inflated and attached to this view at construction, so every method can reach the children
     * at once.
     */
    private val binding : RollingRowBinding =
            RollingRowBinding.inflate(LayoutInflater.from(context), this,true)


    ///////////////////////////////////////////////////////////////////////
    // 0. private UI methods

    /**
     * KBF 타입별 폰트 처리
     */
    private fun setFontUI(kbfType: KBFConstants.Type) {
        // register() calls this after the icon setup; the left margin is finally set from the
        // icon's visibility: 4dp when the icon shows, 0dp when it is hidden.
        val params = binding.txtKbf.layoutParams as LayoutParams

        // Of the per-type settings below, the text appearance, bottom margin and layout gravity
        // are the ones kept.
        when (kbfType) {
            KBFConstants.Type.KBF_TYPE_LEGACY,
            KBFConstants.Type.KBF_TYPE_01 -> {
                TextStyleUtil.setTextAppearance( binding.txtKbf, R.style.t3sb )

                params.bottomMargin = context.resources.getDimension( R.dimen.size_1dp).toInt()
                params.leftMargin   = context.resources.getDimension( R.dimen.size_4dp).toInt()
                params.gravity      = Gravity.CENTER_VERTICAL or Gravity.LEFT
            }
            KBFConstants.Type.KBF_TYPE_02A -> {
                TextStyleUtil.setTextAppearance( binding.txtKbf, R.style.t1sb )

                params.bottomMargin = context.resources.getDimension( R.dimen.size_0dp).toInt()
                params.leftMargin   = context.resources.getDimension( R.dimen.size_4dp).toInt()
                params.gravity      = Gravity.CENTER_VERTICAL or Gravity.LEFT
            }
            // 02B and 03 leave bottomMargin untouched, so it keeps whatever the layout or an
            // earlier call set.
            KBFConstants.Type.KBF_TYPE_02B -> {
                TextStyleUtil.setTextAppearance( binding.txtKbf, R.style.t20sb )
                params.leftMargin   = context.resources.getDimension( R.dimen.size_0dp).toInt()
                params.gravity      = Gravity.CENTER_VERTICAL or Gravity.LEFT
            }
            KBFConstants.Type.KBF_TYPE_03 -> {
                TextStyleUtil.setTextAppearance( binding.txtKbf, R.style.t20sb )

                params.leftMargin   = context.resources.getDimension( R.dimen.size_0dp).toInt()
                // For 03 the label is centered in its slot, and the text gravity set below centers
                // the text within the label too.
                params.gravity      = Gravity.CENTER_VERTICAL or Gravity.CENTER
            }
        }

        params.leftMargin = context.resources.getDimension( if( binding.imgKbfIcon.visibility == View.VISIBLE ) R.dimen.size_4dp else R.dimen.size_0dp ).toInt()

        // Reassigning layoutParams requests a new layout so the edited margins and gravity take
        // effect.
        binding.txtKbf.layoutParams = params
        // The text color is the same for every type.
        binding.txtKbf.setTextColor(ContextCompat.getColor(context, R.color.color2_1))
        binding.txtKbf.gravity = when( kbfType ) {
            KBFConstants.Type.KBF_TYPE_03 -> Gravity.CENTER
            else                        -> Gravity.LEFT or Gravity.CENTER_VERTICAL
        }

    }

    /**
     * 아이콘 표시 여부에 따른 마진 처리
     */
    private fun setIconRightMargin( isShowIcon: Boolean) {
        val labelTextParams = binding.txtKbf.layoutParams  as LayoutParams
        val params          = binding.txtKbf.layoutParams  as LayoutParams

        // Icon visibility and the label's left margin change together: a visible icon leaves a 4dp
        // gap before the text, a hidden one 0dp so the text sits flush.
        if( isShowIcon ) {
            binding.imgKbfIcon.visibility = View.VISIBLE
            params.leftMargin = context.resources.getDimension( R.dimen.size_4dp ).toInt()
        }
        else {
            binding.imgKbfIcon.visibility = View.GONE
            params.leftMargin = context.resources.getDimension( R.dimen.size_0dp ).toInt()
        }

        binding.txtKbf.layoutParams = params
    }

    /**
     * KBF 타입별 아이콘 설정 처리
     */
    private fun setKbfIcon( flagIconUrl: String?, kbfType: KBFConstants.Type ) {

        // A null or empty URL hides the icon for every type, before the type is checked.
        if( flagIconUrl.isNullOrEmpty() ) {
            binding.imgKbfIcon.visibility = View.GONE
            setIconRightMargin( false )
            return
        }

        when( kbfType ) {
            // 02B never shows an icon, even when a URL is present.
            KBFConstants.Type.KBF_TYPE_02B -> {
                setIconRightMargin( false )
                binding.imgKbfIcon.visibility = GONE
            }
            else -> {
                setIconRightMargin( true )
                binding.imgKbfIcon.visibility = VISIBLE
                // Visibility is set before the load call. common_ic_new_livetalk is supplied as
                // the default image.
                ImageLoadBuilder.getInstance( binding.imgKbfIcon )
                        .setImageUrl( flagIconUrl )
                        .setSize( Int.MIN_VALUE, Int.MIN_VALUE )
                        .setDefaultImgRes( R.drawable.common_ic_new_livetalk)
                        .load()
            }
        }
    }

    /**
     * KBF 레거시 타입 처리
     */
    private fun setLegacyKbfIcon( flagKey: String, kbfType: KBFConstants.Type ) {

        // Legacy icons are set as background drawables chosen by flag key, not loaded from a URL.
        // A key not listed here leaves the icon's visibility, background and the label margin as
        // an earlier call left them.
        when( flagKey ) {
            "PV_CNT"      -> {
                when( kbfType ) {
                    // KBF_TYPE_03 falls to the empty branch, so a PV_CNT row of that type changes
                    // nothing here; 02B hides the icon.
                    KBFConstants.Type.KBF_TYPE_LEGACY,
                    KBFConstants.Type.KBF_TYPE_01,
                    KBFConstants.Type.KBF_TYPE_02A,
                    KBFConstants.Type.KBF_TYPE_02B -> {
                        if( kbfType == KBFConstants.Type.KBF_TYPE_LEGACY
                                ||  kbfType == KBFConstants.Type.KBF_TYPE_01
                                ||  kbfType == KBFConstants.Type.KBF_TYPE_02A ) {
                            setIconRightMargin( true )
                            binding.imgKbfIcon.setBackgroundResource( R.drawable.common_ic_view )
                        }
                        else {
                            setIconRightMargin( false )
                        }
                    }
                    else -> {}
                }

            }

            "ZZIM_CNT"    -> {
                // Unlike PV_CNT and CART_CNT, ZZIM_CNT also hides the icon for KBF_TYPE_03, since
                // every type but these three takes the else branch.
                if( kbfType == KBFConstants.Type.KBF_TYPE_LEGACY
                        ||  kbfType == KBFConstants.Type.KBF_TYPE_01
                        ||  kbfType == KBFConstants.Type.KBF_TYPE_02A ) {
                    setIconRightMargin( true )
                    binding.imgKbfIcon.setBackgroundResource( R.drawable.common_ic_new_like )
                }
                else {
                    setIconRightMargin( false )
                }
            }

            "CART_CNT"    ->  {
                when( kbfType ) {
                    KBFConstants.Type.KBF_TYPE_LEGACY,
                    KBFConstants.Type.KBF_TYPE_01,
                    KBFConstants.Type.KBF_TYPE_02A,
                    KBFConstants.Type.KBF_TYPE_02B -> {
                        // Same outcome as PV_CNT: 02B hides the icon, LEGACY, 01 and 02A show the
                        // cart drawable, and 03 is left untouched.
                        if( kbfType == KBFConstants.Type.KBF_TYPE_02B ) {
                            setIconRightMargin(false)
                        }
                        else {
                            setIconRightMargin( true )
                            binding.imgKbfIcon.setBackgroundResource( R.drawable.common_ic_new_cart )
                        }
                    }
                    else -> {}
                }

            }

            "LOW_STOCK_CNT",
            "LOW_STOCK"   -> setIconRightMargin( false )
            "ORNAMENT",
            "ORNM_BADGE"  -> binding.imgKbfIcon.visibility = View.GONE

            "PV_RANK",
            "ORDER_RANK",
            "REVIEW_RANK" -> setIconRightMargin( false )

        }
    }

    /**
     * KBF UI 처리
     */
    private fun setUI( kbfType: KBFConstants.Type ) {
        // 폰트 UI
        setFontUI( kbfType )

        // 패딩 UI
        val paddingVertical     =   when( kbfType ) {
            // Example: a KBF_TYPE_01 row gets 6dp top and bottom and 16dp start and end padding.
            // 02B falls to both else branches and gets 3dp and 8dp.
            KBFConstants.Type.KBF_TYPE_LEGACY,
            KBFConstants.Type.KBF_TYPE_01 -> R.dimen.size_6dp
            KBFConstants.Type.KBF_TYPE_03 -> R.dimen.size_3dp
            KBFConstants.Type.KBF_TYPE_02A-> R.dimen.size_4dp
            else -> R.dimen.size_3dp
        }
        val paddingHorizontal   =   when( kbfType ) {
            KBFConstants.Type.KBF_TYPE_LEGACY,
            KBFConstants.Type.KBF_TYPE_01 -> R.dimen.size_16dp
            else -> R.dimen.size_8dp
        }


        val rootLayout = binding.layoutRolling

        // The vertical value goes to both top and bottom, and the horizontal value to both start
        // and end.
        ViewPaddingUtil.setPaddingTop( rootLayout
                , context.resources.getDimension( paddingVertical ).toInt()
        )
        ViewPaddingUtil.setPaddingBottom( rootLayout
                , context.resources.getDimension( paddingVertical ).toInt() )

        ViewPaddingUtil.setPaddingStart( rootLayout
                , context.resources.getDimension( paddingHorizontal ).toInt()
        )
        ViewPaddingUtil.setPaddingEnd( rootLayout
                , context.resources.getDimension( paddingHorizontal ).toInt()
        )

        val params = binding.layoutRolling.layoutParams
        binding.layoutRolling.layoutParams = params

        // Only 03 centers the row's content both ways; other types center it vertically and keep
        // it at the start side.
        if( kbfType == KBFConstants.Type.KBF_TYPE_03 ) {
            binding.layoutRolling.gravity = Gravity.CENTER
        }
        else {
            binding.layoutRolling.gravity = Gravity.CENTER_VERTICAL
        }
    }

    ///////////////////////////////////////////////////////////////////////
    // 1. public service methods

    fun register(kbf: BaseFlagInfoUiModel, kbfType: KBFConstants.Type, kbfMessage: String?, isUseLegacyFlag: Boolean) {
        // A null message returns before any change, so the view keeps its text, icon and styling
        // from before.
        if(kbfMessage == null ) {
            return
        }

        val flagKey = kbf.flagKey
        //  텍스트 설정
        binding.txtKbf.text = ConvertUtil.getNoWordWrapString(kbfMessage)

        if( isUseLegacyFlag ) {
            // A null or empty key hides the icon; setFontUI then sees GONE and sets the label's
            // left margin to 0dp.
            if( flagKey.isNullOrEmpty()) {
                binding.imgKbfIcon.visibility = View.GONE
            }
            else {
                setLegacyKbfIcon( flagKey, kbfType )
            }
        }
        else {
            // Icon handling must finish before setUI runs, because setFontUI takes the label
            // margin from the icon's current visibility. Swapping the two would use the visibility
            // left by a previous call.
            setKbfIcon( kbf.iconUrl, kbfType )
        }

        //  UI 처리
        setUI( kbfType )
    }
}

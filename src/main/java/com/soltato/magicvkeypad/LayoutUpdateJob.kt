/*
 * Sizes and shows the keypad for the current orientation. runWith hides the main layout that is
 * not used, computes a key height, writes key, inner and bottom layout params into the
 * KeypadController, calls applyConfiguration and finally sets isVisible. When the controller has
 * an anchor view, a pre-draw listener is attached that later resizes the keypad from the anchor's
 * measured height. In portrait the keypad height lives in an IntRef that this listener overwrites.
 */
package com.soltato.magicvkeypad

import android.content.res.Configuration
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class LayoutUpdateJob(
    private val keypad: KeypadController,
    private val config: Configuration,
    private val threeButtonNav: Boolean?,
    private val navBarInset: Int
){
    suspend fun runWith(scope: CoroutineScope) {
        val displayMetrics = keypad.context.resources.displayMetrics
        var bottomParams : RelativeLayout.LayoutParams
        var innerParams : LinearLayout.LayoutParams
        var screenHeight: Int = displayMetrics.heightPixels
        var screenWidth: Int = displayMetrics.widthPixels
        var orientation: Int = config.orientation

        // Any non-portrait orientation hides the portrait layout, unless useNumKeypadPortraitUI is
        // set, in which case the landscape layout is hidden instead. Portrait always hides the
        // landscape layout.
        if(orientation != Configuration.ORIENTATION_PORTRAIT){
            if(!keypad.keypadModel.useNumKeypadPortraitUI){
                keypad.portraitMainLayout.visibility = View.GONE
            }else{
                keypad.landscapeMainLayout.visibility = View.GONE
            }
        }else{
            keypad.landscapeMainLayout.visibility = View.GONE
        }


        // An orientation that is neither landscape nor portrait skips both branches, so no layout
        // params are set, yet isVisible still becomes true below.
        if(orientation == Configuration.ORIENTATION_LANDSCAPE){
            // Full mode forces the toolbar on in landscape, and the portrait branch turns it off
            // again.
            if(keypad.keypadModel.isFullMode) keypad.keypadModel.useToolbar = true

            screenHeight = displayMetrics.heightPixels
            screenWidth = displayMetrics.widthPixels
            // Landscape passes the screen width here, while portrait passes the screen height.
            val keyHeight = keypad.computeKeyHeight(keypad.screenHelper.isTablet(), screenWidth)
            keypad.keyLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, keyHeight)

            if(keypad.keypadModel.isFullMode) {

                // Below API 35, screenHeight stays the raw display height.
                if(Build.VERSION.SDK_INT >= 35) {
                    // 3버튼 네비게이션 바가 아닌경우, 타이틀 높이 조정
                    if (threeButtonNav != true) {
                        MagicVKeypadLogger.debug("isNotThreeBtn ")
                        screenHeight = (displayMetrics.heightPixels - keypad.keyShuffler.getStatusBarHeight())
                        if(keypad.screenHelper.isTablet()) {
                            screenHeight = displayMetrics.heightPixels - this.navBarInset
                        }
                    }else{
                        MagicVKeypadLogger.debug("isThreeBtn")
                        screenHeight = displayMetrics.heightPixels
                    }
                }

                // 풀모드
                bottomParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                keypad.bottomLayoutParams = bottomParams

                // The inner area gets what remains after the status bar and one key row. For
                // example, a height of 1080 with a 60 status bar and a 120 key gives 900.
                innerParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, screenHeight - keypad.keyShuffler.getStatusBarHeight() - keyHeight)
                keypad.innerLayoutParams = innerParams

            }else{
                bottomParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                keypad.bottomLayoutParams = bottomParams
                // Outside full mode the inner area is half the display height, for example 540 on
                // a display 1080 high.
                innerParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, screenHeight / 2)
                keypad.innerLayoutParams = innerParams

                val anchor = keypad.anchorView
                // Without an anchor, only tablets get 200dp side padding and the keypad background
                // color, applied to whichever main layout stays visible.
                if (anchor == null) {
                    if (keypad.screenHelper.isTablet()) {
                        // 가로모드에서 edit box 상단 영역에서 시작할경우
                        if(keypad.keypadModel.useNumKeypadPortraitUI){
                            keypad.portraitMainLayout.setPadding(keypad.keyShuffler.dpToPx(200).toInt(), 0,
                                keypad.keyShuffler.dpToPx(200).toInt(), 0)
                            keypad.portraitMainLayout.setBackgroundColor(
                                ContextCompat.getColor(keypad.context,
                                    ViewLookup.getColorId(keypad.context, BackgroundKeyType.KEYPAD_BG.resourceName))
                            )
                        }else{
                            keypad.landscapeMainLayout.setPadding(keypad.keyShuffler.dpToPx(200).toInt(), 0,
                                keypad.keyShuffler.dpToPx(200).toInt(), 0)
                            keypad.landscapeMainLayout.setBackgroundColor(
                                ContextCompat.getColor(keypad.context,
                                    ViewLookup.getColorId(keypad.context, BackgroundKeyType.KEYPAD_BG.resourceName))
                            )
                        }
                    }
                } else {
                    // The listener resizes the keypad once the anchor has been measured.
                    anchor.viewTreeObserver.addOnPreDrawListener(
                        KeypadPreDrawListener(anchor, keypad, keyHeight, config)
                    )
                }

            }

            keypad.applyConfiguration(config)
        }else if(orientation == Configuration.ORIENTATION_PORTRAIT){
            if(keypad.keypadModel.isFullMode) keypad.keypadModel.useToolbar = false

            screenHeight = displayMetrics.heightPixels
            val keyHeight = keypad.computeKeyHeight(keypad.screenHelper.isTablet(), screenHeight)

            // 프리드로우 리스너가 앵커 높이로 갱신함
            val keypadHeight = Ref.IntRef()
            var innerHeight = 0

            screenWidth = displayMetrics.widthPixels
            // Uses 3/4 of the width when both 3/4 and 4/5 of the width fit in half the height,
            // otherwise 2/5 of the width plus one key. For example, 1080x2400 gives 810 and 864,
            // both at most 1200, so the result is 810. Integer division happens before the
            // multiply.
            keypadHeight.element = if ((screenWidth / 4 * 3) <= screenHeight / 2 && (screenWidth / 5 * 4) <= screenHeight / 2) {
                (screenWidth / 4 * 3)
            } else {
                (screenWidth / 5 * 2) + keyHeight
            }
            keypad.keyLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, keyHeight)

            // The inner area is the keypad minus the bottom key row, for example 810 - 120 = 690.
            innerHeight = keypadHeight.element - keyHeight
            keypad.innerLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, innerHeight)
            keypad.bottomLayoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, keypadHeight.element)

            // This first apply uses the estimate, so the keypad has a size before the anchor is
            // drawn. The listener applies again with the real height.
            keypad.applyConfiguration(config)

            val anchor = keypad.anchorView
            if (anchor == null) {
                if (keypad.screenHelper.isTablet()) {
                    // Clears side padding, such as the 200dp that the landscape tablet path can
                    // put on this layout.
                    keypad.portraitMainLayout.setPadding(0, 0, 0, 0)
                }
            } else {
                anchor.viewTreeObserver.addOnPreDrawListener(
                    PreDrawHeightListener(
                        keypadHeight,
                        anchor,
                        keypad, keyHeight, config
                    )
                )
            }
        }
        // Set for every orientation, after the params are in place.
        keypad.isVisible = true
    }
}

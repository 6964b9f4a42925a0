/*
 * Sizes, positions and fills the enlarged press preview shown for a tapped keypad key. The
 * controller's shared hoverView gets a background by key kind, then a key image named from the
 * current mode and the key's remapped index. Its size and x/y are derived from the pressed
 * button's bounds, its row and the anchor's screen position, then layout params are replaced and a
 * redraw requested.
 */
package com.soltato.magicvkeypad

import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

internal suspend fun KeyButtonLayoutUpdate(
    isDigit: Boolean,
    keyObject: KeypadController2,
    keyIdx: Int,
    curIdx: Int,
    it: ImageButton
) {
    val hvWidth: Int
    var hvHeight: Int
    var vLeft = 0
    var vTop = curIdx
    if (isDigit)
        keyObject.hoverView.setBackgroundResource(
            ViewLookup.getDrawableId(
                keyObject.context,
                KeyResourceType.CHAR_NO_BG.resourceName
            )
        )   // 키맵 키 눌림효과 '1'~'0'
    else
        keyObject.hoverView.setBackgroundResource(
            ViewLookup.getDrawableId(
                keyObject.context,
                KeyResourceType.CHAR_TXT_BG.resourceName
            )
        )       // 일반 키맵 키 눌림효과 (한글/영문)

    // keyIdx 값 재지정
    val oKeyIdx = if (isDigit)
        // Digits and letters use separate index lists, so the raw position is remapped before it
        // indexes digits or letters.
        keyObject.keyboardLayout.adjustForExcluded(keyIdx, keyObject.primaryIndices)
    else
        keyObject.keyboardLayout.adjustForExcluded(keyIdx, keyObject.secondaryIndices)

    /* 눌림효과를 주기위한 리소스 이름 생성 */
    var resIdName = ""
    when (keyObject.currentMode) {
        202 -> {
            resIdName = if (isDigit) {
                // digits holds character codes; subtracting 0x30 yields the digit, e.g. '7' (0x37)
                // gives 7.
                val idx = keyObject.keyboardLayout.digits[oKeyIdx] - 0x30
                KeyResourceType.ENG_NUM_KEY.resourceName + idx
            } else {
                val idx = keyObject.keyboardLayout.letters[oKeyIdx].toChar()
                KeyResourceType.ENG_SMALL_KEY.resourceName + idx
            }
        }

        203 -> {
            resIdName = if (isDigit) {
                val idx: Int = keyObject.keyboardLayout.digits[oKeyIdx] - 0x30
                KeyResourceType.ENG_NUM_KEY.resourceName + idx
            } else {
                val idx = keyObject.keyboardLayout.letters[oKeyIdx].toChar()
                KeyResourceType.ENG_BIG_KEY.resourceName + idx
            }
        }

        204 -> {
            if (isDigit) {
                val idx = oKeyIdx + 1
                resIdName = KeyResourceType.SPECIAL_KEY_FIRST_ROW.resourceName + idx
            } else {
                // Indices 0 to 8 get a leading zero so names run 01 to 09, then 10 onward.
                if (oKeyIdx in 0..8) {
                    val idx = oKeyIdx + 1
                    resIdName = KeyResourceType.SPECIAL_KEY.resourceName + "0" + idx
                } else {
                    val idx = oKeyIdx + 1
                    resIdName = KeyResourceType.SPECIAL_KEY.resourceName + idx
                }
            }
        }
    }

    keyObject.hoverView.setImageResource(
        ViewLookup.getDrawableId(
            keyObject.context,
            resIdName
        )
    )
    keyObject.hoverView.scaleType = ImageView.ScaleType.FIT_CENTER

    // 사이즈
    hvWidth = it.width + it.width / 2
    hvHeight = it.height + it.height / 5
    // 위치 설정
    if ((it.parent as LinearLayout).id !=
        keyObject.rowContainers[3].id) {
        // Shifting left by a quarter width splits the extra half width evenly, before a 2dp nudge.
        vLeft = it.left - it.width / 4
        vLeft += keyObject.keyboardLayout.dpToPx(2).toInt()
        if (vLeft <= 0 &&
            (it.parent as LinearLayout).id !=
            keyObject.rowContainers[3].id
        ) {
            vLeft = keyObject.keyboardLayout.dpToPx(2).toInt()
        }
        // Past the container's right edge, x becomes right minus width minus 2dp; right 1000 and
        // width 150 give 850 before the margin.
        if (vLeft + hvWidth >= keyObject.topRowContainer.right) {
            vLeft += keyObject.topRowContainer.right - vLeft - hvWidth
            vLeft -= keyObject.keyboardLayout.dpToPx(2).toInt()
        }
        keyObject.hoverView.x = vLeft.toFloat()
    } else {
        // 4번째 줄은 Shift 키 너비를 기준으로 위치 설정
        val leftSp = keyObject.shiftKey.width.toDouble() + keyObject.keyboardLayout.dpToPx(4)
        keyObject.hoverView.x =
            (it.left + leftSp - it.width / 4).toFloat()
    }
    vTop -= hvHeight

    // 화면 위쪽에 붙을 경우 처리
    val location = IntArray(2)
    // The anchor's on-screen top, or the status bar height without an anchor, is subtracted before
    // the top-edge check.
    if (keyObject.anchorView != null) {
        keyObject.anchorView!!.getLocationOnScreen(location)
        vTop -= location[1]
        // 좌표 배열 초기화
        location.fill(0)
    } else vTop -= keyObject.keyboardLayout.getStatusBarHeight()
    vTop -= keyObject.keyboardLayout.dpToPx(5).toInt()
    if (vTop <= 0) {
        // An overshoot of at most a fifth of the height shortens and pins the preview (height 60,
        // vTop -8 gives 52 and 0); larger overshoots flip it below the key.
        if (Math.abs(vTop) <= hvHeight / 5) {
            hvHeight += vTop
            vTop = 0
        } else {
            vTop = vTop + it.height + hvHeight
            vTop += keyObject.keyboardLayout.dpToPx(10).toInt()
        }
    }
    keyObject.hoverView.y = vTop.toFloat()
    val rLP = RelativeLayout.LayoutParams(hvWidth, hvHeight)
    rLP.addRule(RelativeLayout.ABOVE)
    keyObject.hoverView.layoutParams = rLP
    keyObject.hoverView.invalidate()
}

/*
 * Loads the keypad's image buttons from a layout, gives each one a digit, letter or special-key
 * image, and sizes or hides the buttons so that excluded slots become blank gaps. addKeyButtons
 * first collects the buttons by resource name. updateButtonImages or updateButtonStates then walk
 * them in order, taking the next character from the digits or letters tables only when a button is
 * actually shown. Both finish by passing the buttons and index lists to stateUpdater.describeKeys.
 * pickRandomIndices and adjustForExcluded produce and remap the slot indices these methods take,
 * and setButtonWeight lets shown keys take twice the row share of hidden ones.
 */
package com.soltato.magicvkeypad

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import java.security.SecureRandom
import java.util.Random
import java.util.concurrent.atomic.AtomicInteger

/**
 * view, when given, is the root that ViewLookup.findView searches for the key buttons.
 */
class KeypadLayout(private val context: Context, private var view: View? = null) {

    private val settings: ScreenSizeChecker = ScreenSizeChecker(context)
    private val stateUpdater: KeypadDescriber = KeypadDescriber()

    public fun generateViewId(): Int {
        val nextGeneratedId: AtomicInteger = AtomicInteger(1)
        return View.generateViewId()
    }

    /**
     * Looks up the platform dimension by name; getIdentifier gives 0 when it is absent, and the
     * height is then reported as 0.
     */
    public fun getStatusBarHeight(): Int {
        val resourceId: Int = context.getResources().getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) context.getResources().getDimensionPixelSize(resourceId) else 0
    }

    public fun isTouchExplorationOn(): Boolean {
        val accessibilityManager: AccessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        return accessibilityManager.isTouchExplorationEnabled
    }

    /**
     * Inserts end - start + 1 buttons, named prefix plus the running number, at positions 0
     * upward; for example, start 1 and end 10 yield prefix1 through prefix10 at indices 0..9,
     * ahead of anything already in the list.
     */
    public fun addKeyButtons(buttons: MutableList<ImageButton>, startIndex: Int, endIndex: Int, prefix: String) {
        for (i: Int in 0..(endIndex - startIndex)) {
            buttons.add(i, ViewLookup.findView(context, "$prefix${startIndex + i}", view) as ImageButton)
            // On tablets the image is fitted inside the button instead of using the layout's scale
            // type.
            if (settings.isTablet()) {
                buttons.get(i)!!.setScaleType(ImageView.ScaleType.FIT_CENTER)
            }
        }
    }

    /**
     * j points at the next character to draw and moves only when a button was shown, so an
     * excluded position does not use up a character; it stops at the table's last entry. An empty
     * excludedIndices leaves every button untouched and j at 0. Any other maxButtonCount changes
     * no images but still calls describeKeys.
     */
    public fun updateButtonImages(buttons: MutableList<ImageButton>, prefix: String, maxButtonCount: Int, excludedIndices: MutableList<Int>) {
        var j: Int = 0

        when (maxButtonCount) {
            201 -> {
                for (pos: Int in buttons.indices) {
                    // The code minus 48 is the digit that ends the image name.
                    val digit: Int = digits.get(j) - 48
                    if (excludedIndices != null && setButtonImage(buttons.get(pos)!!, pos, excludedIndices, "$prefix$digit")
                        && j < digits.size - 1) {
                        j += 1
                    }
                }
            }
            202, 203 -> {
                for (pos: Int in buttons.indices) {
                    val letter: Char = letters.get(j).toInt().toChar()
                    if (excludedIndices != null && setButtonImage(buttons.get(pos)!!, pos, excludedIndices, "$prefix$letter")
                        && j < letters.size - 1) {
                        j += 1
                    }
                }
            }
            204 -> {
                for (pos: Int in buttons.indices) {
                    var tempString: String
                    if (prefix == KeyResourceType.SPECIAL_KEY_FIRST_ROW.getResourceName()) {
                        // First-row special images take j + 1 with no padding.
                        tempString = "$prefix${j + 1}"
                    } else if (prefix == KeyResourceType.SPECIAL_KEY.getResourceName()) {
                        // Special key images are numbered with two digits
                        if ((0 <= j) && (j < 9)) {
                            // Two-digit numbering: j of 3 gives prefix04 and j of 12 gives
                            // prefix13; from j 26 on the name is empty.
                            tempString = "${prefix}0${j + 1}"
                        } else if ((9 <= j) && (j < 26)) {
                            tempString = "$prefix${j + 1}"
                        } else {
                            tempString = ""
                        }
                    } else {
                        tempString = ""
                    }
                    // The bound uses the letters table size, so j stops at 25, the last index that
                    // still has a two-digit special name.
                    if (excludedIndices != null && setButtonImage(buttons.get(pos)!!, pos, excludedIndices, tempString)
                        && j < letters.size - 1) {
                        j += 1
                    }
                }
            }
            else -> { }
        }

        stateUpdater.describeKeys(buttons, maxButtonCount, excludedIndices, null)
    }

    /**
     * Returns true only when the list is non-empty and lacks position. An empty list leaves the
     * button untouched and returns false. A match hides the button at weight 1; otherwise it is
     * visible at weight 2.
     */
    private fun setButtonImage(button: ImageButton, position: Int, excludedIndices: List<Int>, imageName: String): Boolean {
        // finished becomes true on any excluded entry that differs from position, but the loop
        // keeps checking the rest, and a later match still hides the button and returns false.
        var finished: Boolean = false
        var excludedIndex: Int

        val excludeItr: Iterator<Int> = excludedIndices.iterator()
        while (true) {
            if (excludeItr.hasNext()) {
                excludedIndex = excludeItr.next()
            } else {
                break
            }

            if (position == excludedIndex) {
                button.setVisibility(View.INVISIBLE)
                setButtonWeight(button, 1.0f)
                return false
            }
            // This runs once per non-matching excluded entry and sets the same image each time.
            button.setImageResource(ViewLookup.getDrawableId(context, imageName))
            button.setVisibility(View.VISIBLE)
            setButtonWeight(button, 2.0f)
            finished = true
        }

        return finished
    }

    /**
     * maxKeys picks the mode. 101 maps each button to digits[selectedIndices[btnIdx]], so
     * selectedIndices must be at least as long as buttons. 102 and 104 do the same while skipping
     * excluded slots. 103 draws the digits in table order, one per button. Other values change no
     * image but still call describeKeys.
     */
    public fun updateButtonStates(buttons: MutableList<ImageButton>, prefix: String, maxKeys: Int, selectedIndices: MutableList<Int>?, excludedIndices: List<Int>?) {
        // saveArrCount is the next entry of selectedIndices to show; it advances only after a
        // button received a digit, so blanked buttons don't consume one, and it stops at
        // digits.size - 1.
        var saveArrCount: Int = 0
        var needNext: Boolean = false
        when (maxKeys) {
            101 -> {
                for (btnIdx: Int in buttons.indices) {
                    if (selectedIndices != null) {
                        val idx: String = "$prefix${digits.get(selectedIndices.get(btnIdx)) - 48}"
                        buttons.get(btnIdx)!!.setImageResource(ViewLookup.getDrawableId(context, idx))
                    }
                }
            }
            102, 104 -> {
                for (btnIdx: Int in buttons.indices) {
                    if (selectedIndices != null && excludedIndices != null) {
                        val digitIdx: String = "$prefix${digits.get(selectedIndices.get(saveArrCount)) - 48}"

                        for (exIdx: Int in excludedIndices) {
                            // A button is shown as soon as it differs from one excluded entry; a
                            // match later in the list still blanks it and breaks out, leaving
                            // needNext false.
                            if (btnIdx != exIdx) {
                                val tempImage: ImageView = buttons.get(btnIdx)!!
                                tempImage.setImageResource(ViewLookup.getDrawableId(context, digitIdx))
                                buttons.get(btnIdx)!!.setVisibility(View.VISIBLE)
                                buttons.get(btnIdx)!!.setEnabled(true)
                                // Mode 104 also swaps in the selector background for shown keys
                                // and a transparent one for blanks.
                                if (maxKeys == 104) {
                                    val background: Drawable? = context.getResources().getDrawable(ViewLookup.getDrawableId(context, KeypadViewId.BTN_BG_SELECTOR.value))
                                    buttons.get(btnIdx)!!.setBackgroundDrawable(background)
                                }
                                needNext = true
                            } else {
                                val letterBlank: ImageView = buttons.get(btnIdx)!!
                                letterBlank.setImageResource(ViewLookup.getDrawableId(context, KeypadViewId.LOGO_KEYPAD_BLANK.value))
                                if (maxKeys == 104) {
                                    buttons.get(btnIdx)!!.setBackgroundColor(Color.parseColor("#00000000"))
                                }
                                buttons.get(btnIdx)!!.setEnabled(false)

                                // The blank is hidden only while touch exploration is on;
                                // otherwise it stays visible but disabled.
                                if (isTouchExplorationOn()) {
                                    buttons.get(btnIdx)!!.setVisibility(View.INVISIBLE)
                                }
                                needNext = false
                                break
                            }
                        }

                        if (needNext && saveArrCount < digits.size - 1) {
                            saveArrCount += 1 //next digit
                        }
                    }
                }
            }
            103 -> {
                for (btnIdx: Int in buttons.indices) {
                    val digitIdx: String = "$prefix${digits.get(btnIdx) - 48}"
                    buttons.get(btnIdx)!!.setImageResource(ViewLookup.getDrawableId(context, digitIdx))
                }
            }
            else -> { }
        }
        stateUpdater.describeKeys(buttons, maxKeys, selectedIndices, excludedIndices)

    }

    /**
     * Draws slotCount distinct values in lowerBound..upperBound inclusive with SecureRandom,
     * retrying any repeat. slotCount must not exceed upperBound - lowerBound + 1, or the retry
     * loop never ends. A count of zero or less returns an empty list.
     */
    public fun pickRandomIndices(slotCount: Int, lowerBound: Int, upperBound: Int): MutableList<Int> {
        var capacity: Int = 0
        val resultList: ArrayList<Int> = ArrayList<Int>()
        val secureRandom: Random = SecureRandom()
        while (capacity < slotCount) {
            var next: Int
            do {
                next = secureRandom.nextInt((upperBound - lowerBound + 1)) + lowerBound
            } while (resultList.contains(next))
            resultList.add(next)
            capacity += 1
        }
        return resultList
    }

    /**
     * Subtracts one for each excluded index at or below index, mapping a position in the full row
     * to its position among the remaining keys: index 5 with excluded [2, 5, 7] gives 3.
     */
    public fun adjustForExcluded(index: Int, excludedIndices: List<Int>): Int {
        var result: Int = index

        val excludeItr: Iterator<Int> = excludedIndices.iterator()
        while (true) {
            if (excludeItr.hasNext()) {
                val it: Int = excludeItr.next()
                if (index >= it) {
                    result -= 1
                }
            } else
                break
        }

        return result
    }

    public fun dpToPx(dp: Int): Double {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the result scales dp by the display density.
        return TypedValue.applyDimension(1, dp.toFloat(), context.getResources().getDisplayMetrics()).toDouble()
    }

    public fun setButtonWeight(button: ImageButton, weight: Float) {
        // Width 0 with height -1 (match parent) lets the weight alone share out the row, so a
        // weight-2 key gets twice the width of a weight-1 hidden key.
        val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(0, -1, weight)
        // The 2 dp gap is truncated to whole pixels.
        layoutParams.rightMargin = dpToPx(2).toInt()
        button.setLayoutParams(layoutParams)
    }

    // Letter key codes in QWERTY order
    val letters: ArrayList<Byte> = arrayListOf<Byte>(113, 119, 101, 114, 116, 121, 117, 105, 111, 112, 97, 115,
        100, 102, 103, 104, 106, 107, 108, 122, 120, 99, 118, 98, 110, 109)

    val symbols: ArrayList<Byte> = arrayListOf<Byte>(33, 64, 35, 36, 37, 94, 38, 42, 40, 41, 45, 61, 43, 123, 125,
        91, 93, 92, 58, 59, 34, 39, 60, 62, 44, 46, 47, 63, 124, 126, 96, 95, 36, 35, 64, 33)

    // Digit key codes for 1..9 followed by 0
    val digits: ArrayList<Byte> = arrayListOf<Byte>(49, 50, 51, 52, 53, 54, 55, 56, 57, 48)

}

/*
 * Sets accessibility content descriptions on keypad image buttons according to a keypad type code.
 * Types 100, 101 and 103 give every button a digit. Types 102, 104 and 201 to 204 walk the buttons
 * with a counter that advances only when applyDescription labels a button. Buttons listed in the
 * index list get a null description instead. Type 202 labels lowercase Latin letters with their
 * Hangul jamo, 203 capitals, and 204 spoken symbol names. Any other type code changes nothing.
 */
package com.soltato.magicvkeypad

import android.widget.ImageButton

import java.util.Hashtable

class KeypadDescriber {

    /**
     * The first 26 entries are lowercase keys in keyboard row order and the last 7 are capitals.
     * Both this list and hangulJamo have 33 entries, and position i of one pairs with position i
     * of the other, so q maps to ㅂ and Q maps to ㅃ.
     */
    private val latinLetters: ArrayList<String> =
        arrayListOf(
            "q", "w", "e", "r", "t", "y", "u", "i", "o", "p",
            "a", "s", "d", "f", "g", "h", "j", "k", "l",
            "z", "x", "c", "v", "b", "n", "m",
            "Q", "W", "E", "R", "T", "O", "P"
        )
    private val hangulJamo: ArrayList<String> =
        arrayListOf(
            "ㅂ", "ㅈ", "ㄷ", "ㄱ", "ㅅ", "ㅛ", "ㅕ", "ㅑ", "ㅐ", "ㅔ",
            "ㅁ", "ㄴ", "ㅇ", "ㄹ", "ㅎ", "ㅗ", "ㅓ", "ㅏ", "ㅣ",
            "ㅋ", "ㅌ", "ㅊ", "ㅍ", "ㅠ", "ㅜ", "ㅡ", "ㅃ", "ㅉ", "ㄸ", "ㄲ", "ㅆ", "ㅒ", "ㅖ"
        )
    private val digits: ArrayList<String> =
        arrayListOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "0")

    /**
     * Ten names, used by type 204 when at most ten buttons are labelled; symbolNames holds 26
     * names for larger layouts.
     */
    private val specialSymbolNames: ArrayList<String> =
        arrayListOf(
            "느낌표", "골뱅이", "우물정", "달러", "퍼센트",
            "삿갓 표시", "앤드 기호", "별표", "여는 소괄호", "닫는 소괄호"
        )
    private val symbolNames: ArrayList<String> =
        arrayListOf(
            "빼기", "등호",
            "더하기", "여는 중괄호", "닫는 중괄호",
            "여는 대괄호", "닫는 대괄호", "원화", "콜론",
            "세미콜론", "큰 따옴표", "작은 따옴표", "미만 기호",
            "초과 기호", "쉼표", "마침표", "슬래쉬",
            "물음표", "세로막대", "물결 표시", "악센트 부호",
            "밑줄", "달러", "우물정", "골뱅이", "느낌표"
        )

    /**
     * Keys are case-sensitive, so "q" and "Q" map to different jamo.
     */
    private val letterToJamo: Hashtable<String, String> = Hashtable()

    init {
        for (i in latinLetters.indices) {
            letterToJamo[latinLetters[i]] = hangulJamo[i]
        }
    }

    fun describeKeys(
        numPad: List<ImageButton>,
        keypadType: Int,
        funBtnIndices: List<Number>?,
        deleteBtnIndex: List<Number>?
    ) {
        var value: String
        var contentDescriptionUpdated: Boolean
        var totalUpdated = 0

        when (keypadType) {
            // With funBtnIndices, button i gets digits[funBtnIndices[i]], so the list needs at
            // least numPad.size entries, each from 0 to 9. For example, an entry of 3 labels that
            // button "4". Without the list, buttons are labelled in order, which needs at most 10
            // buttons.
            100, 101, 103 -> {
                for (i in numPad.indices) {
                    if (funBtnIndices != null) {
                        numPad[i].contentDescription = (digits[funBtnIndices[i].toInt()])
                    }
                    else {
                        numPad[i].contentDescription = (digits[i])
                    }
                }
            }
            102, 104 -> {
                for (i in numPad.indices) {
                    if (funBtnIndices != null && deleteBtnIndex != null) {
                        // Here funBtnIndices supplies the digit for each labelled button in order,
                        // and deleteBtnIndex lists the positions left unlabelled. The counter is
                        // capped at the last labelled slot: with 12 buttons and 2 delete
                        // positions, it runs from 0 to 9 and then stays at 9.
                        value = digits[funBtnIndices[totalUpdated].toInt()]
                        contentDescriptionUpdated = applyDescription(numPad[i], i, deleteBtnIndex, value)
                        if (contentDescriptionUpdated) {
                            if (totalUpdated < (numPad.size - deleteBtnIndex.size - 1)) {
                                totalUpdated++
                            }
                        }
                    }
                }
            }
            201 -> {
                for (i in numPad.indices) {
                    if (funBtnIndices != null) {
                        // With 12 buttons and 2 function positions, the labelled buttons read "1"
                        // through "9" and then "0".
                        value = digits[totalUpdated]
                        contentDescriptionUpdated = applyDescription(numPad[i], i, funBtnIndices, value)
                        if (contentDescriptionUpdated) {
                            if (totalUpdated < (numPad.size - funBtnIndices.size - 1)) {
                                totalUpdated++
                            }
                        }
                    }
                }
            }
            202 -> {
                for (i in numPad.indices) {
                    if (funBtnIndices != null) {
                        value = latinLetters[totalUpdated] + " 한글 " +
                                letterToJamo[latinLetters[totalUpdated]]
                        contentDescriptionUpdated = applyDescription(numPad[i], i, funBtnIndices, value)
                        if (contentDescriptionUpdated) {
                            if (totalUpdated < (numPad.size - funBtnIndices.size - 1)) {
                                totalUpdated++
                            }
                        }
                    }
                }
            }
            203 -> {
                for (i in numPad.indices) {
                    if (funBtnIndices != null) {
                        // Shifted keys use the jamo of the matching capital letter entry
                        value = "대문자 " + latinLetters[totalUpdated] + " 한글 " +
                                when {
                                    // For example, a counter of 0 gives "대문자 q 한글 ㅃ", using entry
                                    // 26 (Q). A counter of 8 uses entry 31 (O) and gives ㅒ. A
                                    // counter of 5 has no capital entry and keeps ㅛ.
                                    totalUpdated < 5 -> {
                                        letterToJamo[latinLetters[totalUpdated + 26]]
                                    }
                                    8 <= totalUpdated && totalUpdated < 10 -> {
                                        letterToJamo[latinLetters[totalUpdated + 23]]
                                    }
                                    else -> {
                                        letterToJamo[latinLetters[totalUpdated]]
                                    }
                                }
                        contentDescriptionUpdated = applyDescription(numPad[i], i, funBtnIndices, value)
                        if (contentDescriptionUpdated) {
                            if (totalUpdated < (numPad.size - funBtnIndices.size - 1)) {
                                totalUpdated++
                            }
                        }
                    }
                }
            }
            204 -> {
                for (i in numPad.indices) {
                    if (funBtnIndices != null) {
                        // The list depends on how many buttons get labels. For example, 14 buttons
                        // with 4 function positions leaves 10, so specialSymbolNames is used.
                        value = if (numPad.size - funBtnIndices.size <= specialSymbolNames.size) {
                            specialSymbolNames[totalUpdated]
                        }
                        else {
                            symbolNames[totalUpdated]
                        }
                        contentDescriptionUpdated = applyDescription(numPad[i], i, funBtnIndices, value)
                        if (contentDescriptionUpdated) {
                            if (totalUpdated < (numPad.size - funBtnIndices.size - 1)) {
                                totalUpdated++
                            }
                        }
                    }
                }
            }
        }
    }

    // Clears the description of a button listed in indices; otherwise sets desc and reports it as set
    private fun applyDescription(button: ImageButton, index: Int, indices: List<Number>, desc: String): Boolean {
        // An empty indices list returns false without touching the button, so the counter never
        // advances. Any match returns false after clearing the description, even if earlier loop
        // steps had set desc.
        val size = indices.size
        var updated = false

        for (i in 0 until size) {
            if (index != indices[i].toInt()) {
                updated = true
                button.contentDescription = desc
            }
            else {
                button.contentDescription = null
                return false
            }
        }
        return updated
    }

}

/*
 * Maps promotion benefit codes to icons and display labels, and parses a formatted benefit string
 * into value and unit tokens. Unknown or null codes yield a null icon and an empty label.
 */
package com.velbenor.cjmall.mlc.presentation.component.promotion.util

import com.velbenor.AppResources

object MLCPromotionBenefitUtil {

    private const val PROMOTION_BENEFIT_CODE_CARD = "CARD"
    private const val PROMOTION_BENEFIT_CODE_SAVE_AMOUNT = "SAVEAMT"

    private const val PROMOTION_DISCOUNT_CODE_AMOUNT = "01"
    private const val PROMOTION_DISCOUNT_CODE_RATE = "02"

    fun getBenefitIconRes(benefitCode: String?): Int? {
        return when (benefitCode) {
            PROMOTION_BENEFIT_CODE_SAVE_AMOUNT -> AppResources.drawable.mlc_img_benefit_point
            PROMOTION_BENEFIT_CODE_CARD -> AppResources.drawable.mlc_img_benefit_card
            else -> null
        }
    }

    fun getBenefitName(benefitCode: String?): String {
        return when (benefitCode) {
            PROMOTION_BENEFIT_CODE_SAVE_AMOUNT -> "적립 혜택"
            PROMOTION_BENEFIT_CODE_CARD -> "카드 할인"
            else -> ""
        }
    }

    /**
     * Each match is a run of digits and commas followed by the non-digit text up to the next
     * number, and matches with an empty unit are dropped. Null is treated as an empty string.
     * Example: "10% 2,000P" gives ("10","% ") and ("2,000","P"), while a bare "500" gives an empty
     * list.
     */
    fun getBenefitValueToken(value: String?): List<BenefitValue> {
        return "([\\d,]+)([^\\d,]*)".toRegex().findAll(value ?: "")
            .map {
                BenefitValue(
                    it.groupValues[1],
                    if (it.groupValues.size > 2) it.groupValues[2] else ""
                )
            }
            .filter { it.value.isNotEmpty() && it.unit.isNotEmpty() }
            .toList()
    }

    /**
     * Joins the tokens back together in order with no separator.
     */
    fun List<BenefitValue>.getString(): String {
        return StringBuilder().apply {
            this@getString.forEach {
                this.append(it.value)
                this.append(it.unit)
            }
        }.toString()
    }

    data class BenefitValue(
        val value: String,
        var unit: String
    )

    /**
     * Splits a whole amount into ten-thousands, thousands and the remainder below 1000, skipping
     * parts that are zero or less. For example, 25300 becomes ("2","만"), ("5","천"), ("300","").
     * Null, non-numeric or negative input returns an empty list.
     */
    private fun getDiscountAmountList(value: String?): List<Pair<String, String>> {
        val result = mutableListOf<Pair<String, String>>()
        if (value == null) return result
        val intValue = value.toIntOrNull() ?: return result

        val ma = (intValue / 10000)
        val cheon = (intValue % 10000) / 1000
        val baek = (intValue % 1000)

        if (ma > 0) result.add(Pair<String, String>(ma.toString(), "만"))
        if (cheon > 0) result.add(Pair<String, String>(cheon.toString(), "천"))
        if (baek > 0) result.add(Pair<String, String>(baek.toString(), ""))

        return result
    }
}

/*
 * Computes on-screen pixel sizes for MUNT01 home modules and writes them back onto the module
 * object it was given. convert picks a sizing routine by moduleType: the five banner layouts go to
 * setMUNT01BannerUI, the full-width banner-with-items layout to setMUNT01BannerItemUI, and the two
 * item card layouts to setMUNT01ItemUI. Each routine casts the model to its entity type and reads
 * only the first content entry (for banners, also its first banner). It then sets display width
 * and height fields from deviceWidth, banner ratios or fixed constants passed through toPx. The
 * same instance is returned, so an unmatched type or failed cast leaves it unchanged.
 */
package com.velbenor.cjmall.uimapper.module.munt

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTBannerItemCardUnitEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTBannerUnitEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTItemCard03UnitEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTItemCard05UnitEntity
import com.velbenor.cjmall.extention.toPx
import kotlin.math.max

import com.velbenor.cjmall.data.hmb.mapper.BaseMapper

/**
 * MUNT01 전용 Business Logic 수행 Mapper
 * API Entity -> View Model 변환 후 사용
 */
class MUNT01BusinessUIMapper(val deviceWidth: Int) : BaseMapper<ModuleModel, ModuleModel>() {
    /**
     * Mutates the model in place and returns that same instance on every path. Any exception
     * during sizing is printed and swallowed, so the model may come back with only some display
     * fields set.
     */
    override fun convert(model: ModuleModel): ModuleModel {
        try {
            when (model.moduleType) {
                ModuleTypeConstants.MUNIT_TYPE_BANNER_TRIPLE_UNIT.tpCd,
                ModuleTypeConstants.MUNIT_TYPE_BANNER_FULL_UNIT.tpCd,
                ModuleTypeConstants.MUNIT_TYPE_BANNER_DOUBLE_UNIT.tpCd,
                ModuleTypeConstants.MUNIT_TYPE_BANNER_FIT_OUT_UNIT.tpCd,
                ModuleTypeConstants.MUNIT_TYPE_BANNER_FIT_IN_UNIT.tpCd -> {
                    // moduleType is forwarded so the banner routine can branch again among these
                    // five layouts.
                    setMUNT01BannerUI(model, model.moduleType, deviceWidth)
                }

                ModuleTypeConstants.MUNIT_TYPE_BANNER_FULL_ITEM_UNIT.tpCd -> {
                    setMUNT01BannerItemUI(model, deviceWidth)
                }

                ModuleTypeConstants.MUNIT_TYPE_ITEM_CARD03_UNIT.tpCd,
                ModuleTypeConstants.MUNIT_TYPE_ITEM_CARD05_UNIT.tpCd -> {
                    setMUNT01ItemUI(model, model.moduleType, deviceWidth)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return model
    }

    /**
     * BannerItemCardUnit 타입 UI 세팅
     * @param model 모듈 데이터
     * @param deviceWidth 기기 가로 사이즈
     */
    private fun setMUNT01BannerItemUI(model: ModuleModel, deviceWidth: Int): ModuleModel {
        (model as? MUNTBannerItemCardUnitEntity)?.let { moduleData ->
            moduleData.contentList?.getOrNull(0)?.let { content ->
                var itemMaxCount = 0
                // Counted over all banner items; below, it only decides whether the item area is
                // added at all.
                val itemCount = content.bannerItemList?.size ?: 0
                var displayHgt = 0
                var displayPagerHgt = 0
                var itemRowCnt = 1

                // The banner spans the full device width with no side margin.
                val itemWidth = deviceWidth

                content.bannerItemList?.getOrNull(0)?.let { itemCard ->
                    val mediaValues = itemCard.mediaInfo?.mediaRt?.split(":")

                    // For bnrTpCd "I" the explicit height is used, otherwise the second part of
                    // mediaRt read as "width:height". A null from either path, including an
                    // unparsable ratio, falls back to 1.
                    val cardHgt =
                        if (itemCard.bnrTpCd == "I") {
                            itemCard.bnrHgtVal
                        } else {
                            // 비율을 이용해서 높이 구하기
                            mediaValues?.getOrNull(1)?.toIntOrNull()
                        } ?: 1

                    val cardWidth = if (itemCard.bnrTpCd == "I") {
                        itemCard.bnrWdhVal
                    } else {
                        // 비율을 이용해서 넓이 구하기
                        mediaValues?.getOrNull(0)?.toIntOrNull()
                    } ?: 1

                    // Scales the card ratio to the full width: mediaRt "16:9" on a 1080 px device
                    // gives 9*1080/16 = 607 with integer division. A zero width falls back to a
                    // square, and the cap on the next line keeps the height from exceeding the
                    // width, so a 1:2 ratio yields 1080, not 2160.
                    displayHgt = if (cardWidth != 0) (cardHgt * itemWidth) / cardWidth else itemWidth
                    displayHgt = displayHgt.coerceAtMost(itemWidth)

                    // The row count comes from the banner item with the longest itemInfoList, not
                    // only from the first one.
                    content.bannerItemList?.forEach {
                        itemMaxCount = max(itemMaxCount, it.itemInfoList?.size ?: 0)
                    }

                    // At most ITEM_MAX_ROWS (2) rows are reserved: item lists of sizes 1 and 3
                    // give 2 rows, and all-empty lists give 0 rows.
                    itemRowCnt = itemMaxCount.coerceAtMost(ITEM_MAX_ROWS)

                    // 2. 아이템 영역 높이 구하기

                    moduleData.itemHgt = ITEM_BOTTOM_HEIGHT_DP.toPx().toInt()

                    // itemHgt is stored on the module even when there are no items, but the item
                    // area height is added only when at least one banner item exists. With 2 rows
                    // it becomes top margin + 2 * itemHgt + one ITEM_MARGIN_DP gap, each converted
                    // by toPx.
                    if (itemCount > 0) {

                        displayPagerHgt += ITEM_TOP_MARGIN_DP.toPx().toInt()

                        // 2-1. 아이템 데이터 높이 구하기
                        displayPagerHgt += moduleData.itemHgt * itemRowCnt

                        // 2-2. 아이템 라인 사이 여백 높이 추가
                        if (itemRowCnt > 1) {
                            displayPagerHgt += ITEM_MARGIN_DP.toPx().toInt() * (itemRowCnt - 1)
                        }
                    }

                    moduleData.apply {
                        displayContentHgt = displayHgt
                        // Inside apply, the unqualified displayPagerHgt on the right is the local
                        // item area height, because locals take precedence over receiver members.
                        // displayContentHgt is the field just set, so the stored pager height is
                        // banner height plus item area.
                        this.displayPagerHgt = displayContentHgt + displayPagerHgt
                    }
                }
            }
        }

        return model
    }

    /**
     * Banner 타입 UI 세팅
     * @param model 모듈 데이터
     * @param moduleType 모듈 타입
     * @param deviceWidth 기기 가로 사이즈
     */
    private fun setMUNT01BannerUI(model: ModuleModel, moduleType: String, deviceWidth: Int): ModuleModel {
        // Failures here are printed and swallowed locally, so convert still returns the model.
        try {
            (model as? MUNTBannerUnitEntity)?.let { moduleData ->
                var displayBnrContentHgt = 0
                var displayBnrHgt = 0
                var displayTitleHgt = 0
                var displayBnrWdt = 0
                var margin = 0

                // Only the first content entry and its first banner decide the sizes for the whole
                // module.
                moduleData.contentList?.getOrNull(0)?.let { content ->
                    val bannerList = content.bannerList
                    bannerList?.getOrNull(0)?.let {
                        val mediaValues = it.mediaInfo?.mediaRt?.split(":")

                        // Same source rule as for banner items: explicit size for type "I", else
                        // the "width:height" parts of mediaRt, with 1 when a value is missing or
                        // unparsable.
                        val bannerHgt = if (it.bnrTpCd == "I") {
                            it.bnrHgtVal
                        } else {
                            mediaValues?.getOrNull(1)?.toIntOrNull()
                        } ?: 1

                        val bannerWdt = if (it.bnrTpCd == "I") {
                            it.bnrWdhVal
                        } else {
                            mediaValues?.getOrNull(0)?.toIntOrNull()
                        } ?: 1

                        // The title counts only when bnrNm is non-empty and isBnrNmDisp is true, a
                        // null flag counting as false. Only the triple layout uses it.
                        val titleDisplayYn = it.bnrNm.isNullOrEmpty().not() && (content.isBnrNmDisp ?: false)

                        when (moduleType) {
                            ModuleTypeConstants.MUNIT_TYPE_BANNER_TRIPLE_UNIT.tpCd -> {
                                // 높이 값을 구하고, 높이 값과 타이틀 높이를 더한 값이 세로 길이.
                                val bannerTripleWidth = BANNER_TRIPLE_WIDTH.toPx()
                                displayBnrWdt = bannerTripleWidth.toInt()
                                // toPx yields a non-Int value, so the ratio-scaled height is
                                // computed before truncation. It is capped at
                                // BANNER_TRIPLE_CONTENT_MAX_HEIGHT (480 before conversion). For
                                // example, a 2:3 banner gets 1.5 times the fixed width unless the
                                // cap is lower.
                                displayBnrContentHgt = ((bannerHgt * bannerTripleWidth) / bannerWdt)
                                    .coerceAtMost(BANNER_TRIPLE_CONTENT_MAX_HEIGHT.toPx()).toInt()
                                displayTitleHgt = if (titleDisplayYn) BANNER_TRIPLE_TITLE_HEIGHT.toPx().toInt() else 0

                                // The title height is added after the cap, so only the image part
                                // is limited.
                                displayBnrHgt = displayBnrContentHgt + displayTitleHgt

                                moduleData.apply {
                                    this.displayBnrWidth = displayBnrWdt
                                    this.displayBnrContentHgt = displayBnrContentHgt
                                    this.displayBnrHgt = displayBnrHgt
                                }
                            }

                            ModuleTypeConstants.MUNIT_TYPE_BANNER_FULL_UNIT.tpCd,
                            ModuleTypeConstants.MUNIT_TYPE_BANNER_FIT_IN_UNIT.tpCd -> {
                                // moduleData.moduleType equals the moduleType argument when called
                                // from convert. FULL uses no side margin, while FIT IN uses
                                // DEFAULT_FULL_FIT_IN_MARGIN_LEFT on each side.
                                when(moduleData.moduleType) {
                                    ModuleTypeConstants.MUNIT_TYPE_BANNER_FULL_UNIT.tpCd -> margin = 0
                                    else -> margin = DEFAULT_FULL_FIT_IN_MARGIN_LEFT.toPx().toInt()
                                }

                                // FULL, FIT IN. 비율 정보가 없으면 기본 높이(가로의 3/2), 있으면 비율 높이와 기본 높이 중 작은 값.
                                displayBnrWdt = deviceWidth - margin * 2
                                // The default and maximum height is width * 3 / 2, so a 1080 px
                                // FULL banner gets 1620.
                                var defaultBnrHgt = (displayBnrWdt * DEFAULT_FULL_FIT_IN_RATIO_HEIGHT) / DEFAULT_FULL_FIT_IN_RATIO_WIDTH

                                // With both ratio sides non-zero, the scaled height is capped by
                                // the default: 16:9 at 1080 px gives 607, while 1:2 gives 2160 and
                                // is cut to 1620. A zero on either side uses the default height.
                                if (bannerWdt != 0 && bannerHgt != 0) {
                                    displayBnrContentHgt = (bannerHgt * displayBnrWdt) / bannerWdt
                                    displayBnrContentHgt = displayBnrContentHgt.coerceAtMost(defaultBnrHgt)
                                } else {
                                    displayBnrContentHgt = defaultBnrHgt
                                }

                                displayBnrHgt = displayBnrContentHgt

                                moduleData.apply {
                                    this.displayBnrWidth = displayBnrWdt
                                    this.displayBnrHgt = displayBnrHgt
                                    this.displayBnrContentHgt = displayBnrContentHgt
                                }
                            }

                            ModuleTypeConstants.MUNIT_TYPE_BANNER_FIT_OUT_UNIT.tpCd -> {
                                // FIT OUT. 비율 정보가 없으면 기본 높이(가로의 3/2), 있으면 비율 높이와 기본 높이 중 작은 값.
                                displayBnrWdt = (deviceWidth - DEFAULT_FIT_OUT_MARGIN_LEFT.toPx() * 2).toInt()
                                // Same 3/2 default and cap rule as FULL and FIT IN, applied to
                                // this narrower width.
                                var defaultBnrHgt = (displayBnrWdt * DEFAULT_FIT_OUT_RATIO_HEIGHT) / DEFAULT_FIT_OUT_RATIO_WIDTH

                                if (bannerWdt != 0 && bannerHgt != 0) {
                                    displayBnrContentHgt = (displayBnrWdt * bannerHgt) / bannerWdt
                                    displayBnrContentHgt = displayBnrContentHgt.coerceAtMost(defaultBnrHgt)
                                } else {
                                    displayBnrContentHgt = defaultBnrHgt
                                }

                                displayBnrHgt = displayBnrContentHgt

                                moduleData.apply {
                                    this.displayBnrHgt = displayBnrHgt
                                    this.displayBnrContentHgt = displayBnrContentHgt
                                }
                            }

                            ModuleTypeConstants.MUNIT_TYPE_BANNER_DOUBLE_UNIT.tpCd -> {
                                // 비율로 높이 값을 구하고, 최대 높이로 제한한 값이 세로 길이.
                                displayBnrWdt = BANNER_DOUBLE_WIDTH.toPx().toInt()
                                // A zero banner width yields Int.MAX_VALUE so that the cap below
                                // turns it into the maximum height. A 1:2 (w:h) banner gets twice
                                // the fixed width, 560 units against a 480-unit cap, so it is cut
                                // back.
                                displayBnrContentHgt = if (bannerWdt != 0) (bannerHgt * displayBnrWdt) / bannerWdt else Int.MAX_VALUE
                                val bannerDoubleMaxHgt = BANNER_DOUBLE_CONTENT_MAX_HEIGHT.toPx().toInt()
                                // Set before the cap, since the width does not depend on it.
                                moduleData.displayBnrWidth = displayBnrWdt
                                displayBnrContentHgt = displayBnrContentHgt.coerceAtMost(bannerDoubleMaxHgt)

                                displayBnrHgt = displayBnrContentHgt

                                moduleData.apply {
                                    this.displayBnrHgt = displayBnrHgt
                                    this.displayBnrContentHgt = displayBnrContentHgt
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return model
    }

    /**
     * 아이템 타입 UI 세팅
     * @param model 모듈 데이터
     * @param moduleType 모듈 타입
     * @param deviceWidth 기기 가로 사이즈
     */
    private fun setMUNT01ItemUI(model: ModuleModel, moduleType: String, deviceWidth: Int): ModuleModel {
        try {
            // Only CARD03 and CARD05 are handled. Each reads flags from the first content entry,
            // and a missing itemFlagView counts as all flags off.
            when (moduleType) {
                ModuleTypeConstants.MUNIT_TYPE_ITEM_CARD03_UNIT.tpCd -> {
                    (model as? MUNTItemCard03UnitEntity)?.let { moduleData ->
                        moduleData.contentList?.getOrNull(0)?.let { content ->
                            val itemFlagInfoViewContent = content.itemFlagView
                            val isBasicFlag = itemFlagInfoViewContent?.basicFlag ?: false
                            val isBenefitFlag = itemFlagInfoViewContent?.benefitFlag ?: false
                            val isSaleReviewFlag = itemFlagInfoViewContent?.saleReviewFlag ?: false
                            val isTypeFlag = itemFlagInfoViewContent?.typeFlag ?: false

                            // Height starts from the fixed card body and grows by one
                            // COMMON_ITEM_FLAG_HEIGHT per shown flag row, plus the type row. For
                            // example, basic and type flags give 208 + 19 + 28 units, each
                            // converted by toPx and summed before one truncation.
                            var displayHgt = DEFAULT_ITEM_CARD3_HEIGHT.toPx()

                            if (isBasicFlag) {
                                displayHgt += COMMON_ITEM_FLAG_HEIGHT.toPx()
                            }
                            if (isBenefitFlag) {
                                displayHgt += COMMON_ITEM_FLAG_HEIGHT.toPx()
                            }
                            if (isSaleReviewFlag) {
                                displayHgt += COMMON_ITEM_FLAG_HEIGHT.toPx()
                            }

                            if(isTypeFlag) {
                                displayHgt += DEFAULT_ITEM_CARD3_TYPE_HEIGHT.toPx()
                            }
                            // Only the height is set for this card.
                            moduleData.displayContentHgt = displayHgt.toInt()
                        }
                    }
                }

                ModuleTypeConstants.MUNIT_TYPE_ITEM_CARD05_UNIT.tpCd -> {
                    (model as? MUNTItemCard05UnitEntity)?.let { moduleData ->
                        val contentWdt = deviceWidth - DEFAULT_ITEM_CARD5_PADDING_WIDTH.toPx().toInt()

                        // The image part is sized as a square of half the content width (480 in
                        // that example), then ITEM_CARD5_MARGIN is added.
                        val contentSmallWidth = contentWdt / 2
                        val contentTotalSmallHgt = contentSmallWidth
                        val contentTotalHgt = contentTotalSmallHgt + ITEM_CARD5_MARGIN.toPx().toInt()

                        moduleData.contentList?.getOrNull(0)?.let { content ->
                            val itemFlagInfoViewContent = content.itemFlagView
                            val isBasicFlag = itemFlagInfoViewContent?.basicFlag ?: false
                            val isBenefitFlag = itemFlagInfoViewContent?.benefitFlag ?: false
                            val isTypeFlag = itemFlagInfoViewContent?.typeFlag ?: false
                            // isBdInfDisp is read from the content, not from itemFlagView, and
                            // adds the brand row height.
                            val isBdInfDisp = content.isBdInfDisp ?: false

                            var displayHgt = DEFAULT_ITEM_CARD5_HEIGHT.toPx()
                            if (isBasicFlag) {
                                displayHgt += COMMON_ITEM_FLAG_HEIGHT.toPx()
                            }
                            if (isBenefitFlag) {
                                displayHgt += COMMON_ITEM_FLAG_HEIGHT.toPx()
                            }
                            if (isTypeFlag) {
                                displayHgt += DEFAULT_ITEM_CARD5_TYPE_HEIGHT.toPx()
                            }
                            if (isBdInfDisp) {
                                displayHgt += DEFAULT_ITEM_CARD5_BRAND_HEIGHT.toPx()
                            }
                            // The stored total height adds the truncated text area height to the
                            // half-width image plus margin.
                            moduleData.displayContentWdt = contentWdt

                            // 전체 높이
                            moduleData.displayContentHgt = displayHgt.toInt() + contentTotalHgt
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Swallowed like in the other routines, leaving any fields already set.
            e.printStackTrace()
        }

        return model
    }

    /**
     * Sizes here pass through toPx before use, except the ratio values and ITEM_MAX_ROWS, which
     * are used as plain numbers.
     */
    companion object {
        private const val BANNER_TRIPLE_WIDTH = 116
        private const val BANNER_TRIPLE_TITLE_HEIGHT = 42
        /**
         * Equals 480, and the double banner uses the same cap value.
         */
        private const val BANNER_TRIPLE_CONTENT_MAX_HEIGHT = 160 * 3

        private val BANNER_DOUBLE_WIDTH = 140 * 2
        private const val BANNER_DOUBLE_CONTENT_MAX_HEIGHT = 160 * 3

        private const val ITEM_TOP_MARGIN_DP = 20
        private const val ITEM_BOTTOM_HEIGHT_DP = 100
        /**
         * Caps the reserved item rows in the banner-with-items pager.
         */
        private const val ITEM_MAX_ROWS = 2
        private const val ITEM_MARGIN_DP = 12

        private const val DEFAULT_FULL_FIT_IN_MARGIN_LEFT = 20
        /**
         * A 2:3 ratio makes the default height width * 3 / 2 in integer math.
         */
        private const val DEFAULT_FULL_FIT_IN_RATIO_WIDTH = 2
        private const val DEFAULT_FULL_FIT_IN_RATIO_HEIGHT = 3

        private const val DEFAULT_FIT_OUT_MARGIN_LEFT = 20
        private const val DEFAULT_FIT_OUT_RATIO_WIDTH = 2
        private const val DEFAULT_FIT_OUT_RATIO_HEIGHT = 3

        // CARD 3
        private const val COMMON_ITEM_FLAG_HEIGHT = 19
        /**
         * COMMON_ITEM_FLAG_HEIGHT above is shared by CARD03 and CARD05 for each basic, benefit and
         * (CARD03 only) sale review row.
         */
        private const val DEFAULT_ITEM_CARD3_HEIGHT = 208
        private const val DEFAULT_ITEM_CARD3_TYPE_HEIGHT = 28

        //CARD 5
        private const val DEFAULT_ITEM_CARD5_HEIGHT = 69
        private const val DEFAULT_ITEM_CARD5_TYPE_HEIGHT = 28
        private const val DEFAULT_ITEM_CARD5_BRAND_HEIGHT = 30
        /**
         * Subtracted once from the device width to get the CARD05 content width.
         */
        private const val DEFAULT_ITEM_CARD5_PADDING_WIDTH = 40
        private const val ITEM_CARD5_MARGIN = 8
    }
}

/*
 * Turns the hamburger-menu response, held in the DTO as an org.json result object, into the menu
 * entity the screen uses. convert first lets Gson fill the entity from the whole result. A fixed
 * series of private converters then overwrites the banner, theme-shop, category and brand-tab
 * fields with lists built by hand. The category step flattens a three-level tree into a one-depth
 * list and a two-depth row list, whose entries refer to each other by index. The brand steps share
 * one list, which the new-brand, GNB-brand and loading steps fill in that order.
 */
package com.velbenor.cjmall.data.hmb.mapper

import android.os.Build
import com.velbenor.cjmall.data.hmb.mapper.BaseMapper
import com.velbenor.cjmall.data.hmb.dto.HamburgerMenuMainDto
import com.velbenor.cjmall.domain.hmb.entity.BaseSolsaDex
import com.velbenor.cjmall.domain.hmb.entity.DisplayGnbBrandList
import com.velbenor.cjmall.domain.hmb.entity.DisplayHamburgerBrandList
import com.velbenor.cjmall.domain.hmb.entity.DisplayHmbBannerListEntity
import com.velbenor.cjmall.domain.hmb.entity.DisplayHmbCategoryOneDepth
import com.velbenor.cjmall.domain.hmb.entity.DisplayHmbCategoryTwoDepth
import com.velbenor.cjmall.domain.hmb.entity.DisplayHmbThemeShopEntity
import com.velbenor.cjmall.domain.hmb.entity.DisplayNewBrandEntity
import com.velbenor.cjmall.domain.hmb.entity.DorriLinEntity
import com.velbenor.cjmall.domain.hmb.entity.HamburgerBrandModel
import com.velbenor.cjmall.domain.hmb.entity.HamburgerGnbBrand
import com.velbenor.cjmall.domain.hmb.entity.HamburgerMenuMainEntity
import com.velbenor.cjmall.domain.hmb.entity.HamburgerMenuType
import com.velbenor.cjmall.domain.hmb.entity.HamburgerNewBrand
import com.velbenor.cjmall.domain.hmb.entity.HamburgerThemeShopEntity
import com.velbenor.cjmall.domain.hmb.entity.HamburgerTwoDepthCategoryType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.NoSuchElementException
import org.json.JSONArray
import org.json.JSONObject

class HamburgerMenuMainMapper : BaseMapper<HamburgerMenuMainDto, HamburgerMenuMainEntity>() {

    companion object {
        /**
         * Pattern for the "all" title row: the category name followed by the fixed suffix, so a
         * name of Shoes yields "Shoes 전체".
         */
        const val DISPLAY_ALL_CATEGORY_FORMAT = "%s 전체"
    }

    /**
     * Reads dpCateId, dpCateNm and linkUrl in that order. getString throws on a missing key, so
     * the catch sees only the fields read before the failure. It returns null only when both id
     * and name are still null or empty there. For example, id "10" with no dpCateNm gives an
     * object with id 10 and a null name and link. When no exception occurs, empty strings are
     * returned as they are.
     */
    private fun convertBaseHmbCategory(obj: JSONObject): BaseSolsaDex? {
        var dpCateId: String? = null
        var dpCateNm: String? = null
        var linkUrl: String? = null
        return try {
            dpCateId = obj.getString("dpCateId")
            dpCateNm = obj.getString("dpCateNm")
            linkUrl = obj.getString("linkUrl")

            BaseSolsaDex(dpCateId, dpCateNm, linkUrl)
        } catch (e: Exception) {
            e.printStackTrace()

            if(dpCateId.isNullOrEmpty() && dpCateNm.isNullOrEmpty()) {
                null
            } else {
                BaseSolsaDex(dpCateId, dpCateNm, linkUrl)
            }
        }
    }

    /**
     * Deserializes bannerList with Gson into the banner entity. Nothing here catches a missing
     * bannerList key, so the JSONException leaves convert.
     */
    private fun convertCategoryBannerList(result: JSONObject, hamburgerMenuEntity: HamburgerMenuMainEntity) {
        val string = result.getJSONArray("bannerList").toString()

        // The anonymous TypeToken keeps the element type, so Gson builds DorriLinEntity items
        // rather than untyped maps.
        val dataList = Gson().fromJson<ArrayList<DorriLinEntity>>(
            string,
            object : TypeToken<ArrayList<DorriLinEntity>>() {}.type
        )

        hamburgerMenuEntity.displayBannerList = DisplayHmbBannerListEntity(dataList)
    }

    private fun convertCategoryThemeShopList(result: JSONObject, hamburgerMenuEntity: HamburgerMenuMainEntity) {
        val string = result.getJSONArray("themeShopList").toString()

        val dataList = Gson().fromJson<ArrayList<HamburgerThemeShopEntity>>(
            string,
            object : TypeToken<ArrayList<HamburgerThemeShopEntity>>() {}.type
        )

        // Stamps each theme shop with its 0-based position, so the first shop gets 0 and the third
        // gets 2.
        for((idx, data) in dataList.withIndex()) {
            data.dpFrontIndex = idx
        }

        hamburgerMenuEntity.displayThemeShopList = DisplayHmbThemeShopEntity(dataList)
    }

    /**
     * Walks llcategoryList and fills both display lists through the two helpers, which append in
     * place. A failure in one entry is printed, and the loop moves on to the next.
     */
    private fun convertCategoryList(result: JSONObject, hamburgerMenuEntity: HamburgerMenuMainEntity) {
        val llCategoryList = result.getJSONArray("llcategoryList")
        val llcategoryList = ArrayList<BaseSolsaDex>()                          // 파싱한 대분류 대그룹 카테고리
        val displayOneDepthCategoryList = ArrayList<DisplayHmbCategoryOneDepth>()       // 보여지는 대분류 그룹카테고리
        val displayTwoDepthCategoryList = ArrayList<DisplayHmbCategoryTwoDepth>()       // 중분류 그룹 카테고리

        for(i in 0 until llCategoryList.length() ) {
            try {
                val llCategory = llCategoryList.getJSONObject(i)
                // Entries with neither an id nor a name are skipped before anything is added.
                val baseHmbCategory = convertBaseHmbCategory(llCategory) ?: continue

                // Both reads happen before the add below. An entry missing llgrpUseYn or
                // lcategoryList is therefore left out of llcategoryList as well.
                val llgrpUseYn = llCategory.getString("llgrpUseYn")
                val lCategoryList = llCategory.getJSONArray("lcategoryList")

                llcategoryList.add(baseHmbCategory)

                // Y turns the entry into one grouped one-depth item whose lcategories become its
                // two-depth rows. Any other value makes each lcategory its own one-depth item,
                // with its mcategories as rows.
                if("Y" == llgrpUseYn) {  // 대그룹
                    convertUseLargeLargeCategory(baseHmbCategory, displayOneDepthCategoryList, displayTwoDepthCategoryList, lCategoryList, llgrpUseYn)
                } else {
                    convertUseLargeCategory(baseHmbCategory, displayOneDepthCategoryList, displayTwoDepthCategoryList, lCategoryList, llgrpUseYn)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        hamburgerMenuEntity.llcategoryList = llcategoryList
        // The first one-depth item starts selected. On an empty list nothing happens.
        displayOneDepthCategoryList.getOrNull(0)?.isSelected = true
        hamburgerMenuEntity.displayOneDepthCategoryList = displayOneDepthCategoryList

        // Both helpers end every group with a DIV row, so the list normally ends in one. Only that
        // trailing divider is dropped, and the dividers between groups stay.
        val lastType = displayTwoDepthCategoryList.lastOrNull()?.categoryType

        if(lastType == HamburgerTwoDepthCategoryType.DIV) {
            try {
                // removeLast is called only on API levels that have it. Older levels remove the
                // final index, which exists because lastType was DIV.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    displayTwoDepthCategoryList.removeLast()
                } else if (displayTwoDepthCategoryList.isNotEmpty()) {
                    displayTwoDepthCategoryList.removeAt(displayTwoDepthCategoryList.size - 1)
                }
            } catch (e: NoSuchElementException) {
                e.printStackTrace()
            }
        }

        hamburgerMenuEntity.displayTwoDepthCategoryList = displayTwoDepthCategoryList
    }

    /**
     * Builds the new-brand tab with one Gson-parsed item per array element. dpFrontIndex is
     * 1-based text, so the third brand gets "3". A missing array or a malformed element throws out
     * of convert.
     */
    private fun convertNewBrandList(result: JSONObject, brandTabDataList: ArrayList<HamburgerBrandModel>) {
        val newBrandList = result.getJSONArray("newBrandList")

        val displayNewBrandEntity = DisplayNewBrandEntity(HamburgerMenuType.NEW_RECOMMEND_BRAND)
        val newBrandDataList = ArrayList<HamburgerNewBrand>()

        for(i in 0 until newBrandList.length()) {
            val newBrand = Gson().fromJson(newBrandList.get(i).toString(), HamburgerNewBrand::class.java)
            newBrand.dpFrontIndex = (i + 1).toString()

            newBrandDataList.add(newBrand)
        }

        displayNewBrandEntity.newBrandList = newBrandDataList
        brandTabDataList.add(displayNewBrandEntity)
    }

    /**
     * Works like the new-brand step but sets no position. It runs after that step, so the tab list
     * holds new brands before GNB brands.
     */
    private fun convertGnbBrandList(result: JSONObject, brandTabDataList: ArrayList<HamburgerBrandModel>) {
        val gnbBrandList = result.getJSONArray("gnbBrandList")

        val displayGnbBrandEntity = DisplayGnbBrandList(HamburgerMenuType.GNB_RECOMMEND_BRAND)
        val gnbBrandDataList = ArrayList<HamburgerGnbBrand>()

        for(i in 0 until gnbBrandList.length()) {
            val gnbBrand = Gson().fromJson(gnbBrandList.get(i).toString(), HamburgerGnbBrand::class.java)
            gnbBrandDataList.add(gnbBrand)
        }

        displayGnbBrandEntity.gnbBrandList = gnbBrandDataList
        brandTabDataList.add(displayGnbBrandEntity)
    }

    /**
     * Appends the BRAND_LOADING marker after the two brand sections, then publishes the shared
     * list on the entity.
     */
    private fun convertBrandTabList(brandTabDataList: ArrayList<HamburgerBrandModel>, hamburgerMenuEntity: HamburgerMenuMainEntity) {
        brandTabDataList.add(DisplayHamburgerBrandList(HamburgerMenuType.BRAND_LOADING))
        hamburgerMenuEntity.displayBrandTabList = brandTabDataList
    }

    /**
     * Unlike the other steps, this one tolerates a missing or unreadable brandRankingTabLinkUrl
     * and leaves the field null.
     */
    private fun convertBrandRankingTabLinkUrl(result: JSONObject, hamburgerMenuEntity: HamburgerMenuMainEntity) {
        hamburgerMenuEntity.brandRankingTabLinkUrl = try {
            result.getString("brandRankingTabLinkUrl")
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Builds one one-depth item for a grouped entry. That item is added only at the end, so
     * dpOneDepthCategoryList.size is the index it will take, and every row of the group carries
     * that index. dpTwoDepthCategoryList.size is the row where the group's title lands. For
     * example, with 2 items and 9 rows already present, the group gets index 2 and its title sits
     * at row 9.
     */
    private fun convertUseLargeLargeCategory(baseHmbCategory: BaseSolsaDex, dpOneDepthCategoryList: ArrayList<DisplayHmbCategoryOneDepth>, dpTwoDepthCategoryList: ArrayList<DisplayHmbCategoryTwoDepth>, lcategoryList: JSONArray, llgrpUseYn: String) {
        // 대그룹
        val displayOneDepthCategory = DisplayHmbCategoryOneDepth(false, dpOneDepthCategoryList.size, dpTwoDepthCategoryList.size, llgrpUseYn)
        displayOneDepthCategory.dpCateId = baseHmbCategory.dpCateId
        displayOneDepthCategory.dpCateNm = baseHmbCategory.dpCateNm
        displayOneDepthCategory.linkUrl = baseHmbCategory.linkUrl

        // 대그룹 명으로 전체 타이틀 넣기
        val displayAppTitle = DisplayHmbCategoryTwoDepth(displayOneDepthCategory.dpCateId, dpOneDepthCategoryList.size, baseHmbCategory.dpCateNm, categoryType = HamburgerTwoDepthCategoryType.TITLE)
        displayAppTitle.linkUrl = baseHmbCategory.linkUrl
        displayAppTitle.dpCateId = displayOneDepthCategory.dpCateId

        // The title row reads as the group name followed by the "all" suffix.
        displayAppTitle.dpCateNm = String.format(DISPLAY_ALL_CATEGORY_FORMAT, displayOneDepthCategory.dpCateNm)
        dpTwoDepthCategoryList.add(displayAppTitle)

        // 대분류 우르르 밀어넣기
        for(i in 0 until lcategoryList.length() ) {
            val lCategory = lcategoryList.getJSONObject(i)
            // A child that fails to parse still yields a CONTENT row, with a null id, name and
            // link.
            val lBaseCategory = convertBaseHmbCategory(lCategory)

            // The constructor gets the group's id and name, while the row's own id, name and link
            // are set from the child.
            val displayTwoDepthCategory = DisplayHmbCategoryTwoDepth(
                baseHmbCategory.dpCateId,
                dpOneDepthCategoryList.size,
                baseHmbCategory.dpCateNm,
                categoryType = HamburgerTwoDepthCategoryType.CONTENT
            ).let {
                it.dpCateId = lBaseCategory?.dpCateId
                it.dpCateNm = lBaseCategory?.dpCateNm
                it.linkUrl = lBaseCategory?.linkUrl
                it
            }

            dpTwoDepthCategoryList.add(displayTwoDepthCategory)
        }

        // 마지막 대분류 뒤에 디바이더 넣기
        val twoDepthDivCategory = DisplayHmbCategoryTwoDepth(
            baseHmbCategory.dpCateId,
            dpOneDepthCategoryList.size,
            baseHmbCategory.dpCateNm,
            categoryType = HamburgerTwoDepthCategoryType.DIV
        )

        // Closes the group with a divider row that also carries the group's index.
        dpTwoDepthCategoryList.add(twoDepthDivCategory)

        // Added last, so the size read above matched this item's index.
        dpOneDepthCategoryList.add(displayOneDepthCategory)
    }

    /**
     * For an ungrouped entry, each lcategory becomes its own one-depth item. It is followed by its
     * title, one CONTENT row per mcategory, and a divider. Both sizes are read before the item is
     * added, so they give its own index and the row where its title goes.
     */
    private fun convertUseLargeCategory(baseHmbCategory: BaseSolsaDex, dpOneDepthCategoryList: ArrayList<DisplayHmbCategoryOneDepth>, dpTwoDepthCategoryList: ArrayList<DisplayHmbCategoryTwoDepth>, lcategoryList: JSONArray, llgrpUseYn: String) {
        // 대분류들
        for(i in 0 until lcategoryList.length() ) {
            val lCategory = lcategoryList.getJSONObject(i)
            val lBaseCategory = convertBaseHmbCategory(lCategory)

            // 일단 대분류도 카테고리 목록에 start
            val displayOneDepthCategory = DisplayHmbCategoryOneDepth(
                false,
                dpOneDepthCategoryList.size,
                dpTwoDepthCategoryList.size,
                llgrpUseYn
            ).let {
                it.dpCateId = lBaseCategory?.dpCateId
                it.dpCateNm = lBaseCategory?.dpCateNm
                it.linkUrl = lBaseCategory?.linkUrl
                it
            }

            // 대분류가 명을 탈탈 털어서 대분류 명 집어넣기
            val displayAppTitle = DisplayHmbCategoryTwoDepth(
                displayOneDepthCategory.dpCateId,
                dpOneDepthCategoryList.size,
                baseHmbCategory.dpCateNm,
                categoryType = HamburgerTwoDepthCategoryType.TITLE
            ).let {
                it.linkUrl = displayOneDepthCategory.linkUrl
                it.dpCateId = displayOneDepthCategory.dpCateId
                it.dpCateNm = String.format(DISPLAY_ALL_CATEGORY_FORMAT, displayOneDepthCategory.dpCateNm)
                it
            }

            dpTwoDepthCategoryList.add(displayAppTitle)

            // 중분류 밀어넣기
            val mcategoryList = lCategory.getJSONArray("mcategoryList")

            for(j in 0 until mcategoryList.length() ) {
                val mCategory = mcategoryList.getJSONObject(j)
                val baseHmbCategoryM = convertBaseHmbCategory(mCategory)

                // Each CONTENT row keeps the lcategory's id and name in the constructor and the
                // mcategory's own id, name and link in its fields.
                val displayTwoDepthCategory = DisplayHmbCategoryTwoDepth(
                    displayOneDepthCategory.dpCateId,
                    dpOneDepthCategoryList.size,
                    lBaseCategory?.dpCateNm,
                    categoryType = HamburgerTwoDepthCategoryType.CONTENT
                ).let {
                    it.dpCateId = baseHmbCategoryM?.dpCateId
                    it.dpCateNm = baseHmbCategoryM?.dpCateNm
                    it.linkUrl = baseHmbCategoryM?.linkUrl
                    it
                }

                dpTwoDepthCategoryList.add(displayTwoDepthCategory)
            }

            // The divider carries the outer entry's id and name, not the lcategory's.
            val twoDepthDivCategory = DisplayHmbCategoryTwoDepth(
                baseHmbCategory.dpCateId,
                dpOneDepthCategoryList.size,
                baseHmbCategory.dpCateNm,
                categoryType = HamburgerTwoDepthCategoryType.DIV
            )

            dpTwoDepthCategoryList.add(twoDepthDivCategory)

            dpOneDepthCategoryList.add(displayOneDepthCategory)
        }
    }

    override fun convert(from: HamburgerMenuMainDto): HamburgerMenuMainEntity {
        val result = from.result

        // The Gson pass comes first, so the steps below overwrite the lists it filled. The brand
        // steps share brandTabDataList, so the loading marker ends up last. Every step except the
        // ranking link can throw and abort the whole conversion.
        val hamburgerMenuEntity = Gson().fromJson<HamburgerMenuMainEntity>(result.toString(), HamburgerMenuMainEntity::class.java)
        val brandTabDataList: ArrayList<HamburgerBrandModel> = ArrayList()

        convertCategoryBannerList(result, hamburgerMenuEntity)                                          // 카테고리 페이지 상단 배너
        convertCategoryThemeShopList(result, hamburgerMenuEntity)                                       // 카테고리 페이지 하단 인기 테마 매장
        convertCategoryList(result, hamburgerMenuEntity)                                                // 카테고리 페이지
        convertNewBrandList(result, brandTabDataList)
        convertGnbBrandList(result, brandTabDataList)
        convertBrandTabList(brandTabDataList, hamburgerMenuEntity)
        convertBrandRankingTabLinkUrl(result, hamburgerMenuEntity)

        return hamburgerMenuEntity
    }
}

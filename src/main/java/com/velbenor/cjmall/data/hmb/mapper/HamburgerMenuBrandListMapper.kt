/*
 * Converts a brand-list response holding JSON arrays into a single display entity carrying three
 * flat lists: brands grouped by consonant with stores merged in, brands ordered by rank, and
 * brands grouped under the large categories passed to the constructor. `convert` parses every
 * brand once and sorts the brands. It fans each brand out into three grouping maps, groups the
 * stores separately, then hands each map to its own builder. Each builder resets and fills one
 * height field on the mapper, and `convert` reads these fields when it builds the result.
 */
package com.velbenor.cjmall.data.hmb.mapper

import app.date.AppUtils
import com.velbenor.cjmall.data.hmb.dto.HamburgerMenuBrandListDto
import com.velbenor.cjmall.domain.hmb.constants.HamburgerConstants
import com.velbenor.cjmall.domain.hmb.entity.BaseSolsaDex
import com.velbenor.cjmall.domain.hmb.entity.BlankHamburgerMenuBrandEntity
import com.velbenor.cjmall.domain.hmb.entity.BlankHamburgerMenuCategoryEntity
import com.velbenor.cjmall.domain.hmb.entity.BrandSortingType
import com.velbenor.cjmall.domain.hmb.entity.DisplayBrandListSortingInfo
import com.velbenor.cjmall.domain.hmb.entity.DisplaySolsaDex
import com.velbenor.cjmall.domain.hmb.entity.DisplayHamburgerMenuBrandEntity
import com.velbenor.cjmall.domain.hmb.entity.DisplayHamburgerMenuBrandHeaderItemEntity
import com.velbenor.cjmall.domain.hmb.entity.HamburgerBrandModel
import com.velbenor.cjmall.domain.hmb.entity.HamburgerMenuBrandItemEntity
import com.velbenor.cjmall.domain.hmb.entity.HamburgerMenuBrandOriginEntity
import com.velbenor.cjmall.domain.hmb.entity.HamburgerMenuBrandStoreEntity
import com.velbenor.cjmall.domain.hmb.entity.HamburgerMenuBrandTitleItemEntity
import com.velbenor.cjmall.domain.hmb.entity.HamburgerMenuType
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import com.velbenor.cjmall.data.hmb.mapper.BaseMapper

/**
 * largeCategoryList fixes which category sections appear, their order and their names.
 * startPosition, treated as 0 when null, offsets the list positions recorded for section jumps.
 */
class HamburgerMenuBrandListMapper(
    val largeCategoryList: ArrayList<BaseSolsaDex>?,
    val startPosition: Int?,
) : BaseMapper<HamburgerMenuBrandListDto, DisplayHamburgerMenuBrandEntity?>() {

    /**
     * Instance state written by the three display builders and read at the end of convert, so the
     * builders must run before the result is built. Each value is the height of the last section
     * of its list plus that list's trailing spacer.
     */
    private var lastConsonanHeight = 0
    private var lastCategoryHeight = 0
    private var lastRankHeight = 0

    /**
     * Returns null when the brand array is missing, unreadable or empty. Stores alone never
     * produce a result.
     */
    override fun convert(from: HamburgerMenuBrandListDto): DisplayHamburgerMenuBrandEntity? {

        val jsonObject = from.result
        // The same id is stamped on every item produced by this call.
        val groupId: Int = from.hashCode()

        var brandListArray: JSONArray? = null
        var storeListArray: JSONArray? = null

        // getJSONArray throws when the key is absent or not an array. Catching here turns that
        // into null instead of failing the conversion.
        try {
            brandListArray = jsonObject.getJSONArray("brandList")
        } catch (e: Exception) {
            brandListArray = null
        }

        try {
            storeListArray = jsonObject.getJSONArray("storeList")
        } catch (e: Exception) {
            storeListArray = null
        }

        // The third clause only holds when the brand array is already empty, so an empty brand
        // array is enough to return null.
        if (brandListArray == null ||
            brandListArray.length() == 0 ||
            (brandListArray.length() == 0 && storeListArray != null && storeListArray.length() == 0)
        ) {
            return null
        }


        // Keyed by consonant, rank and category id respectively. Each map is filled by the
        // per-brand helpers below and consumed by one builder.
        val consonantMap = hashMapOf<String, ArrayList<HamburgerBrandModel>>()
        val storeConsonantList = hashMapOf<String, ArrayList<HamburgerBrandModel>>()
        val activityMap = hashMapOf<Int, HamburgerBrandModel>()
        val activityHamburgerMenuBrandList = arrayListOf<HamburgerBrandModel>()

        val categoryListMap = hashMapOf<String, ArrayList<HamburgerBrandModel>>()


        // Each element is re-serialised and parsed by Gson. A malformed element throws out of
        // convert, because this loop has no catch.
        val allBrands = arrayListOf<HamburgerMenuBrandOriginEntity>()
        for (i in 0 until brandListArray.length()) {
            val brandJsonObject: JSONObject = brandListArray.getJSONObject(i)
            val origin =
                Gson().fromJson(
                    brandJsonObject.toString(),
                    HamburgerMenuBrandOriginEntity::class.java
                )
            allBrands.add(origin)
        }

        // Only pairs where both are HamburgerMenuBrandItemEntity are ordered, by repBrandNm
        // through AppUtils.compareByCharClass; any other pair compares as equal. Grouping happens
        // after this sort, so each consonant and category list inherits the sorted order.
        allBrands.sortWith(Comparator { p0, p1 ->
            if (p0 is HamburgerMenuBrandItemEntity && p1 is HamburgerMenuBrandItemEntity) {
                AppUtils.compareByCharClass(p0.repBrandNm, p1.repBrandNm)
            } else 0
        })
        // Every brand is offered to all three groupings. Each helper builds its own item entity
        // from the same origin.
        allBrands.forEach { entity ->
            convertConsonant(entity, consonantMap, groupId)
            convertRank(entity, activityMap, groupId)
            convertCategory(entity, categoryListMap, groupId)
        }
        // A missing store array just leaves the store map empty, so consonant sections then hold
        // brands only.
        if (storeListArray != null) {
            convertStore(storeListArray, storeConsonantList, groupId)
        }

        val convertListWithCosonantHeader =
            covertDisplayConsonantMergeStore(consonantMap, storeConsonantList, groupId)
        // Fills activityHamburgerMenuBrandList in place instead of returning a list.
        displayConvertRankList(activityMap, activityHamburgerMenuBrandList, groupId)
        val convertListWithDisplayCategory =
            convertDisplayCategoryList(categoryListMap, groupId)

        return DisplayHamburgerMenuBrandEntity(
            convertListWithCosonantHeader,
            convertListWithDisplayCategory,
            activityHamburgerMenuBrandList,
            allBrands,
            groupId,

            lastConsonanHeight,
            lastCategoryHeight,
            lastRankHeight
        )
    }

    /**
     * Builds the consonant list: a header, then one section per consonant in
     * HamburgerConstants.CONSONANT_LIST order, then a 96 spacer. Consonant keys not in that
     * constant list are dropped.
     */
    private fun covertDisplayConsonantMergeStore(
        consonantList: HashMap<String, ArrayList<HamburgerBrandModel>>,
        storeConsonantList: HashMap<String, ArrayList<HamburgerBrandModel>>,
        groupId: Int,
    ): ArrayList<HamburgerBrandModel> {
        lastConsonanHeight = 0
        // The header keeps a reference to this list, so entries added during the loop show up in
        // the header's categoryList.
        var innerList = arrayListOf<DisplaySolsaDex>()
        var returnList = arrayListOf<HamburgerBrandModel>()
        // Section positions are absolute, offset by startPosition. For example, with startPosition
        // 5 the first section is recorded at 5 + 1 = 6, because only the header precedes it.
        var realPos = startPosition ?: 0
        var categoryIndex = -1

        var headerConsonantItem = DisplayHamburgerMenuBrandHeaderItemEntity().apply {
            this.groupId = groupId
            this.categoryList = innerList
            this.brandType = HamburgerMenuType.BRAND_LIST_HEADER
            this.brandSortingType = BrandSortingType.CONSONANT
        }
        // The header is always present, even when no section follows.
        returnList.add(0, headerConsonantItem)

        // Consonants with neither brands nor stores are skipped and do not advance categoryIndex,
        // so indices stay contiguous over visible sections.
        HamburgerConstants.CONSONANT_LIST.forEach { cosonant ->
            val storeCnt = if (storeConsonantList[cosonant] != null) {
                storeConsonantList[cosonant]?.size ?: 0
            } else {
                0
            }
            val consoanntBrandCnt = consonantList[cosonant]?.size ?: 0
            val totalCnt = consoanntBrandCnt + storeCnt
            if (totalCnt == 0) return@forEach
            // The recorded position is where this section's leading spacer will be added; the
            // second argument is the section's index in the jump list.
            categoryIndex++

            innerList.add(DisplaySolsaDex(realPos + returnList.size, innerList.size).apply {
                this.dpCateNm = cosonant
                this.dpCateId = categoryIndex.toString()
                this.categoryIndex = categoryIndex
            })

            // Each section starts with a 24-high spacer and a title whose contentSize counts
            // brands and stores together.
            var blankCategory = BlankHamburgerMenuCategoryEntity().apply {
                this.groupId = groupId
                this.height = 24
                this.categoryIndex = categoryIndex
            }

            var categoryModel = HamburgerMenuBrandTitleItemEntity().apply {
                this.titleNm = cosonant
                this.contentSize = totalCnt
                this.groupId = groupId
                this.brandType = HamburgerMenuType.BRAND_LIST_TITLE
                this.categoryIndex = categoryIndex
            }

            returnList.add(blankCategory)
            returnList.add(categoryModel)

            // Height of the current consonant section only
            var tempHeight = 0
            // Base height for a section is 46 + 24 = 70 before any rows.
            tempHeight += 46
            tempHeight += 24

            var consonantBrandList = consonantList.get(cosonant)
            if (consonantBrandList != null) {
                consonantBrandList.forEach {
                    (it as? HamburgerMenuBrandItemEntity)?.categoryIndex = categoryIndex
                }
                // Brand rows are 48 each. A 24 spacer follows them only when stores follow in the
                // same section.
                returnList.addAll(consonantBrandList)
                tempHeight += (consonantBrandList.size * 48)
                if (!storeConsonantList[cosonant].isNullOrEmpty()) {
                    val brandBlankCategory = BlankHamburgerMenuCategoryEntity().apply {
                        this.groupId = groupId
                        this.height = 24
                        this.categoryIndex = categoryIndex
                    }
                    returnList.add(brandBlankCategory)
                    tempHeight += 24
                }
            }

            // Worked example for a section with 3 brands and 2 stores: 70 + 144 + 24 + 8 + 31 + 96
            // + 24 = 397.
            var storeList = storeConsonantList.get(cosonant)
            if (storeList != null) {
                // An empty store list leaves the section early, without updating
                // lastConsonanHeight.
                if (storeList.isEmpty()) return@forEach
                // The 8-high gap appears only when brand rows precede the store title.
                if (consonantBrandList != null) {
                    tempHeight += 8
                    var storeTitleBlankCategory = BlankHamburgerMenuCategoryEntity().apply {
                        this.groupId = groupId
                        this.height = 8
                        this.categoryIndex = categoryIndex
                    }
                    returnList.add(storeTitleBlankCategory)
                }
                // The store subtitle counts 31 toward the height.
                var storeTitleCategory = HamburgerMenuBrandTitleItemEntity().apply {
                    this.titleNm = "스토어"
                    this.groupId = groupId
                    this.brandType = HamburgerMenuType.BRAND_LIST_STORE_TITLE
                    this.categoryIndex = categoryIndex
                }
                returnList.add(storeTitleCategory)
                tempHeight += 31
                storeList.forEach {
                    (it as? HamburgerMenuBrandStoreEntity)?.categoryIndex = categoryIndex
                }
                // Sorts in place by storeNm, so the list held in the map is reordered too.
                storeList.sortWith(Comparator { p0, p1 ->
                    if (p0 is HamburgerMenuBrandStoreEntity && p1 is HamburgerMenuBrandStoreEntity) {
                        AppUtils.compareByCharClass(p0.storeNm, p1.storeNm)
                    } else 0
                })
                returnList.addAll(storeList)
                tempHeight += (storeList.size * 48)
                // Always true here, because empty lists returned earlier.
                if (storeList.isNotEmpty()) {
                    val storeBlankCategory = BlankHamburgerMenuCategoryEntity().apply {
                        this.groupId = groupId
                        this.height = 24
                        this.categoryIndex = categoryIndex
                    }
                    returnList.add(storeBlankCategory)
                    tempHeight += 24
                }
            }

            // Overwritten for every visible section, so after the loop it holds only the last
            // section's height.
            lastConsonanHeight = tempHeight
        }

        var blankCategory24h = BlankHamburgerMenuCategoryEntity().apply {
            this.groupId = groupId
            this.height = 96
            this.categoryIndex = categoryIndex
        }
        returnList.add(blankCategory24h)
        // For the 397 example this gives 493.
        lastConsonanHeight += 96
        return returnList
    }

    /**
     * Groups stores by their consonant field. Stores without a consonant are ignored. The catch
     * wraps the whole loop, so the first failure stops grouping, and stores already added stay in
     * the map.
     */
    private fun convertStore(
        jsonArray: JSONArray,
        storeConsonantList: HashMap<String, ArrayList<HamburgerBrandModel>>,
        groupId: Int
    ) {

        try {
            for (i in 0 until jsonArray.length()) {
                val itemJson = jsonArray.get(i).toString()
                val storeEntity =
                    Gson().fromJson(itemJson, HamburgerMenuBrandStoreEntity::class.java)
                storeEntity.groupId = groupId

                if (null != storeEntity.consonant) {
                    // A missing or empty entry is replaced by a new list; otherwise the store is
                    // appended to the existing list.
                    var brandList: ArrayList<HamburgerBrandModel>? =
                        if (storeConsonantList[storeEntity.consonant!!] == null || (storeConsonantList[storeEntity.consonant!!]?.isEmpty() == true)) {
                            ArrayList()
                        } else {
                            storeConsonantList[storeEntity.consonant]
                        }

                    brandList?.add(storeEntity)
                    storeConsonantList[storeEntity.consonant!!] = brandList as ArrayList<HamburgerBrandModel>
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Groups one brand under its consonant. Brands with a null or empty consonant are left out of
     * the consonant list, though they still reach the rank and category groupings.
     */
    private fun convertConsonant(
        jsonObject: HamburgerMenuBrandOriginEntity,
        consonantList: HashMap<String, ArrayList<HamburgerBrandModel>>,
        groupId: Int,
    ) {
        try {
            val brandEntity = jsonObject.convertHamburgerMenuBrandItemEntity()
            brandEntity.groupId = groupId

            val consonant = jsonObject.consonant
            if (consonant.isNullOrEmpty()) {
                return
            }

            // Same get-or-create pattern as convertStore. Because brands arrive already sorted,
            // each consonant list stays in sorted order.
            var brandList: ArrayList<HamburgerBrandModel>? =
                if (consonantList[consonant] == null || (consonantList[consonant]?.isEmpty() == true)) {
                    ArrayList()
                } else {
                    consonantList[consonant]
                }

            brandList?.add(brandEntity)
            consonantList[consonant] = brandList as ArrayList<HamburgerBrandModel>
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Maps a brand by its rank. A null rank leaves the brand out, and a repeated rank keeps
     * whichever brand came later in the sorted order.
     */
    private fun convertRank(
        jsonObject: HamburgerMenuBrandOriginEntity,
        rankListMap: HashMap<Int, HamburgerBrandModel>,
        groupId: Int,
    ) {
        try {
            var rankEntity = jsonObject.convertHamburgerMenuBrandItemEntity()
            rankEntity.groupId = groupId

            jsonObject.rank?.let {
                rankListMap[it] = rankEntity
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Writes into the caller's list: a RANK header, then, if any ranks exist, a 24 spacer, up to
     * 100 brand rows and a 120 spacer.
     */
    private fun displayConvertRankList(
        categoryListMap: HashMap<Int, HamburgerBrandModel>,
        returnList: ArrayList<HamburgerBrandModel>,
        groupId: Int
    ) {
        lastRankHeight = 0

        // The rank header has no jump list, unlike the consonant and category headers.
        var headerConsonantItem = DisplayHamburgerMenuBrandHeaderItemEntity().apply {
            this.groupId = groupId
            this.categoryList = null
            this.brandType = HamburgerMenuType.BRAND_LIST_HEADER
            this.brandSortingType = BrandSortingType.RANK
        }
        returnList.add(headerConsonantItem)
        // With no ranked brands the list holds only the header and lastRankHeight stays 0.
        if (categoryListMap.isEmpty()) {
            return
        }
        var blankCategory = BlankHamburgerMenuBrandEntity().apply {
            this.groupId = groupId
            this.height = 24
        }
        returnList.add(blankCategory)
        lastRankHeight += 24
        // Rows follow the HashMap's key iteration order; no explicit sort by rank value happens
        // here.
        val keys = categoryListMap.keys.toList()
        val datalist = arrayListOf<HamburgerBrandModel>()
        keys.forEach {
            categoryListMap[it]?.let { it1 -> datalist.add(it1) }
        }
        // Keeps the first 100 rows. For example, 150 ranked brands give 24 + 100 × 48 + 120 =
        // 4944.
        val rankList = if (datalist.size > 100) {
            datalist.subList(0, 100)
        } else {
            datalist
        }
        rankList.forEach {
            returnList.add(it)
        }
        lastRankHeight += (rankList.size * 48)

        var blankCategory100 = BlankHamburgerMenuCategoryEntity().apply {
            this.groupId = groupId
            this.height = 120
        }
        returnList.add(blankCategory100)
        lastRankHeight += 120
    }

    /**
     * Adds the brand to the list of every category id it carries. An absent id list adds nothing.
     */
    private fun convertCategory(
        jsonObject: HamburgerMenuBrandOriginEntity,
        categoryListMap: HashMap<String, ArrayList<HamburgerBrandModel>>,
        groupId: Int,
    ) {
        // Only JSONException is caught here; other exceptions propagate out of convert.
        try {
            val cateIds = jsonObject.dpCateIdList ?: ArrayList()

            // Ids are converted with toString, so the map keys must match largeCategory.dpCateId
            // in that text form.
            for (i in 0 until cateIds.size) {
                val dpCateId = cateIds[i].toString()

                // A separate item per category, since each gets its own category index later
                val brandEntity = jsonObject.convertHamburgerMenuBrandItemEntity()
                brandEntity.groupId = groupId

                var brandList: ArrayList<HamburgerBrandModel>? =
                    if (categoryListMap[dpCateId] == null || (categoryListMap[dpCateId]?.isEmpty() == true)) {
                        ArrayList()
                    } else {
                        categoryListMap[dpCateId]
                    }

                brandList?.add(brandEntity)
                categoryListMap[dpCateId] = brandList as ArrayList<HamburgerBrandModel>
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the category list: a CATEGORY header, then one section per entry of largeCategoryList
     * that has brands, in that list's order, then a 96 spacer. Category ids absent from
     * largeCategoryList are dropped.
     */
    private fun convertDisplayCategoryList(
        categoryListMap: HashMap<String, ArrayList<HamburgerBrandModel>>,
        groupId: Int,
    ): ArrayList<HamburgerBrandModel> {
        lastCategoryHeight = 0
        val realPos = startPosition ?: 0
        var categoryIndex = -1
        val returnList = arrayListOf<HamburgerBrandModel>()

        var innerList = arrayListOf<BaseSolsaDex>()
        var headerCategoryHeaderItem = DisplayHamburgerMenuBrandHeaderItemEntity().apply {
            this.groupId = groupId
            // The same list object is cast and shared with the header, so sections added below
            // appear in the header's categoryList.
            this.categoryList = innerList as ArrayList<DisplaySolsaDex>
            this.brandType = HamburgerMenuType.BRAND_LIST_HEADER
            this.brandSortingType = BrandSortingType.CATEGORY
        }
        returnList.add(0, headerCategoryHeaderItem)

        // Without large categories the result is only the header, with no trailing spacer and a
        // height of 0.
        if (largeCategoryList.isNullOrEmpty()) {
            lastCategoryHeight = 0
            return returnList
        }

        largeCategoryList.forEach { largeCategory ->
            val categoryTotalSize = categoryListMap[largeCategory.dpCateId]?.size ?: 0
            // Empty categories are skipped without consuming a categoryIndex.
            if (categoryTotalSize == 0) return@forEach
            categoryIndex++

            var displaySolsaDex =
                DisplaySolsaDex(realPos + returnList.size, innerList.size).apply {
                    this.dpCateNm = largeCategory.dpCateNm
                    this.dpCateId = largeCategory.dpCateId
                }

            // Unlike the consonant jump entries, these take the id and name from the large
            // category, and no categoryIndex is set on them.
            innerList.add(displaySolsaDex)

            var blankCategory = BlankHamburgerMenuCategoryEntity().apply {
                this.groupId = groupId
                this.height = 24
                this.categoryIndex = categoryIndex
            }

            var categoryModel = HamburgerMenuBrandTitleItemEntity().apply {
                this.titleNm = largeCategory?.dpCateNm
                this.contentSize = categoryTotalSize
                this.groupId = groupId
                this.brandType = HamburgerMenuType.BRAND_LIST_TITLE
                this.categoryIndex = categoryIndex
            }

            returnList.add(blankCategory)
            returnList.add(categoryModel)

            // Height of the current category section only
            var tempHeight = 0
            tempHeight += 46
            tempHeight += 24

            // Each row is 48 high on top of the 70 base.
            var categoryBrandList = categoryListMap[largeCategory?.dpCateId]
            if (categoryBrandList != null && categoryBrandList.isNotEmpty()) {
                // Items that are not DisplayBrandListSortingInfo keep their previous
                // categoryIndex.
                categoryBrandList.forEach {
                    (it as? DisplayBrandListSortingInfo)?.categoryIndex = categoryIndex
                }
                returnList.addAll(categoryBrandList)
                tempHeight += (categoryBrandList.size * 48)
            }

            // Every category section ends with a 24 spacer.
            var blankCategory24Last = BlankHamburgerMenuCategoryEntity().apply {
                this.groupId = groupId
                this.height = 24
                this.categoryIndex = categoryIndex
            }
            returnList.add(blankCategory24Last)
            tempHeight += 24

            // Overwritten per section. For example, a last category of 4 brands gives 70 + 192 +
            // 24 = 286.
            lastCategoryHeight = tempHeight
        }
        var blankCategory100 = BlankHamburgerMenuCategoryEntity().apply {
            this.groupId = groupId
            this.height = 96
            this.categoryIndex = categoryIndex
        }
        returnList.add(blankCategory100)
        // For that example the final value is 286 + 96 = 382.
        lastCategoryHeight += 96

        return returnList
    }
}

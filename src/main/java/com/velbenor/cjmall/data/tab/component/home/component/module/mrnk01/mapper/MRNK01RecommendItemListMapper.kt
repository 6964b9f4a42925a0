/*
 * Turns the raw response into the domain entity. convert copies the plain fields, tags the module
 * info, and hands the rank JSON to parseMRNK01. parseMRNK01 deserializes it with Gson and passes
 * the list to convertValidData for trimming and filtering. Categories are changed in place and
 * returned, not copied.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk01.mapper

import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk01.dto.MRNK01RecommendItemListDto
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk01.entity.MRNK01CategoryEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk01.entity.MRNK01RecommendCategoryListEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk01.param.MRNK01Param
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MRNK01RecommendItemListMapper {

  companion object {
    private const val ITEM_MAX_SIZE = 18
    private const val ITEM_MIN_SIZE = 6
  }

  /**
   * For each category, keep items whose itemInfo is present and valid, cap the list at 18 and drop
   * one item if the count is odd, then discard categories left with fewer than 6. For example, 11
   * valid items become 10 and the category stays; 5 become 4 and it is removed.
   */
  private fun convertValidData(list : ArrayList<MRNK01CategoryEntity>) : ArrayList<MRNK01CategoryEntity> {

    val newList = list.map { category ->
      val validList = category.rankList?.filter { it.itemInfo != null && it.itemInfo!!.isValid() }
      val sizedList = when {
        validList == null -> null
        validList.size < ITEM_MAX_SIZE -> validList.subList(0, validList.size)
        else -> validList.subList(0, ITEM_MAX_SIZE)
      }

      // keep an even number of items
      val evenList = when {
        // A null list also takes this branch, because its null size is not equal to 0, but the
        // safe call skips subList and the result stays null.
        sizedList?.size?.rem(2) != 0 -> sizedList?.subList(0, sizedList!!.size - 1)
        else -> sizedList
      }

      category.rankList = evenList?.let { ArrayList(it) }
      category
    }.filter {
      (it.rankList?.size ?: 0) >= ITEM_MIN_SIZE
    }

    return ArrayList(newList)
  }

  private fun parseMRNK01(json: String, param: MRNK01Param) : ArrayList<MRNK01CategoryEntity> {
    val type = object : TypeToken<ArrayList<MRNK01CategoryEntity>>() {}.type
    val list: ArrayList<MRNK01CategoryEntity> = Gson().fromJson(json, type)
    return convertValidData(list)
  }

  fun convert(from: MRNK01RecommendItemListDto, param: MRNK01Param) : MRNK01RecommendCategoryListEntity {
    val categoryRankListEntity = MRNK01RecommendCategoryListEntity()
    categoryRankListEntity.renewalDate = from.renewalDate
    categoryRankListEntity.dataSource = from.dataSource
    // apply changes the object held by param itself, not a copy.
    categoryRankListEntity.moduleBaseInfo = param.moduleBaseInfoEntity?.apply { modulTpCd = ModuleTypeConstants.MODULE_TYPE_MRNK01.tpCd }
    categoryRankListEntity.categoryRankList = parseMRNK01("${from.categoryRankList}", param)
    return categoryRankListEntity
  }
}

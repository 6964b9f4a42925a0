/*
 * Builds and sends the analytics events for the MRNK03A home-tab module. Each public method stands
 * for one user action: a swipe, a filter or sorting-tab click, a brand or product click, a
 * wishlist toggle, or applying options. Each method turns its arguments into a GA module event, an
 * Amplitude event, or both. The two constructor values are shared by every method:
 * moduleBaseInfoEntity supplies the module identity and the Amplitude page name and URL, and
 * homeTabId goes to GA, with null sent as an empty string. Every method except
 * sendOptionFilterApply returns early when moduleBaseInfoEntity is null. Where both events are
 * sent, the GA tag goes first and the Amplitude model is built and sent after it.
 */
package com.velbenor.log.module.hometab.mrnk03

import com.ralnomex.ecomm.common.constants.AmplitudeConstants
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeCommonClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeFilterClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeLinkClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeProductClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.property.FilterInfo
import com.velbenor.cjmall.common.analytics.amplitude.model.property.ModuleProperty
import com.velbenor.cjmall.common.analytics.amplitude.model.property.SequenceProperty
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk03.MRNK03AFilterInfo
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk03.MRNK03AdItemEntity
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.view.option.MRNK03AOptionView

/**
 * MRNK03A - 모듈 로그 클래스
 */
class LogMRNK03A(
    val moduleBaseInfoEntity: ModuleBaseInfoEntity?,
    val homeTabId: String?
) {

    /**
     * 소팅탭 스와이프 시 호출
     *
     * tags : 소팅탭스와이프 / 스와이프
     */
    fun sendSwipeCategoryEvent() {
        // tags : 소팅탭스와이프 / 스와이프
        moduleBaseInfoEntity ?: return
        // The early return above lets the val property moduleBaseInfoEntity be smart-cast to
        // non-null for the rest of the method. A new GAModuleModel is created for each event, so
        // nothing from an earlier call is carried into this one.
        GAModuleModel().apply {
            // This swipe event carries only a fixed depth-7 label and action type: no position,
            // item or extra dimensions.
            generateGAModuleModel(
                moduleBaseInfoEntity,
                homeTabId = homeTabId ?: "",
                depthName7 = "소팅탭스와이프",
                actionType = "스와이프",
            )
            // sendModuleEventTag comes last inside apply, after generateGAModuleModel has filled
            // the model it is called on.
            sendModuleEventTag()
        }
    }

    /**
     * 브랜드 스와이프 시 호출
     *
     * tags : 브랜드상품스와이프 / 스와이프
     */
    fun sendSwipeBrandItemEvent() {
        // tags : 브랜드상품스와이프 / 스와이프
        moduleBaseInfoEntity ?: return
        // Same GA-only flow as the sorting-tab swipe; only the depth-7 label differs.
        GAModuleModel().apply {
            // As with the other swipe, no position is passed, so the event cannot tell which brand
            // item was swiped.
            generateGAModuleModel(
                moduleBaseInfoEntity,
                homeTabId = homeTabId ?: "",
                depthName7 = "브랜드상품스와이프",
                actionType = "스와이프",
            )
            // No Amplitude event follows, so both swipe actions are recorded in GA only.
            sendModuleEventTag()
        }
    }

    /**
     * 필터 클릭 시 호출
     *
     * tags : **카테고리명** 필터 / 클릭
     *
     * @param filterName 필터명
     */
    fun sendFilterClickEvent(filterName: String) {
        // tags : **카테고리명** 필터 / 클릭
        moduleBaseInfoEntity ?: return
        // GA only; the filter name is the single input that varies between calls.
        GAModuleModel().apply {
            // depthName7 appends the suffix straight onto filterName with no separator; an empty
            // filterName yields just the suffix.
            generateGAModuleModel(
                moduleBaseInfoEntity,
                homeTabId = homeTabId ?: "",
                depthName7 = "${filterName}필터",
                actionType = "클릭",
            )
            // Nothing is sent to Amplitude for this filter click.
            sendModuleEventTag()
        }
    }

    /**
     * 소팅탭을 클릭 했을 때 호출
     *
     * tags : 소팅탭n|소팅탭명 / 클릭
     *
     * @param categoryName 소팅탭명
     * @param categoryDepth 소팅탭 depth
     * @param position 소팅탭 위치 (frontSeq)
     * @param firstDepthSortingTabInfo 1depth 소팅탭 정보
     * @param secondDeptSortingTabInfo 2depth 소팅탭 정보
     */
    fun sendCategoryClickEvent(
        categoryName: String,
        categoryDepth: Int,
        position: Int,
        firstDepthSortingTabInfo: SortingTabInfo?,
        secondDeptSortingTabInfo:  SortingTabInfo?
    ) {
        // tags : 소팅탭n|소팅탭명 / 클릭
        moduleBaseInfoEntity ?: return
        // Sorting-tab click sends to GA first, then to Amplitude, both from the same non-null
        // moduleBaseInfoEntity.
        GAModuleModel().apply {
            // depthName7 joins depth and name through String.format, so categoryDepth 2 and
            // categoryName "A" give "소팅탭2|A". position is turned into a string and passed through
            // convertSeqFormat before going into frontSeq7.
            generateGAModuleModel(
                moduleBaseInfoEntity,
                homeTabId = homeTabId ?: "",
                depthName7 = String.format("소팅탭%d|%s", categoryDepth, categoryName),
                frontSeq7 = convertSeqFormat(position.toString()),
                actionType = "클릭",
            )
            // The GA tag is sent before the Amplitude model below is built.
            sendModuleEventTag()
        }

        // listOfNotNull drops absent tab infos, so the filter list holds zero, one or two SORTING
        // entries, first depth before second depth. Page name and URL are passed as they are and
        // may be null here, unlike the methods below that default them to "".
        AmplitudeFilterClickEventModel(
            filterList = listOfNotNull(
                firstDepthSortingTabInfo?.let {
                    // The tab's id becomes the filter code and its name the filter name; the same
                    // mapping is used for the second depth.
                    FilterInfo(
                        filterType = AmplitudeConstants.ClickEvent.FilterType.SORTING,
                        filterCode = it.tabId,
                        filterName = it.tabName
                    )
                },
                secondDeptSortingTabInfo?.let {
                    FilterInfo(
                        filterType = AmplitudeConstants.ClickEvent.FilterType.SORTING,
                        filterCode = it.tabId,
                        filterName = it.tabName
                    )
                },
            ),
            moduleBaseInfoUiModel = moduleBaseInfoEntity.toUiModel(),
            pageName = moduleBaseInfoEntity.amplitudePageName,
            pageUrl = moduleBaseInfoEntity.amplitudePageUrl
        ).sendEvent()
    }

    /**
     * 브랜드더보기 클릭 시 호출
     *
     * tags : 브랜드더보기 / 클릭
     *
     * @param categoryName 소팅탭명
     * @param categoryDepth 소팅탭 depth
     * @param categoryPosition 소팅탭 위치 (frontSeq)
     * @param brandCode 브랜드 코드
     * @param brandName 브랜드 명
     * @param brandPosition 브랜드 위치
     */
    fun sendBrandClickEvent(
        dataSource: String?,
        categoryName: String,
        categoryDepth: Int,
        categoryPosition: Int,
        brandCode: String?,
        brandName: String?,
        brandPosition: Int,
        amplitudeFilter: Pair<String, String>?,
    ) {
        // tags : 브랜드더보기 / 클릭
        moduleBaseInfoEntity ?: return
        // Beyond the sorting-tab fields, GA gets depthName9 and three dimensions: brand position,
        // data source and brand name. Null dataSource or brandName values go into the map as they
        // are.
        GAModuleModel().apply {
            // The sorting-tab position goes to frontSeq7, while brandPosition goes to the 106
            // dimension below; the two positions are kept apart this way.
            generateGAModuleModel(
                moduleBaseInfoEntity = moduleBaseInfoEntity,
                homeTabId = homeTabId ?: "",
                depthName7 = String.format("소팅탭%d|%s", categoryDepth, categoryName),
                frontSeq7 = convertSeqFormat(categoryPosition.toString()),
                actionType = "클릭",
                depthName9 = "브랜드더보기",
                dimensionMap = mapOf(
                    GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106 to convertSeqFormat(brandPosition.toString()),
                    GAKey.API_FROM_LOCATION_99 to dataSource,
                    GAKey.EVENT_MODULE_CATEGORY_NAME_110 to brandName,
                ),
            )
            // This call sits between generateGAModuleModel and sendModuleEventTag, so the link and
            // brand values are set on the model before the tag is sent.
            setGALinkTpNItemInfo("R", brandCode, brandName)
            // The tag is sent only after the link info above has been applied.
            sendModuleEventTag()
        }

        // Unlike GA, Amplitude gets a null brand code or name as an empty string, and a null page
        // name or URL as "". contentFrontSequences holds only brandPosition as a plain string (for
        // example 3 gives "3"), without convertSeqFormat.
        AmplitudeLinkClickEventModel(
            linkTpCd = AmplitudeConstants.LinkType.LINK_BRAND.typeCode,
            linkValue = brandCode.orEmpty(),
            linkMatrNm = brandName.orEmpty(),
            pageName = moduleBaseInfoEntity.amplitudePageName ?: "",
            pageUrl = moduleBaseInfoEntity.amplitudePageUrl ?: "",
            moduleBaseInfoUiModel = moduleBaseInfoEntity.toUiModel(),
            contentFrontSequences = listOf(brandPosition.toString()),
            filterList = listOfNotNull(
                amplitudeFilter?.let {
                    // The pair's first value is the filter code and its second the filter name. A
                    // null pair gives an empty filter list.
                    FilterInfo(
                        filterType = AmplitudeConstants.ClickEvent.FilterType.SORTING,
                        filterCode = it.first,
                        filterName = it.second
                    )
                }
            )
        ).sendEvent()
    }

    /**
     * 브랜드 상품 클릭 시 호출
     *
     * tags : 상품 / 페이지이동
     *
     * @param categoryName 소팅탭명
     * @param categoryDepth 소팅탭 depth
     * @param categoryPosition 소팅탭 위치 (frontSeq)
     * @param itemInfo 상품 정보
     * @param brandPosition 브랜드 위치
     * @param itemPosition 상품 위치
     */
    fun sendBrandItemClickEvent(
        dataSource: String?,
        categoryName: String,
        categoryDepth: Int,
        categoryPosition: Int,
        itemInfo: ItemInfoEntity,
        brandPosition: Int,
        itemPosition: Int,
        amplitudeFilter: Pair<String, String>?,
    ) {
        // tags : 상품 / 페이지이동
        moduleBaseInfoEntity ?: return
        // The 106 dimension here uses itemPosition, not brandPosition. The brand name comes from
        // itemInfo.itemBaseInfo and is null when that is absent.
        GAModuleModel().apply {
            // itemInfoEntity is given to GA only in the product-click methods, alongside the
            // page-move action type.
            generateGAModuleModel(
                moduleBaseInfoEntity = moduleBaseInfoEntity,
                homeTabId = homeTabId ?: "",
                depthName7 = String.format("소팅탭%d|%s", categoryDepth, categoryName),
                frontSeq7 = convertSeqFormat(categoryPosition.toString()),
                actionType = "페이지이동",
                depthName9 = "상품",
                itemInfoEntity = itemInfo,
                dimensionMap = mapOf(
                    GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106 to convertSeqFormat(itemPosition.toString()),
                    GAKey.API_FROM_LOCATION_99 to dataSource,
                    GAKey.EVENT_MODULE_CATEGORY_NAME_110 to itemInfo.itemBaseInfo?.repBrandNm,
                ),
            )
            // sendModuleEcommerce is chained on the result of sendModuleEventTag, so the ecommerce
            // send follows the event tag for the same item. homeTabId is passed to it as is
            // (nullable), not defaulted to "".
            sendModuleEventTag()
                .sendModuleEcommerce(homeTabId, itemInfo)
        }

        // The sequence lists the brand position, then the item position; brand 2 and item 5 give
        // ["2", "5"]. The ranking item click sends only the item position.
        AmplitudeProductClickEventModel(
            contentFrontSequences = listOf(
                brandPosition.toString(),
                itemPosition.toString()
            ),
            filterList = listOfNotNull(
                amplitudeFilter?.let {
                    // Same pair-to-filter mapping as the brand click: first is the code, second
                    // the name.
                    FilterInfo(
                        filterType = AmplitudeConstants.ClickEvent.FilterType.SORTING,
                        filterCode = it.first,
                        filterName = it.second
                    )
                }
            ),
            moduleBaseInfoUiModel = moduleBaseInfoEntity.toUiModel(),
            itemInfoUiModel = itemInfo.toUiModel(),
            pageName = moduleBaseInfoEntity.amplitudePageName ?: "",
            pageUrl = moduleBaseInfoEntity.amplitudePageUrl ?: ""
        ).sendEvent()
    }

    /**
     * 브랜드 좋아요 클릭 시 호출
     *
     * tags : 찜 / 클릭
     *
     * @param categoryName 소팅탭명
     * @param categoryDepth 소팅탭 depth
     * @param brandName 브랜드명
     * @param brandCode 브랜드 코드
     * @param brandRank 브랜드 순위
     */
    fun sendBrandLikeEvent(
        categoryName: String,
        categoryDepth: Int,
        brandName: String?,
        brandCode: String?,
        brandRank: String?
    ) {
        // tags : 찜 / 클릭
        moduleBaseInfoEntity ?: return
        // Wishlist add records no frontSeq7, so the sorting-tab position is not part of this
        // event.
        GAModuleModel().apply {
            // The brand name is the only dimension, under the 110 key.
            generateGAModuleModel(
                moduleBaseInfoEntity = moduleBaseInfoEntity,
                homeTabId = homeTabId ?: "",
                depthName7 = String.format("소팅탭%d|%s", categoryDepth, categoryName),
                depthName9 = "찜",
                actionType = "클릭",
                dimensionMap = mapOf(
                    GAKey.EVENT_MODULE_CATEGORY_NAME_110 to brandName,
                ),
            )
            // No ecommerce send follows, because this event carries no item.
            sendModuleEventTag()
        }

        // This Amplitude WISHLIST click uses property delegates instead of a UI model. brandRank
        // is wrapped in a one-element list even when it is null. properties holds one item map
        // whose brand name and code may each be null.
        AmplitudeCommonClickEventModel(
            clickEventType = AmplitudeConstants.ClickEvent.ClickEventType.WISHLIST,
            pageUrl = moduleBaseInfoEntity.amplitudePageUrl,
            pageName = moduleBaseInfoEntity.amplitudePageName,
            propertyDelegates = listOf(
                ModuleProperty(moduleBaseInfoEntity),
                SequenceProperty(listOf(brandRank)),
            ),
            properties = mapOf(
                "items" to listOf(
                    mapOf(
                        "item_brand" to brandName,
                        "item_brand_code" to brandCode
                    )
                )
            )
        ).sendEvent()
    }

    /**
     * 브랜드 찜하기 해제 클릭 시 호출
     *
     * tags : 찜해제 / 클릭
     *
     * @param categoryName 소팅탭명
     * @param categoryDepth 소팅탭 depth
     * @param brandName 브랜드명
     */
    fun sendBrandUnlikeEvent(
        categoryName: String,
        categoryDepth: Int,
        brandName: String?
    ) {
        // tags : 찜해제 / 클릭
        moduleBaseInfoEntity ?: return
        // Wishlist removal sends GA only; it has no Amplitude counterpart, unlike
        // sendBrandLikeEvent.
        GAModuleModel().apply {
            // The fields are the same as for the wishlist add except the depthName9 label; brand
            // code and rank are not taken.
            generateGAModuleModel(
                moduleBaseInfoEntity = moduleBaseInfoEntity,
                homeTabId = homeTabId ?: "",
                depthName7 = String.format("소팅탭%d|%s", categoryDepth, categoryName),
                actionType = "클릭",
                depthName9 = "찜해제",
                dimensionMap = mapOf(
                    GAKey.EVENT_MODULE_CATEGORY_NAME_110 to brandName,
                ),
            )
            // This is the only send for an unlike.
            sendModuleEventTag()
        }
    }

    /**
     * 상품 클릭 시 호출
     *
     * tags : 상품 / 페이지이동
     *
     * @param categoryName 소팅탭명
     * @param categoryDepth 소팅탭 depth
     * @param categoryPosition 소팅탭 위치 (frontSeq)
     * @param itemInfo 상품 정보
     * @param itemPosition 상품 위치
     */
    fun sendRankingItemClickEvent(
        dataSource: String?,
        categoryName: String,
        categoryDepth: Int,
        categoryPosition: Int,
        itemInfo: ItemInfoEntity,
        itemPosition: Int,
        amplitudeFilter: Pair<String, String>?,
    ) {
        // tags : 상품 / 페이지이동
        moduleBaseInfoEntity ?: return

        // The GA part matches sendBrandItemClickEvent field for field; the two methods differ only
        // in the Amplitude sequence.
        GAModuleModel().apply {
            // The sorting-tab position goes to frontSeq7 and the item position to the 106
            // dimension.
            generateGAModuleModel(
                moduleBaseInfoEntity = moduleBaseInfoEntity,
                homeTabId = homeTabId ?: "",
                depthName7 = String.format("소팅탭%d|%s", categoryDepth, categoryName),
                frontSeq7 = convertSeqFormat(categoryPosition.toString()),
                actionType = "페이지이동",
                depthName9 = "상품",
                itemInfoEntity = itemInfo,
                dimensionMap = mapOf(
                    GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106 to convertSeqFormat(itemPosition.toString()),
                    GAKey.API_FROM_LOCATION_99 to dataSource,
                    GAKey.EVENT_MODULE_CATEGORY_NAME_110 to itemInfo.itemBaseInfo?.repBrandNm,
                ),
            )
            // Ecommerce follows the event tag here too, with homeTabId still nullable.
            sendModuleEventTag()
                .sendModuleEcommerce(homeTabId, itemInfo)
        }

        // Only the item position is listed, since a ranking item has no enclosing brand position.
        AmplitudeProductClickEventModel(
            contentFrontSequences = listOf(
                itemPosition.toString()
            ),
            filterList = listOfNotNull(
                amplitudeFilter?.let {
                    // A null amplitudeFilter leaves the filter list empty.
                    FilterInfo(
                        filterType = AmplitudeConstants.ClickEvent.FilterType.SORTING,
                        filterCode = it.first,
                        filterName = it.second
                    )
                }
            ),
            moduleBaseInfoUiModel = moduleBaseInfoEntity.toUiModel(),
            itemInfoUiModel = itemInfo.toUiModel(),
            pageName = moduleBaseInfoEntity.amplitudePageName ?: "",
            pageUrl = moduleBaseInfoEntity.amplitudePageUrl ?: ""
        ).sendEvent()
    }

    /**
     * 광고 상품 클릭 시 호출
     *
     * @param itemInfo 상품 정보
     * @param entity 광고 데이터
     */
    fun sendAdItemClickEvent(
        itemInfo: ItemInfoEntity,
        entity: MRNK03AdItemEntity,
    ) {
        // tags : 상품 / 페이지이동 / ecommerce
        moduleBaseInfoEntity ?: return
        // For an ad item, the position comes from entity.depth7Seq rather than a sorting-tab
        // argument, and the depth-7 label is fixed.
        GAModuleModel().apply {
            // AD_CONTENTS_YN is always "Y". The decision value and click trackers are read from
            // itemInfo.adInfo and are null when adInfo is absent.
            generateGAModuleModel(
                moduleBaseInfoEntity = moduleBaseInfoEntity,
                homeTabId = homeTabId ?: "",
                depthName7 = "상품",
                frontSeq7 = convertSeqFormat(entity.depth7Seq.toString()),
                actionType = "페이지이동",
                itemInfoEntity = itemInfo,
                dimensionMap = mapOf(
                    GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106 to convertSeqFormat(entity.position.toString()),
                    GAKey.API_FROM_LOCATION_99 to entity.dataSource,
                    GAKey.API_RECO_MODEL_ID_139 to entity.recomModelId,
                    GAKey.AD_CONTENTS_YN to "Y",
                    GAKey.AD_DECISION_VALUE to itemInfo.adInfo?.decisionValue,
                    GAKey.AD_CLICK_TRACKER_URL to itemInfo.adInfo?.clickTrackers,
                ),
            )
            // As in the other product clicks, ecommerce is chained after the event tag for the
            // same item.
            sendModuleEventTag()
                .sendModuleEcommerce(homeTabId, itemInfo)
        }

        // The sequence and the filter come from the ad entity itself (position and
        // amplitudeFilter), not from method arguments.
        AmplitudeProductClickEventModel(
            contentFrontSequences = listOf(entity.position.toString()),
            filterList = listOfNotNull(
                entity.amplitudeFilter?.let {
                    // The filter code and name are the first and second values of
                    // entity.amplitudeFilter.
                    FilterInfo(
                        filterType = AmplitudeConstants.ClickEvent.FilterType.SORTING,
                        filterCode = it.first,
                        filterName = it.second
                    )
                }
            ),
            pageName = moduleBaseInfoEntity.amplitudePageName ?: "",
            pageUrl = moduleBaseInfoEntity.amplitudePageUrl ?: "",
            moduleBaseInfoUiModel = moduleBaseInfoEntity.toUiModel(),
            itemInfoUiModel = itemInfo.toUiModel()
        ).sendEvent()
    }

    /**
     *  옵션 적용하기 버튼 클릭
     */
    fun sendOptionFilterApply(
        optionMap: HashMap<String, MRNK03AFilterInfo>?,
        selectedOptions: List<Pair<String, MRNK03AOptionView.OptionValue>>
    ) {

        // 선택한 옵션 전체를 한 번에 amplitude로 전송
        AmplitudeFilterClickEventModel(
            filterList = listOf<FilterInfo>().toMutableList().apply {
                // There is no null guard in this method, so a null moduleBaseInfoEntity still
                // sends, with null page name, URL and module model. An empty selectedOptions sends
                // an event with an empty filter list.
                selectedOptions.forEach {
                    // Each selected option adds one DETAIL filter. The pair's first value is the
                    // key looked up in optionMap for the group title, and its second supplies the
                    // code and label. A null optionMap or a missing key leaves filterGroup null.
                    add(
                        FilterInfo(
                            filterType = AmplitudeConstants.ClickEvent.FilterType.DETAIL,
                            filterCode = it.second.optionCode,
                            filterName = it.second.label,
                            filterGroup = optionMap?.get(it.first)?.filterTitle
                        )
                    )
                }
            },
            pageName = moduleBaseInfoEntity?.amplitudePageName,
            pageUrl = moduleBaseInfoEntity?.amplitudePageUrl,
            moduleBaseInfoUiModel = moduleBaseInfoEntity?.toUiModel(),
        ).sendEvent()
    }
}

/*
 * Builds and sends analytics events for one home-tab content module, with each public method
 * handling one user action, such as a sorting-tab tap or swipe, an alarm toggle, or a move to a
 * content, product, video or program page. Every method first needs the constructor's
 * moduleBaseInfoEntity and returns without sending anything when it is null. Each then creates a
 * fresh GAModuleModel, fills it through generateGAModuleModel with depth labels, an action type
 * and a dimension map, and sends it with sendModuleEventTag, often after adding a 9-depth front
 * sequence. Most methods also build an Amplitude click event model from the same module entity and
 * call sendEvent, so one action yields both a GA tag and an Amplitude event. The two constructor
 * values are the only state the calls share, and the methods do not depend on each other's call
 * order.
 */
package com.velbenor.log.module.hometab.msrt05

import com.ralnomex.ecomm.common.constants.AmplitudeConstants.ClickEvent.FilterType
import com.ralnomex.ecomm.common.constants.AmplitudeConstants.LinkType
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeBannerClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeFilterClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeNotificationClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeNotificationClickEventModel.NotificationType
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeProductClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.property.FilterInfo
import com.velbenor.cjmall.common.analytics.amplitude.model.property.FilterProperty
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.LiveShowRankEntity
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel

/**
 * type : module code
 * MODULE_TYPE_MSRT05A_CONTENT_ITEM_LIST	아이템
 * MODULE_TYPE_MSRT05A_CONTENT_VOD	VOD
 * MODULE_TYPE_MSRT05A_CONTENT_PGM	PGM전문관
 * MODULE_TYPE_MSRT05A_CONTENT_EXHIBITION	기획전
 * MODULE_TYPE_MSRT05A_CONTENT_NOTICE	예고페이지
 */
class LogMSRT05A(val moduleBaseInfoEntity: ModuleBaseInfoEntity?, val homeTabId: String?) {

    /**
     * Reports a tap on a sorting tab. The GA 7-depth label is TYPE_VALUE_SORTING_TAB_CHECK filled
     * with the tab name, so a tab named Best gives 소팅탭|Best. The Amplitude filter click carries
     * the tab as a single SORTING filter, with the tab id as code and the tab name as name.
     */
    fun sendSortingTabClickGA(viewAll: Boolean, selectTabName: String?, selectedTabId: String?, tabPosition: String?) {
        // The elvis return smart-casts the property to non-null for the rest of the method, which
        // lets it be passed where a non-null entity is needed.
        moduleBaseInfoEntity ?: return

        val gaModuleModel = GAModuleModel()
        // A null homeTabId falls back to an empty string for GA. depthName9 is passed as null
        // explicitly, so the tag carries only the 7-depth tab label. The view-all flag goes to
        // IS_VIEW_ALL_CD_140 as Y or N, the same encoding every method here uses.
        gaModuleModel.generateGAModuleModel(
            moduleBaseInfoEntity,
            homeTabId = homeTabId ?: "",
            depthName7 = TYPE_VALUE_SORTING_TAB_CHECK.format(selectTabName),
            frontSeq7 = tabPosition,
            depthName9 = null,
            actionType = TYPE_CLICK,
            dimensionMap = mapOf(Pair(GAKey.IS_VIEW_ALL_CD_140, if (viewAll) "Y" else "N"))
        ).sendModuleEventTag()

        // Amplitude gets the raw tab id and name, not the formatted GA label built above.
        AmplitudeFilterClickEventModel(
            filterList = listOf(FilterInfo(FilterType.SORTING, null, filterCode = selectedTabId, filterName = selectTabName)),
            pageName = moduleBaseInfoEntity.amplitudePageName,
            pageUrl = moduleBaseInfoEntity.amplitudePageUrl,
            moduleBaseInfoUiModel = moduleBaseInfoEntity.toUiModel()
        ).sendEvent()
    }

    /**
     * Reports a swipe of the sorting tab row to GA only. No tab name or position is part of this
     * event.
     */
    fun sendSortingTabSwipeGA(viewAll: Boolean) {
        moduleBaseInfoEntity ?: return

        // In the view-all layer, the 7-depth label becomes the view-all title and the swipe title
        // moves down to 9-depth. In the normal module, the swipe title sits at 7-depth and 9-depth
        // stays null. So viewAll true gives (전체보기, 소팅탭스와이프) and false gives (소팅탭스와이프, null).
        val secondaryTitle = if (viewAll) {
            TYPE_VALUE_MODULE_SORTING_TAB_TITLE_VIEW_ALL
        } else {
            TYPE_VALUE_MODULE_SORTING_TAB_TITLE
        }

        val tertiaryTitle = if (viewAll) {
            TYPE_VALUE_MODULE_SORTING_TAB_TITLE
        } else {
            null
        }

        val gaModuleModel = GAModuleModel()
        // frontSeq7 is not passed, so the swipe carries no position, and the action type is the
        // swipe value rather than click.
        gaModuleModel.generateGAModuleModel(
            moduleBaseInfoEntity = moduleBaseInfoEntity,
            homeTabId = homeTabId ?: "",
            depthName7 = secondaryTitle,
            depthName9 = tertiaryTitle,
            actionType = TYPE_VALUE_SWIPE,
            dimensionMap = mapOf(Pair(GAKey.IS_VIEW_ALL_CD_140, if (viewAll) "Y" else "N"))
        ).sendModuleEventTag()
    }

    /**
     * Reports turning on an alarm from a notice-page content. GA records it under
     * TYPE_VALUE_NOTICE_PAGE, with the tab position as the 7-depth sequence and the content
     * position as the 9-depth sequence. Amplitude gets a PGM-type notification click that carries
     * the sorting tab as a filter and the program name, code and type as properties.
     */
    fun sendNoticeAlarmOnGA(
        viewAll: Boolean,
        tabPosition: String?,
        tabId: String?,
        tabName: String?,
        contentPosition: String?,
        pgmType: String?,
        pgmName: String?,
        pgmCode: String?
    ) {
        moduleBaseInfoEntity ?: return

        val gaModuleModel = GAModuleModel()
        // contentPosition goes through convertSeqFormat on the same model before it is added as
        // EVENT_PRODUCT_9DEPTH_FRONTSEQ_106. The Amplitude event below receives the unconverted
        // value.
        gaModuleModel.generateGAModuleModel(
            moduleBaseInfoEntity = moduleBaseInfoEntity,
            homeTabId = homeTabId ?: "",
            depthName7 = TYPE_VALUE_NOTICE_PAGE,
            frontSeq7 = tabPosition,
            depthName9 = TYPE_VALUE_NOTICE_ALARM_ON,
            actionType = TYPE_CLICK,
            dimensionMap = mapOf(Pair(GAKey.IS_VIEW_ALL_CD_140, if (viewAll) "Y" else "N"))
        ).addDimensions(GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106, gaModuleModel.convertSeqFormat(contentPosition))
            .sendModuleEventTag()

        // properties is built as a mutable map so the view-all marker can be added in place. Its
        // values may be null when the caller has no program data. With viewAll true it gains a
        // fourth key, more_layer_yn, set to the string true.
        AmplitudeNotificationClickEventModel(
            notificationType = NotificationType.PGM,
            pageName = moduleBaseInfoEntity.amplitudePageName,
            pageUrl = moduleBaseInfoEntity.amplitudePageUrl,
            moduleBaseInfoUiModel = moduleBaseInfoEntity.toUiModel(),
            contentFrontSequences = listOf(contentPosition),
            additionalPropertyDelegates = listOf(FilterProperty(filterInfoList = listOf(FilterInfo(FilterType.SORTING, null, filterCode = tabId, filterName = tabName)))),
            properties = mutableMapOf(
                TYPE_VALUE_PGM_NAME to pgmName,
                TYPE_VALUE_PGM_CODE to pgmCode,
                TYPE_VALUE_PGM_TYPE to pgmType
            ).also { if (viewAll) it["more_layer_yn"] = "true" }
        ).sendEvent()

    }

    /**
     * GA-only counterpart of sendNoticeAlarmOnGA for switching the alarm off. The payload is the
     * same except that the 9-depth label is TYPE_VALUE_NOTICE_ALARM_OFF, and no Amplitude event is
     * sent.
     */
    fun sendNoticeAlarmOffGA(viewAll: Boolean, tabPosition: String?, contentPosition: String?) {
        moduleBaseInfoEntity ?: return

        val gaModuleModel = GAModuleModel()
        gaModuleModel.generateGAModuleModel(
            moduleBaseInfoEntity = moduleBaseInfoEntity,
            homeTabId = homeTabId ?: "",
            depthName7 = TYPE_VALUE_NOTICE_PAGE,
            frontSeq7 = tabPosition,
            depthName9 = TYPE_VALUE_NOTICE_ALARM_OFF,
            actionType = TYPE_CLICK,
            dimensionMap = mapOf(Pair(GAKey.IS_VIEW_ALL_CD_140, if (viewAll) "Y" else "N"))
        ).addDimensions(GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106, gaModuleModel.convertSeqFormat(contentPosition))
            .sendModuleEventTag()
    }

    /**
     * Reports moving to the notice page from a sorting tab. The 7-depth label is the formatted
     * sorting-tab name and the 9-depth label is the notice page. Program status, code and name
     * travel as extra GA dimensions. No 9-depth sequence is added and no Amplitude event is sent.
     */
    fun sendMoveNoticePageGA(viewAll: Boolean, selectTabName: String?, pgmStatusCode: String?, pgmCode: String?, pgmName: String?) {
        moduleBaseInfoEntity ?: return

        val gaModuleModel = GAModuleModel()
        gaModuleModel.generateGAModuleModel(
            moduleBaseInfoEntity = moduleBaseInfoEntity,
            homeTabId = homeTabId ?: "",
            depthName7 = TYPE_VALUE_SORTING_TAB_CHECK.format(selectTabName),
            depthName9 = TYPE_VALUE_NOTICE_PAGE,
            actionType = TYPE_PAGE_MOVE,
            dimensionMap = mapOf(
                Pair(GAKey.IS_VIEW_ALL_CD_140, if (viewAll) "Y" else "N"),
                Pair(GAKey.SHOCK_BROAD_TYPE_97, pgmStatusCode),
                Pair(GAKey.SHOCK_BROAD_CD_98, pgmCode),
                Pair(GAKey.EVENT_FRONT_7DEPTH_SEQ_102, pgmName)
            )
        ).sendModuleEventTag()
    }

    /**
     * Builds the same GA and Amplitude payload as sendNoticeAlarmOnGA except that the 7-depth
     * label is TYPE_VALUE_PGM_PAGE. GA can therefore tell the two alarm sources apart, while
     * Amplitude receives an identical PGM notification event from both.
     */
    fun sendPgmAlarmOnGA(
        viewAll: Boolean,
        tabPosition: String?,
        tabId: String?,
        tabName: String?,
        contentPosition: String?,
        pgmType: String?,
        pgmName: String?,
        pgmCode: String?
    ) {
        moduleBaseInfoEntity ?: return

        val gaModuleModel = GAModuleModel()
        gaModuleModel.generateGAModuleModel(
            moduleBaseInfoEntity = moduleBaseInfoEntity,
            homeTabId = homeTabId ?: "",
            depthName7 = TYPE_VALUE_PGM_PAGE,
            frontSeq7 = tabPosition,
            depthName9 = TYPE_VALUE_NOTICE_ALARM_ON,
            actionType = TYPE_CLICK,
            dimensionMap = mapOf(Pair(GAKey.IS_VIEW_ALL_CD_140, if (viewAll) "Y" else "N"))
        ).addDimensions(GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106, gaModuleModel.convertSeqFormat(contentPosition))
            .sendModuleEventTag()

        AmplitudeNotificationClickEventModel(
            notificationType = NotificationType.PGM,
            pageName = moduleBaseInfoEntity.amplitudePageName,
            pageUrl = moduleBaseInfoEntity.amplitudePageUrl,
            moduleBaseInfoUiModel = moduleBaseInfoEntity.toUiModel(),
            contentFrontSequences = listOf(contentPosition),
            additionalPropertyDelegates = listOf(FilterProperty(filterInfoList = listOf(FilterInfo(FilterType.SORTING, null, filterCode = tabId, filterName = tabName)))),
            properties = mutableMapOf(
                TYPE_VALUE_PGM_NAME to pgmName,
                TYPE_VALUE_PGM_CODE to pgmCode,
                TYPE_VALUE_PGM_TYPE to pgmType
            ).also { if (viewAll) it["more_layer_yn"] = "true" }
        ).sendEvent()

    }

    /**
     * GA-only counterpart of sendPgmAlarmOnGA for switching the alarm off under the PGM page
     * label. No Amplitude event is sent.
     */
    fun sendPgmAlarmOffGA(viewAll: Boolean, tabPosition: String?, contentPosition: String?) {
        moduleBaseInfoEntity ?: return

        val gaModuleModel = GAModuleModel()
        gaModuleModel.generateGAModuleModel(
            moduleBaseInfoEntity = moduleBaseInfoEntity,
            homeTabId = homeTabId ?: "",
            depthName7 = TYPE_VALUE_PGM_PAGE,
            frontSeq7 = tabPosition,
            depthName9 = TYPE_VALUE_NOTICE_ALARM_OFF,
            actionType = TYPE_CLICK,
            dimensionMap = mapOf(Pair(GAKey.IS_VIEW_ALL_CD_140, if (viewAll) "Y" else "N"))
        ).addDimensions(GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106, gaModuleModel.convertSeqFormat(contentPosition))
            .sendModuleEventTag()
    }

    /**
     * Reports moving from a program-page content to one of its videos. contentPosition is the
     * 7-depth sequence and videoPosition the 9-depth sequence. Broadcast and program identifiers
     * fill the GA dimensions.
     */
    fun sendMovePgmVideoPageGA(viewAll: Boolean, contentPosition: String?, bdCode: String?, bdTit : String?, pgmCode: String?, pgmName: String?, pgmType: String?, videoPosition: String?, isHighLight: Boolean?, highlightType: String?, tabId: String?, tabName: String?) {
        moduleBaseInfoEntity ?: return

        val gaModuleModel = GAModuleModel()
        // isHighLight is nullable, so only an explicit true writes V to SHOCK_BROAD_TYPE_97; false
        // or null leaves that dimension null. highlightType is passed through as given.
        gaModuleModel.generateGAModuleModel(
            moduleBaseInfoEntity = moduleBaseInfoEntity,
            homeTabId = homeTabId ?: "",
            depthName7 = TYPE_VALUE_PGM_PAGE,
            frontSeq7 = contentPosition,
            depthName9 = TYPE_VALUE_PGM_MOVIE,
            actionType = TYPE_PAGE_MOVE,
            dimensionMap = mapOf(
                Pair(GAKey.IS_VIEW_ALL_CD_140, if (viewAll) "Y" else "N"),
                Pair(GAKey.SHOCK_BROAD_CD_98, bdCode),
                Pair(GAKey.SHOCK_PGM_NM_100, bdTit),
                Pair(GAKey.EVENT_PRODUCT_PGMCD_103, pgmCode),
                Pair(GAKey.EVENT_PRODUCT_PGMNM_104, pgmName),
                Pair(GAKey.EVENT_PRODUCT_PGM_TYPE_105, pgmType),
                Pair(GAKey.SHOCK_BROAD_TYPE_97, if (isHighLight == true) "V" else null),
                Pair(GAKey.VOD_HIGHLIGHT_TYPE_CD147, highlightType)
            )
        ).addDimensions(GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106, gaModuleModel.convertSeqFormat(videoPosition))
            .sendModuleEventTag()

        // Amplitude records this as a banner click with link type DIRECT_INPUT_URL and an empty
        // link value and name. Only contentPosition is sent as its front sequence. properties
        // stays null unless viewAll adds more_layer_yn.
        AmplitudeBannerClickEventModel(
            linkTpCd = LinkType.DIRECT_INPUT_URL.typeCode,
            pageName = moduleBaseInfoEntity.amplitudePageName,
            pageUrl = moduleBaseInfoEntity.amplitudePageUrl,
            linkValue = "",
            linkMatrNm = "",
            moduleBaseInfoUiModel = moduleBaseInfoEntity.toUiModel(),
            contentFrontSequences = listOf(contentPosition),
            filterList = listOf(FilterInfo(FilterType.SORTING, null, filterCode = tabId, filterName = tabName)),
            properties = if (viewAll) mutableMapOf("more_layer_yn" to "true") else null,
        ).sendEvent()
    }

    /**
     * Reports moving to a product from an item-list content. GA files it under TYPE_CODE_ITEM with
     * the product label at 9-depth and also receives the item entity. Amplitude gets a product
     * click whose front sequences are the content position followed by the item position.
     */
    fun sendMoveItemSpecialPricePageGA(viewAll: Boolean, itemInfoEntity: ItemInfoEntity?, contentPosition: String?, itemPosition: String?, tabId: String?, tabName: String?) {
        moduleBaseInfoEntity ?: return

        val gaModuleModel = GAModuleModel()
        gaModuleModel.generateGAModuleModel(
            moduleBaseInfoEntity = moduleBaseInfoEntity,
            homeTabId = homeTabId ?: "",
            depthName7 = TYPE_CODE_ITEM,
            frontSeq7 = contentPosition,
            depthName9 = TYPE_VALUE_PRODUCT,
            actionType = TYPE_PAGE_MOVE,
            itemInfoEntity = itemInfoEntity,
            dimensionMap = mapOf(Pair(GAKey.IS_VIEW_ALL_CD_140, if (viewAll) "Y" else "N"))
        ).addDimensions(GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106, gaModuleModel.convertSeqFormat(itemPosition))
            .sendModuleEventTag()

        // A null itemInfoEntity makes itemInfoUiModel null as well. The sequence list keeps its
        // order, so content 2 and item 5 give [2, 5].
        AmplitudeProductClickEventModel(
            pageName = moduleBaseInfoEntity.amplitudePageName,
            pageUrl = moduleBaseInfoEntity.amplitudePageUrl,
            moduleBaseInfoUiModel = moduleBaseInfoEntity.toUiModel(),
            itemInfoUiModel = itemInfoEntity?.toUiModel(),
            contentFrontSequences = listOf(contentPosition, itemPosition),
            filterList = listOf(FilterInfo(FilterType.SORTING, null, filterCode = tabId, filterName = tabName)),
            properties = if (viewAll) mutableMapOf("more_layer_yn" to "true") else null,
        ).sendEvent()
    }

    /**
     * Reports moving to a highlight video from the VOD highlight content. Broadcast and program
     * fields are read from the LiveShowRankEntity, so null data leaves all of them null. The
     * program-type dimension is always the fixed literal 쇼크라이브, and the highlight-type dimension
     * is the selected tab name.
     */
    fun sendMoveHighlightVideoPageGA(viewAll: Boolean, contentIndex: String?, tabPosition: String?, selectedCategoryId: String?, selectedCategoryName: String?, selectedTabName: String?, innerContentPosition: String?, data: LiveShowRankEntity?) {
        moduleBaseInfoEntity ?: return

        // These are read into locals once so the dimension map below uses them; all four are null
        // when data is null.
        val bdCode = data?.bdCd
        val bdTit = data?.bdTit
        val pgmCode = data?.pgmCd
        val pgmName = data?.pgmNm
        val gaModuleModel = GAModuleModel()
        // A broadcast status of D is reported as V, any other status is passed through unchanged,
        // and null data gives null.
        gaModuleModel.generateGAModuleModel(
            moduleBaseInfoEntity = moduleBaseInfoEntity,
            homeTabId = homeTabId ?: "",
            depthName7 = TYPE_VALUE_VOD_HIGHLIGHT,
            frontSeq7 = tabPosition,
            depthName9 = TYPE_CODE_VOD,
            actionType = TYPE_PAGE_MOVE,
            dimensionMap = mapOf(
                Pair(GAKey.IS_VIEW_ALL_CD_140, if (viewAll) "Y" else "N"),
                Pair(GAKey.SHOCK_BROAD_TYPE_97, if (data?.bdStat == "D") "V" else data?.bdStat),
                Pair(GAKey.SHOCK_BROAD_CD_98, bdCode),
                Pair(GAKey.SHOCK_PGM_NM_100, bdTit),
                Pair(GAKey.EVENT_PRODUCT_PGMCD_103, pgmCode),
                Pair(GAKey.EVENT_PRODUCT_PGMNM_104, pgmName),
                Pair(GAKey.EVENT_PRODUCT_PGM_TYPE_105, "쇼크라이브"),
                Pair(GAKey.VOD_HIGHLIGHT_TYPE_CD147, selectedTabName)
            )
        ).addDimensions(GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106, gaModuleModel.convertSeqFormat(innerContentPosition))
            .sendModuleEventTag()

        // Amplitude receives two SORTING filters in this order: first the selected category with
        // its id and name, then the selected tab with its name only. The inner content position is
        // the only front sequence.
        AmplitudeBannerClickEventModel(
            linkTpCd = LinkType.DIRECT_INPUT_URL.typeCode,
            pageName = moduleBaseInfoEntity.amplitudePageName,
            pageUrl = moduleBaseInfoEntity.amplitudePageUrl,
            linkValue = "",
            linkMatrNm = "",
            moduleBaseInfoUiModel = moduleBaseInfoEntity.toUiModel(),
            contentFrontSequences = listOf(innerContentPosition),
            filterList = listOf(
                FilterInfo(FilterType.SORTING, null, filterCode = selectedCategoryId, filterName = selectedCategoryName),
                FilterInfo(FilterType.SORTING, null, null, filterName = selectedTabName)
            ),
            properties = if (viewAll) mutableMapOf("more_layer_yn" to "true") else null,
        ).sendEvent()
    }

    /**
     * Reports tapping a product inside a highlight entry. The GA payload matches
     * sendMoveHighlightVideoPageGA but also passes the entry's itemInfo and calls
     * sendModuleEcommerce. Amplitude gets a product click instead of a banner click.
     */
    fun sendMoveHighlightItemGA(
        viewAll: Boolean,
        contentIndex: String?,
        data: LiveShowRankEntity?,
        selectedCategoryId: String?,
        selectedCategoryName: String?,
        selectedTabName: String?,
        tabPosition: String?,
        innerContentPosition: String?
    ) {
        moduleBaseInfoEntity ?: return

        // The item comes from the ranking entry itself; when data or its itemInfo is null, both
        // the GA call and the Amplitude item model receive null.
        val itemInfoEntity = data?.itemInfo
        val bdCode = data?.bdCd
        val bdTit = data?.bdTit
        val pgmCode = data?.pgmCd
        val pgmName = data?.pgmNm

        val gaModuleModel = GAModuleModel()
        // Here sendModuleEcommerce is called with no argument and before sendModuleEventTag.
        // sendMoveExhibitionItemPageGA instead passes the item and calls it after the event tag.
        gaModuleModel.generateGAModuleModel(
            moduleBaseInfoEntity = moduleBaseInfoEntity,
            homeTabId = homeTabId ?: "",
            depthName7 = TYPE_VALUE_VOD_HIGHLIGHT,
            frontSeq7 = tabPosition,
            depthName9 = TYPE_CODE_VOD,
            actionType = TYPE_PAGE_MOVE,
            itemInfoEntity = itemInfoEntity,
            dimensionMap = mapOf(
                Pair(GAKey.IS_VIEW_ALL_CD_140, if (viewAll) "Y" else "N"),
                Pair(GAKey.SHOCK_BROAD_TYPE_97, if (data?.bdStat == "D") "V" else data?.bdStat),
                Pair(GAKey.SHOCK_BROAD_CD_98, bdCode),
                Pair(GAKey.SHOCK_PGM_NM_100, bdTit),
                Pair(GAKey.EVENT_PRODUCT_PGMCD_103, pgmCode),
                Pair(GAKey.EVENT_PRODUCT_PGMNM_104, pgmName),
                Pair(GAKey.EVENT_PRODUCT_PGM_TYPE_105, "쇼크라이브"),
                Pair(GAKey.VOD_HIGHLIGHT_TYPE_CD147, selectedTabName)
            )
        ).addDimensions(GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106, gaModuleModel.convertSeqFormat(innerContentPosition))
            .sendModuleEcommerce()
            .sendModuleEventTag()

        // The front sequences list three levels in order: contentIndex, tabPosition,
        // innerContentPosition. For the first content, third tab and fourth entry this gives [1,
        // 3, 4].
        AmplitudeProductClickEventModel(
            pageName = moduleBaseInfoEntity.amplitudePageName,
            pageUrl = moduleBaseInfoEntity.amplitudePageUrl,
            moduleBaseInfoUiModel = moduleBaseInfoEntity.toUiModel(),
            itemInfoUiModel = itemInfoEntity?.toUiModel(),
            contentFrontSequences = listOf(contentIndex, tabPosition, innerContentPosition),
            filterList = listOf(
                FilterInfo(FilterType.SORTING, null, filterCode = selectedCategoryId, filterName = selectedCategoryName),
                FilterInfo(FilterType.SORTING, null, null, filterName = selectedTabName)
            ),
            properties = if (viewAll) mutableMapOf("more_layer_yn" to "true") else null,
        ).sendEvent()
    }

    /**
     * Reports moving to a product from an exhibition content. front7depthSeq and front9depthSeq
     * become the GA 7-depth and 9-depth sequences and, in the same order, Amplitude's front
     * sequences.
     */
    fun sendMoveExhibitionItemPageGA(viewAll: Boolean, itemInfoEntity: ItemInfoEntity?, front7depthSeq: String?, front9depthSeq: String?, tabId: String?, tabName: String?) {
        moduleBaseInfoEntity ?: return

        val gaModuleModel = GAModuleModel()
        // After the event tag is sent, the chain calls sendModuleEcommerce with the same item
        // entity that was given to generateGAModuleModel.
        gaModuleModel.generateGAModuleModel(
            moduleBaseInfoEntity = moduleBaseInfoEntity,
            homeTabId = homeTabId ?: "",
            depthName7 = TYPE_CODE_EXHIBITION,
            frontSeq7 = front7depthSeq,
            depthName9 = TYPE_VALUE_PRODUCT,
            actionType = TYPE_PAGE_MOVE,
            itemInfoEntity = itemInfoEntity,
            dimensionMap = mapOf(Pair(GAKey.IS_VIEW_ALL_CD_140, if (viewAll) "Y" else "N"))
        ).addDimensions(GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106, gaModuleModel.convertSeqFormat(front9depthSeq))
            .sendModuleEventTag()
            .sendModuleEcommerce(itemInfoEntity)

        AmplitudeProductClickEventModel(
            pageName = moduleBaseInfoEntity.amplitudePageName,
            pageUrl = moduleBaseInfoEntity.amplitudePageUrl,
            moduleBaseInfoUiModel = moduleBaseInfoEntity.toUiModel(),
            itemInfoUiModel = itemInfoEntity?.toUiModel(),
            contentFrontSequences = listOf(front7depthSeq, front9depthSeq),
            filterList = listOf(FilterInfo(FilterType.SORTING, null, filterCode = tabId, filterName = tabName)),
            properties = if (viewAll) mutableMapOf("more_layer_yn" to "true") else null,
        ).sendEvent()

    }

    /**
     * Reports opening a content under the selected sorting tab. The GA 9-depth label is derived
     * from the content's module type, and the link type, value and name are attached with
     * setGALinkTpNItemInfo. All link, broadcast and program parameters default to null, so callers
     * pass only what the content has.
     */
    fun sendMoveContentPageGA(viewAll: Boolean, selectTabName: String?, selectedTabId: String?, tabPosition: String?, moduleTypeCode: String?, contentPosition: String?, linkTpCd : String? = null, linkValue : String? = null, linkName : String? = null, bdType : String? = null, bdCode : String? = null, bdTit : String? = null, pgmCode : String? = null, pgmName : String? = null, pgmType : String? = null) {
        moduleBaseInfoEntity ?: return

        val gaModuleModel = GAModuleModel()
        // getModuleCodeToTypeCode returns null for an unknown or null moduleTypeCode, which leaves
        // depthName9 null.
        gaModuleModel.generateGAModuleModel(
            moduleBaseInfoEntity = moduleBaseInfoEntity,
            homeTabId = homeTabId ?: "",
            depthName7 = TYPE_VALUE_SORTING_TAB_CHECK.format(selectTabName),
            frontSeq7 = tabPosition,
            depthName9 = getModuleCodeToTypeCode(moduleTypeCode),
            actionType = TYPE_PAGE_MOVE,
            dimensionMap = mapOf(
                Pair(GAKey.IS_VIEW_ALL_CD_140, if (viewAll) "Y" else "N"),
                Pair(GAKey.SHOCK_BROAD_TYPE_97, bdType),
                Pair(GAKey.SHOCK_BROAD_CD_98, bdCode),
                Pair(GAKey.SHOCK_PGM_NM_100, bdTit),
                Pair(GAKey.EVENT_PRODUCT_PGMCD_103, pgmCode),
                Pair(GAKey.EVENT_PRODUCT_PGMNM_104, pgmName),
                Pair(GAKey.EVENT_PRODUCT_PGM_TYPE_105, pgmType)
            )
        ).addDimensions(GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106, gaModuleModel.convertSeqFormat(contentPosition))
            .setGALinkTpNItemInfo(linkTpCd, linkValue, linkName)
            .sendModuleEventTag()

        // Item-list and exhibition contents start with empty Amplitude properties. Every other
        // module type, including an unknown or null one, gets pgm_name, pgm_code and pgm_type,
        // even when those values are null. For example, an exhibition content with viewAll true
        // ends up with only more_layer_yn.
        val eventProperties : MutableMap<String, Any?>? = if (listOf(ModuleTypeConstants.MODULE_TYPE_MSRT05A_CONTENT_ITEM_LIST.tpCd, ModuleTypeConstants.MODULE_TYPE_MSRT05A_CONTENT_EXHIBITION.tpCd).contains(moduleTypeCode)) {
            mutableMapOf()
        } else {
            mutableMapOf(
                TYPE_VALUE_PGM_NAME to pgmName,
                TYPE_VALUE_PGM_CODE to pgmCode,
                TYPE_VALUE_PGM_TYPE to pgmType
            )
        }

        if (viewAll) eventProperties?.set("more_layer_yn", "true")

        // Unlike the other banner clicks in this class, the link type, value and name come from
        // the caller, so Amplitude and GA report the same link.
        AmplitudeBannerClickEventModel(
            linkTpCd = linkTpCd,
            pageName = moduleBaseInfoEntity.amplitudePageName,
            pageUrl = moduleBaseInfoEntity.amplitudePageUrl,
            linkValue = linkValue,
            linkMatrNm = linkName,
            moduleBaseInfoUiModel = moduleBaseInfoEntity.toUiModel(),
            contentFrontSequences = listOf(contentPosition),
            filterList = listOf(FilterInfo(FilterType.SORTING, null, filterCode = selectedTabId, filterName = selectTabName)),
            properties = eventProperties
        ).sendEvent()
    }

    /**
     * Reports selecting a tab inside the VOD highlight content, GA only. The 9-depth label is
     * TYPE_VALUE_HIGHLIGHT_TAB_CHECK filled with the tab name. The content position within the
     * module is the 7-depth sequence and the tab position is the 9-depth sequence.
     */
    fun sendHighlightVodSortingClickGA(viewAll: Boolean, selectedCategoryId: String?, selectedCategoryName: String?, selectedTabName: String?, contentPositionInModule: String?, tabPosition: String?) {
        moduleBaseInfoEntity ?: return

        val gaModuleModel = GAModuleModel()
        gaModuleModel.generateGAModuleModel(
            moduleBaseInfoEntity = moduleBaseInfoEntity,
            homeTabId = homeTabId ?: "",
            depthName7 = TYPE_VALUE_VOD_HIGHLIGHT,
            frontSeq7 = contentPositionInModule,
            depthName9 = TYPE_VALUE_HIGHLIGHT_TAB_CHECK.format(selectedTabName),
            actionType = TYPE_CLICK,
            dimensionMap = mapOf(Pair(GAKey.IS_VIEW_ALL_CD_140, if (viewAll) "Y" else "N"))
        ).addDimensions(GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106, gaModuleModel.convertSeqFormat(tabPosition))
            .sendModuleEventTag()
    }

    /**
     * Reports closing the view-all layer. IS_VIEW_ALL_CD_140 is fixed to Y rather than taken from
     * a parameter, and no 9-depth label, sequence or Amplitude event is produced.
     */
    fun sendCloseAllViewGA() {
        moduleBaseInfoEntity ?: return

        val gaModuleModel = GAModuleModel()
        gaModuleModel.generateGAModuleModel(
            moduleBaseInfoEntity = moduleBaseInfoEntity,
            homeTabId = homeTabId ?: "",
            depthName7 = TYPE_NAME_VIEW_ALL_CLOSE,
            actionType = TYPE_CLICK,
            dimensionMap = mapOf(Pair(GAKey.IS_VIEW_ALL_CD_140, "Y"))
        ).sendModuleEventTag()
    }

    /**
     * Maps a content module type code to the 9-depth GA label used by sendMoveContentPageGA by
     * comparing it, in turn, with the tpCd of the five MSRT05A content types. The VOD content's
     * tpCd yields TYPE_CODE_VOD, while null or any code outside the five yields null.
     */
    private fun getModuleCodeToTypeCode(moduleTypeCode: String?) : String? {
        return if (moduleTypeCode == ModuleTypeConstants.MODULE_TYPE_MSRT05A_CONTENT_VOD.tpCd) {
            TYPE_CODE_VOD
        } else if (moduleTypeCode == ModuleTypeConstants.MODULE_TYPE_MSRT05A_CONTENT_NOTICE.tpCd) {
            TYPE_CODE_NOTICE
        } else if (moduleTypeCode == ModuleTypeConstants.MODULE_TYPE_MSRT05A_CONTENT_ITEM_LIST.tpCd) {
            TYPE_CODE_ITEM
        } else if (moduleTypeCode == ModuleTypeConstants.MODULE_TYPE_MSRT05A_CONTENT_EXHIBITION.tpCd) {
            TYPE_CODE_EXHIBITION
        } else if (moduleTypeCode == ModuleTypeConstants.MODULE_TYPE_MSRT05A_CONTENT_PGM.tpCd) {
            TYPE_CODE_PGM
        } else {
            null
        }
    }

    /**
     * Fixed labels for GA depth names and action types and for Amplitude property keys. Each one
     * is sent as written, so changing a value changes what analytics receives.
     */
    companion object {
        // gatag type name
        private const val TYPE_NAME_VIEW_ALL_CLOSE = "닫기"

        // gatag type value, type name
        private const val TYPE_VALUE_NOTICE_ALARM_ON = "알림받기"
        private const val TYPE_VALUE_NOTICE_ALARM_OFF = "알림받기취소"
        private const val TYPE_VALUE_NOTICE_PAGE = "예고페이지"
        private const val TYPE_VALUE_PGM_PAGE = "PGM전문관"
        /**
         * String.format fills %s with the selected tab name, and a null name is formatted as the
         * text null.
         */
        private const val TYPE_VALUE_SORTING_TAB_CHECK = "소팅탭|%s"
        /**
         * Follows the same pattern as TYPE_VALUE_SORTING_TAB_CHECK, but is used for the tabs
         * inside the VOD highlight content.
         */
        private const val TYPE_VALUE_HIGHLIGHT_TAB_CHECK = "명장면탭|%s"
        private const val TYPE_VALUE_VOD_HIGHLIGHT = "VOD명장면"
        private const val TYPE_VALUE_PRODUCT = "상품"
        private const val TYPE_VALUE_PGM_MOVIE = "동영상"
        /**
         * The swipe event uses this as its 7-depth label in the module and as its 9-depth label in
         * the view-all layer.
         */
        private const val TYPE_VALUE_MODULE_SORTING_TAB_TITLE = "소팅탭스와이프"
        /**
         * The swipe event uses this as its 7-depth label only when the swipe happens in the
         * view-all layer.
         */
        private const val TYPE_VALUE_MODULE_SORTING_TAB_TITLE_VIEW_ALL = "전체보기"

        // ga type value
        private const val TYPE_VALUE_SWIPE = "스와이프"
        /**
         * Action type for taps that stay on the current page, such as tab taps, alarm toggles and
         * closing the view-all layer. TYPE_PAGE_MOVE is used by every method that opens another
         * page.
         */
        private const val TYPE_CLICK = "클릭"
        private const val TYPE_PAGE_MOVE = "페이지이동"

        // amplitude bannerClickEvent, notificationClickEvent - eventProperties
        private const val TYPE_VALUE_PGM_NAME = "pgm_name"
        /**
         * Together with TYPE_VALUE_PGM_NAME, these keys form the program properties map that the
         * alarm-on methods and sendMoveContentPageGA send to Amplitude.
         */
        private const val TYPE_VALUE_PGM_CODE = "pgm_code"
        private const val TYPE_VALUE_PGM_TYPE = "pgm_type"

        // GA title by content module type
        private const val TYPE_CODE_VOD = "VOD"
        /**
         * Holds the same text as TYPE_VALUE_NOTICE_PAGE, but this is the value
         * getModuleCodeToTypeCode returns for notice contents.
         */
        private const val TYPE_CODE_NOTICE = "예고페이지"
        private const val TYPE_CODE_ITEM = "아이템"
        private const val TYPE_CODE_EXHIBITION = "기획전"
        /**
         * Holds the same text as TYPE_VALUE_PGM_PAGE, but this is the value
         * getModuleCodeToTypeCode returns for PGM contents.
         */
        private const val TYPE_CODE_PGM = "PGM전문관"
    }

}

/*
 * Declares the app's HTTP endpoints as a Retrofit interface; Retrofit builds the implementation at
 * runtime and turns each call into a request. Arguments become query parameters, path segments, a
 * request body or multipart parts. Every method returns the raw Response<ResponseBody>, so callers
 * check the status and parse the body themselves. Most methods are suspend functions: a network
 * failure throws inside the calling coroutine, while an HTTP error status comes back as an
 * unsuccessful Response. No state is kept here; the base URL, headers and body converters belong
 * to the Retrofit instance that creates the implementation.
 */
package com.velbenor.cjmall.data.service

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ApiService {

    /**
     * Query key names kept as compile-time constants; "page" is the same key that
     * getMVOD04APageList sends.
     */
    companion object {
        const val QUERY_PARAM_KEY_PAGE = "page"
        const val QUERY_PARAM_KEY_MODULE_ID_LIST = "moduleIdList"
    }

    @GET
    suspend fun applyPromotion(
        @Url applyUrl: String,
        @Query("promNo") promotionNumber: String,
        @Query("eventType") eventType: String,
        @Query("tgtUrl") targetUrl: String,
    ): Response<ResponseBody>

    /**
     * When customerNumber is null, custNo is left out of the URL entirely.
     */
    @GET("/v1/benefit/cust/can-download-benefit")
    suspend fun canDownloadUserBenefit(
        @Query("custNo") customerNumber: String?
    ): Response<ResponseBody>

    /**
     * Like every method here, an error status such as 401 or 500 does not throw. It returns a
     * Response whose isSuccessful is false, and the caller must still consume or close the body.
     */
    @GET("/v1/login/info")
    suspend fun getLoginInfo(): Response<ResponseBody>

    /**
     * With a null bdDt the request goes to the bare path with no query string.
     */
    @GET("/polling/broadcast/schedule")
    suspend fun getBroadcastSchedule(
        @Query("bdDt") bdDt: String?
    ): Response<ResponseBody>
    /**
     * Only hmtabMenuId and pmType are always sent, and each nullable argument is dropped when
     * null. isEmployee=true is written as the text true. bucket defaults to null, so Kotlin
     * callers that omit it send no bucket key.
     */
    @GET("/hometab/moduleList")
    suspend fun getHomeModuleListItems(
        @Query("hmtabMenuId") hmtabMenuId: String,
        @Query("pmType") pmType: String,
        @Query("preview") preview: String?,
        @Query("searchDay") searchDay: String?,
        @Query("isEmployee") isEmployee: Boolean?,
        @Query("employeeDiscountRate") employeeDiscountRate: String?,
        @Query("bucket") bucket: String? = null
    ): Response<ResponseBody>

    @GET("/c/rest/mygrade/isGradeUpdatingWithDate")
    suspend fun isUserGradeUpdating(): Response<ResponseBody>

    /**
     * Takes no arguments. Together with saveBrandZzim and removeBrandZzim further down, it shares
     * the /c/rest/my/zzim/v1 prefix.
     */
    @GET("/c/rest/my/zzim/v1/zzimCheckList/brand")
    suspend fun getBrandZzimList(): Response<ResponseBody>

    /**
     * All four arguments are non-null, so all four keys are always sent. cjEmpYn is a Boolean and
     * goes out as the text true or false.
     */
    @GET("/broadcast/tvList")
    suspend fun getBroadcastList(
        @Query("contentsId") contentsId: String,
        @Query("cjEmpYn") cjEmpYn: Boolean,
        @Query("pmType") pmType: String,
        @Query("employeeDiscountRate") employeeDiscountRate: String,
    ): Response<ResponseBody>

    @GET("/external/public/api/pip/v2/liveShow")
    suspend fun getPipLiveShowData(): Response<ResponseBody>

    /**
     * isEmployee, contentsId and employeeDiscountRate are always present. menuId is dropped when
     * null, and bucket defaults to null, so it appears only when a caller passes a value.
     */
    @GET("/broadcast/all")
    suspend fun getBroadcastLiveItems(
        @Query("isEmployee") isEmployee: Boolean,
        @Query("contentsId") contentsId: String,
        @Query("employeeDiscountRate") employeeDiscountRate: String,
        @Query("menuId") menuId: String?,
        @Query("bucket") bucket: String? = null
    ): Response<ResponseBody>

    /**
     * Eight of the nine parameters are non-null and always sent; only isEmployee can be left out,
     * by passing null.
     */
    @GET("/broadcast/otherItem/list")
    suspend fun getBroadcastOtherItemList(
        @Query("broadType") broadType: String,
        @Query("bdDt") bdDt: String,
        @Query("bdStrDtm") bdStrDtm: String,
        @Query("pgmCd") pgmCd: String,
        @Query("bdCd") bdCd: String,
        @Query("pmType") pmType: String,
        @Query("includeOpnPreplnYn") includeOpnPreplnYn: String,
        @Query("isEmployee") isEmployee: Boolean?,
        @Query("employeeDiscountRate") employeeDiscountRate: String
    ): Response<ResponseBody>

    /**
     * bdCds is one string, not a list, so it is sent as a single bdCds parameter; null omits it.
     */
    @GET("/mlc/chat/v3/messageList")
    suspend fun getMBRD05AChatList(
        @Query("bdCds") bdCds: String?,
    ): Response<ResponseBody>

    /**
     * This path has no leading slash, so it resolves under the base URL's path. With a base URL
     * ending in /api/ it becomes .../api/mlc/v3/liveShowList, whereas a leading slash would skip
     * the api segment.
     */
    @GET("mlc/v3/liveShowList")
    suspend fun getMBRD02AMobileList(
        @Query("isEmployee") isEmployee: Boolean,
        @Query("employeeDiscountRate") employeeDiscountRate: String,
        @Query("includeOpnPreplnYn") includeOpnPreplnYn: String
    ): Response<ResponseBody>

    /**
     * Takes the same five parameters as getMBRD07ACalenderSimpleList below; the two differ only in
     * path. searchDay and menuId vanish when null.
     */
    @GET("/mlc/calendar/all")
    suspend fun getMBRD07ACalenderList(
        @Query("isEmployee") isEmployee: Boolean,
        @Query("employeeDiscountRate") employeeDiscountRate: String,
        @Query("searchDay") searchDay: String?,
        @Query("menuId") menuId: String?,
        @Query("includeOpnPreplnYn") includeOpnPreplnYn: String
    ): Response<ResponseBody>

    @GET("/mlc/v2/calendar/simple")
    suspend fun getMBRD07ACalenderSimpleList(
        @Query("isEmployee") isEmployee: Boolean,
        @Query("employeeDiscountRate") employeeDiscountRate: String,
        @Query("searchDay") searchDay: String?,
        @Query("menuId") menuId: String?,
        @Query("includeOpnPreplnYn") includeOpnPreplnYn: String
    ): Response<ResponseBody>

    /**
     * Of the nine parameters, areaValue, adTpCd, inventoryId and dispCnt are nullable and
     * disappear when null. The Kotlin argument moduleTpCd is sent under the key modulTpCd.
     */
    @GET("/ad/list")
    suspend fun getMADS01AItemList(
        @Query("areaType") areaType: String,
        @Query("areaValue") areaValue: String?,
        @Query("pmType") pmType: String,
        @Query("modulTpCd") moduleTpCd: String,
        @Query("adTpCd") adTpCd: String?,
        @Query("isEmployee") isEmployee: Boolean,
        @Query("employeeDiscountRate") employeeDiscountRate: String,
        @Query("inventoryId") inventoryId: String?,
        @Query("dispCnt") dispCnt: String?
    ): Response<ResponseBody>

    @GET("/module/adiinfo/oftenCardList")
    suspend fun getMBNR03BFavoriteCardList(
        @Query("hmtabMenuId") hmtabMenuId: String?,
    ): Response<ResponseBody>

    /**
     * getMREC01RecentItemList and getMREC02RecentItemList send identical requests to
     * /recommend/list, so which list returns depends only on the values passed in. The Kotlin name
     * rankCode goes out as recomTpCd.
     */
    @GET("/recommend/list")
    suspend fun getMREC01RecentItemList(
        @Query("recomTpCd") rankCode: String,
        @Query("isEmployee") isEmployee: Boolean,
        @Query("employeeDiscountRate") employeeDiscountRate: String,
        @Query("modulTpCd") modulTpCd: String
    ): Response<ResponseBody>

    @GET("/recommend/list")
    suspend fun getMREC02RecentItemList(
        @Query("recomTpCd") rankCode: String,
        @Query("isEmployee") isEmployee: Boolean,
        @Query("employeeDiscountRate") employeeDiscountRate: String,
        @Query("modulTpCd") modulTpCd: String
    ): Response<ResponseBody>

    /**
     * This call uses different keys from the /recommend/list calls: moduleTypeCd instead of
     * modulTpCd, and employeeYn as a String instead of a Boolean isEmployee. All seven values are
     * required.
     */
    @GET("/search-api/recommend/mrec03")
    suspend fun getMREC03ItemList(
        @Query("areaType") areaType: String,
        @Query("areaValue") areaValue: String,
        @Query("moduleTypeCd") moduleTpCd: String,
        @Query("recomTypeCd") recomTypeCd: String,
        @Query("employeeYn") employeeYn: String,
        @Query("employeeDiscountRate") employeeDiscountRate: String,
        @Query("apiVersion") apiVersion: String
    ): Response<ResponseBody>

    /**
     * Each map entry becomes one key=value query parameter. HashMap iteration order is
     * unspecified, so the order of parameters in the URL can vary from call to call.
     */
    @GET("/search-api/recommend/mrec05")
    suspend fun getMREC05Items(
        @QueryMap queryParams: HashMap<String, String>
    ): Response<ResponseBody>

    /**
     * Values are typed Any?, but Retrofit throws IllegalArgumentException when building the
     * request if the map holds a null key or value. Non-null values are sent through their string
     * form, e.g. 20 as 20 and true as true.
     */
    @GET("/search-api/recommend/mrec06")
    suspend fun getMREC06Items(
        @QueryMap queryParams: Map<String, Any?>
    ): Response<ResponseBody>

    /**
     * The same query-map rules as getMREC06Items apply: the map's entries make up the whole query
     * string.
     */
    @GET("/search-api/retrieval/mrnk11")
    suspend fun getMRNK11Items(
        @QueryMap queryParams: Map<String, Any?>
    ): Response<ResponseBody>

    /**
     * menuId is the only optional key; both employee values are always sent.
     */
    @GET("/rank/age/list")
    suspend fun getMRNK01RecommendItemList(
        @Query("isEmployee") isEmployee: Boolean,
        @Query("employeeDiscountRate") employeeDiscountRate: String,
        @Query("menuId") menuId: String?
    ): Response<ResponseBody>

    /**
     * size is a String, so callers format the number themselves, e.g. "20". The Kotlin name
     * categoryId is sent as ctgId.
     */
    @GET("/rank/list")
    suspend fun getMRNK02AItemList(
        @Query("ctgId") categoryId: String,
        @Query("isEmployee") isEmployee: Boolean,
        @Query("employeeDiscountRate") employeeDiscountRate: String,
        @Query("rankTpCd") rankTpCd: String,
        @Query("size") size: String,
        @Query("pmType") pmType: String,
        @Query("menuId") menuId: String?
    ): Response<ResponseBody>

    /**
     * moduleTpCd and rankTpCd fill the two {} segments. They are URL-encoded, so a value
     * containing / becomes %2F rather than adding a segment. Map entries are added before menuId,
     * isEmployee and employeeDiscountRate. A map key that repeats one of those names is sent
     * twice, not replaced.
     */
    @GET("/rank/{moduleTpCd}/{rankTpCd}/groupList")
    suspend fun getMRNK03ABrandList(
        @Path("moduleTpCd") moduleTpCd: String,
        @Path("rankTpCd") rankTpCd: String,
        @QueryMap queryParams: HashMap<String, Any>,
        @Query("menuId") menuId: String?,
        @Query("isEmployee") isEmployee: Boolean,
        @Query("employeeDiscountRate") employeeDiscountRate: String,
    ): Response<ResponseBody>

    /**
     * Uses the same path template, map handling and named parameters as getMRNK03ABrandList; only
     * the final segment, list instead of groupList, differs.
     */
    @GET("/rank/{moduleTpCd}/{rankTpCd}/list")
    suspend fun getMRNK03AItemList(
        @Path("moduleTpCd") moduleTpCd: String,
        @Path("rankTpCd") rankTpCd: String,
        @QueryMap queryParams: HashMap<String, Any>,
        @Query("menuId") menuId: String?,
        @Query("isEmployee") isEmployee: Boolean,
        @Query("employeeDiscountRate") employeeDiscountRate: String,
    ): Response<ResponseBody>

    /**
     * getMRNK04ItemList and getMRNK05Items take the same six parameters and differ only in the
     * mrnk04 or mrnk05 path segment.
     */
    @GET("/rank/mrnk04/list")
    suspend fun getMRNK04ItemList(
        @Query("contsId") contsId: String,
        @Query("srttbId") srttbId: String,
        @Query("isEmployee") isEmployee: Boolean,
        @Query("employeeDiscountRate") employeeDiscountRate: String,
        @Query("pmType") pmType: String,
        @Query("menuId") menuId: String?
    ): Response<ResponseBody>

    @GET("/rank/mrnk05/list")
    suspend fun getMRNK05Items(
        @Query("contsId") contsId: String,
        @Query("srttbId") srttbId: String,
        @Query("isEmployee") isEmployee: Boolean,
        @Query("employeeDiscountRate") employeeDiscountRate: String,
        @Query("pmType") pmType: String,
        @Query("menuId") menuId: String?
    ): Response<ResponseBody>

    /**
     * With no leading slash, this path resolves under the base URL's path, unlike the neighbouring
     * /rank/... paths, which start at the host root.
     */
    @GET("rank/mrnk06/list")
    suspend fun getMRNK06ACategoryItemList(
        @Query("contsId") contsId: String,
        @Query("ctgId") ctgId: String,
        @Query("isEmployee") isEmployee: Boolean,
        @Query("employeeDiscountRate") employeeDiscountRate: String,
        @Query("pmType") pmType: String,
        @Query("menuId") menuId: String?
    ): Response<ResponseBody>

    /**
     * Takes exactly the same parameters as getMRNK06ACategoryItemList.
     */
    @GET("/rank/mrnk07/list")
    suspend fun getMRNK07Items(
        @Query("contsId") contsId: String,
        @Query("ctgId") ctgId: String,
        @Query("isEmployee") isEmployee: Boolean,
        @Query("employeeDiscountRate") employeeDiscountRate: String,
        @Query("pmType") pmType: String,
        @Query("menuId") menuId: String?
    ): Response<ResponseBody>

    /**
     * Takes four parameters, all required, and unlike the other rank calls sends no menuId.
     */
    @GET("/rank/mrnk08/list")
    suspend fun getMRNK08Items(
        @Query("ctgId") ctgId: String,
        @Query("isEmployee") isEmployee: Boolean,
        @Query("employeeDiscountRate") employeeDiscountRate: String,
        @Query("pmType") pmType: String
    ): Response<ResponseBody>

    /**
     * Both path values are URL-encoded into the template, and Retrofit throws
     * IllegalArgumentException if either is null at call time. mgrpCtgIdList is marked encoded, so
     * a value such as 100,200 keeps its commas instead of becoming 100%2C200, and any reserved
     * characters must be encoded beforehand. The filters map is appended after all named keys.
     */
    @GET("/rank/targetItem/{modulTpCd}/{tgtItemTpCd}/itemList")
    suspend fun getMRNK10ItemList(
        @Path("modulTpCd") modulTpCd: String,
        @Path("tgtItemTpCd") tgtItemTpCd: String?,
        @Query("nextToken") nextToken: String?,
        @Query("srttbId") srttbId: String?,
        @Query("dispCnt") dispCnt: String?,
        @Query(value = "mgrpCtgIdList", encoded = true) mgrpCtgIdList: String?,
        @Query("isEmployee") isEmployee: Boolean?,
        @Query("pmType") pmType: String,
        @Query("employeeDiscountRate") employeeDiscountRate: String?,
        @Query("preview") preview: String?,
        @Query("searchDay") searchDay: String?,
        @Query("menuId") menuId: String?,
        @QueryMap filters: Map<String, String>,
    ): Response<ResponseBody>

    /**
     * The map's entries come first, then menuId, isEmployee and employeeDiscountRate. Although the
     * value type allows null, each value must be non-null when the request is built.
     */
    @GET("/dealplan/module/mdpl04/itemList")
    suspend fun getMDPL04AItemList(
        @QueryMap queryParams: HashMap<String, Any?>,
        @Query("menuId") menuId: String?,
        @Query("isEmployee") isEmployee: Boolean,
        @Query("employeeDiscountRate") employeeDiscountRate: String,
    ): Response<ResponseBody>

    /**
     * hmtabMenuId is appended after the map entries and dropped when null.
     */
    @GET("/mlc/contents/all")
    suspend fun getMSRT05AContentList(
        @QueryMap queryParams: HashMap<String, Any>,
        @Query("hmtabMenuId") hmtabMenuId: String?,
    ): Response<ResponseBody>

    @GET("/sorting/module/msrt04/itemList?pmType=M")
    suspend fun getMSRT04AItemList(
        @Query("contsId") id: String?,
        @Query("subContsId") subId: String?,
        @Query("menuId") menuId: String?,
        @Query("pageSize") pageSize: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pagingType") pagingType: String,
        @Query("isEmployee") isEmployee: Boolean?,
        @Query("employeeDiscountRate") employeeDiscountRate: String?,
    ): Response<ResponseBody>

    /**
     * The fixed pmType=M stays in the URL; every other parameter comes from the map, whose values
     * must be non-null.
     */
    @GET("/sorting/module/msrt07/itemList?pmType=M")
    suspend fun getMSRT07AItemList(
        @QueryMap queryParams: HashMap<String, Any?>,
    ): Response<ResponseBody>

    /**
     * Here menuId and pmType are required Strings, while a null isEmployee is dropped.
     */
    @GET("/promotion/availableSaveAmtPromList")
    suspend fun getMEVT08AItems(
        @Query("isEmployee") isEmployee: Boolean?,
        @Query("employeeDiscountRate") employeeDiscountRate: String,
        @Query("menuId") menuId: String,
        @Query("pmType") pmType: String,
    ): Response<ResponseBody>

    /**
     * Adds two required title strings, recomApplyTit and commonTit, to the getMEVT08AItems
     * parameters. As query values they are percent-encoded when they hold spaces or non-ASCII
     * text.
     */
    @GET("/promotion/brandCouponList")
    suspend fun getMEVT09AItems(
        @Query("isEmployee") isEmployee: Boolean?,
        @Query("employeeDiscountRate") employeeDiscountRate: String,
        @Query("menuId") menuId: String,
        @Query("pmType") pmType: String,
        @Query("recomApplyTit") recomApplyTit: String,
        @Query("commonTit") commonTit: String,
    ): Response<ResponseBody>

    /**
     * The bdCd segment must be non-null at call time. The employee flag goes out as a String under
     * isEmp, and hasItem is always sent as true or false.
     */
    @GET("/external/public/api/liveDetail/v2/refresh/{bdCd}")
    suspend fun getMLCRefreshData(
        @Path("bdCd") path: String?,
        @Query("isEmp") isEmp: String?,
        @Query("employeeDiscountRate") employeeDiscountRate: String?,
        @Query("hasItem") hasItem: Boolean,
        @Query("includeOpnPreplnYn") includeOpnPreplnYn: String
    ): Response<ResponseBody>

    /**
     * page defaults to 1, so a Kotlin caller passing only menuId sends page=1.
     */
    @GET("/shorts/suggest/listing")
    suspend fun getMVOD04APageList(
        @Query("page") page: Int = 1,
        @Query("menuId") menuId: String?
    ): Response<ResponseBody>

    /**
     * modulId is an Int? and is omitted when null, while menuId is required here.
     */
    @GET("/shorts/suggest/curation")
    suspend fun getMVOD05ARecommendedCurationList(
        @Query("modulId") modulId: Int?,
        @Query("menuId") menuId: String
    ): Response<ResponseBody>

    @GET("/shorts/popularity/curation")
    suspend fun getMVOD06APopularCurationList(
        @Query("menuId") menuId: String?
    ): Response<ResponseBody>

    /**
     * The employee pair defaults to null, so callers that leave them out send neither key.
     */
    @GET("/purpledot/item/lastBroadcast")
    suspend fun getLastBroadcastItemList(
        @Query("pgmCd") pgmCd: String?,
        @Query("bdStrDtm") bdStrDtm: String?,
        @Query("isEmployee") isEmployee: Boolean? = null,
        @Query("employeeDiscountRate") employeeDiscountRate: String? = null,
    ): Response<ResponseBody>

    /**
     * itemCode is sent as itemCd; the two employee values default to null and are then left out.
     */
    @GET("/shorts/relation/itemList")
    suspend fun getPPDShortsRelatedItemList(
        @Query("itemCd") itemCode: String,
        @Query("isEmployee") isEmployee: Boolean? = null,
        @Query("employeeDiscountRate") employeeDiscountRate: String? = null,
    ): Response<ResponseBody>


    /**
     * Both saving and removal use GET with the brand code as a path segment. The code is
     * percent-encoded, so characters such as / or ? stay inside that one segment.
     */
    @GET("/c/rest/my/zzim/v1/zzimSave/brand/{repBrandCd}")
    suspend fun saveBrandZzim(
        @Path("repBrandCd") repBrandCd: String,
    ): Response<ResponseBody>

    @GET("/c/rest/my/zzim/v1/zzimDelete/brand/{repBrandCd}")
    suspend fun removeBrandZzim(
        @Path("repBrandCd") repBrandCd: String,
    ): Response<ResponseBody>

    @GET("/event/c/rest/prom/getUserPromTgtItemOrdStat")
    suspend fun getUserPromotionInfo(
        @Query("promNo") promNo: String,
    ): Response<ResponseBody>

    @GET("/event/c/rest/dispMediaProm")
    suspend fun getPromotionInfo(
        @Query("promNo") promNo: String,
    ): Response<ResponseBody>

    /**
     * nextPageKey is sent under the key "key", and a null value omits it entirely.
     */
    @GET("/purpledot/relation/contents")
    suspend fun getTagRelatedContents(
        @Query("tag") tag: String,
        @Query("key") nextPageKey: String?,
    ): Response<ResponseBody>

    /**
     * The Kotlin name marketingKindCode is sent as mktKindCd.
     */
    @GET("/v1/marketing/is-marketing-agreed")
    suspend fun isMarketingAgreed(
        @Query("mktKindCd") marketingKindCode: String,
    ): Response<ResponseBody>

    /**
     * The map's entries form the entire query string, and each Any value is sent through its
     * string form, e.g. true as true.
     */
    @GET("/appPush/regAppPush")
    fun registerAppPushAlarm(
        @QueryMap queryParams: HashMap<String,Any>
    ): Response<ResponseBody>

    @GET("/event/c/rest/prom/getEventApplyInfo")
    suspend fun getGetEventApplyInfoItems(
        @Query("promNo") promNo: String
    ): Response<ResponseBody>

    /**
     * entryEvent is requested with GET, so the only input the server receives from this call is
     * promNo in the query.
     */
    @GET("/event/c/rest/prom/entryEvent")
    suspend fun getApplyEventItems(
        @Query("promNo") promNo: String
    ): Response<ResponseBody>

    /**
     * The five calls from here on fetch fixed .json files and take no parameters. Their paths
     * start with a slash, so they ignore any path in the base URL.
     */
    @GET("/broadcastList.json")
    suspend fun getMockBroadcastList(): Response<ResponseBody>

    @GET("/broadcastList1.json")
    suspend fun getMockBroadcastList1(): Response<ResponseBody>

    @GET("/moduleList.json")
    suspend fun getMockHomeModuleListItems(): Response<ResponseBody>

    @GET("/mrec01.json")
    suspend fun getMockMREC01RecentItemList(): Response<ResponseBody>

    @GET("/mrec02.json")
    suspend fun getMockMREC02RecentItemList(): Response<ResponseBody>

    /* Purple Dot : START */

    // 계정 관련
    @GET("/purpledot/account/profile")
    suspend fun getProfileInfo(@Query("acctId") accountId: String?): Response<ResponseBody>

    /**
     * accountId and nextPageKey are dropped when null. The employee Boolean is always sent, while
     * the discount rate is optional.
     */
    @GET("/purpledot/account/contents")
    suspend fun getAccountContent(
        @Query("acctId") accountId: String?,
        @Query("key") nextPageKey: String?,
        @Query("isEmployee") employee: Boolean,
        @Query("employeeDiscountRate") discountRate: String?,
    ): Response<ResponseBody>

    @GET("/purpledot/follow/list")
    suspend fun getPurpleDotFollowingList(): Response<ResponseBody>

    /**
     * Both values are required; fllwYn carries whatever follow value the caller passes.
     */
    @GET("/purpledot/follow/save")
    suspend fun savePurpleDotFollowing(
        @Query("acctId") accountId: String,
        @Query("fllwYn") fllwYn: String
    ): Response<ResponseBody>

    // 동영상 관련
    @GET("/purpledot/item/list")
    suspend fun getPurpleDotRelatedItemList(
        @Query("contsId") contsId: String?,
        @Query("platformType") platformType: String?,
        @Query("isEmployee") isEmployee: Boolean? = null,
        @Query("employeeDiscountRate") employeeDiscountRate: String? = null,
    ): Response<ResponseBody>

    /**
     * nextKey and acctId are required. isInit defaults to false and, being non-null, is always
     * sent as isInit=false unless a caller passes true. The other optional values are dropped when
     * left null.
     */
    @GET("/purpledot/player/account")
    suspend fun getPurpleDotPlayerAccountContentList(
        @Query("key") nextKey: String,
        @Query("acctId") acctId: String,
        @Query("contsId") contsId: String? = null,
        @Query("platformType") platformType: String? = null,
        @Query("isEmployee") isEmployee: Boolean? = null,
        @Query("employeeDiscountRate") employeeDiscountRate: String? = null,
        @Query("isInit") isInit: Boolean = false,
    ): Response<ResponseBody>

    /**
     * Every parameter has a default, so a call with no arguments sends only isInit=false. The
     * Kotlin name isRecommend goes out as isRecom.
     */
    @GET("/purpledot/player/recommend")
    suspend fun getPurpleDotPlayerRecommendContentList(
        @Query("key") nextKey: String? = null,
        @Query("contsId") contsId: String? = null,
        @Query("platformType") platformType: String? = null,
        @Query("isEmployee") isEmployee: Boolean? = null,
        @Query("employeeDiscountRate") employeeDiscountRate: String? = null,
        @Query("isInit") isInit: Boolean = false,
        @Query("requiredList") requiredList: String? = null,
        @Query("isRecom") isRecommend: Boolean? = null,
    ): Response<ResponseBody>

    /**
     * Takes the same optional values as getPurpleDotPlayerAccountContentList but no acctId, so
     * nextKey is the only value a caller must supply.
     */
    @GET("/purpledot/player/saved")
    suspend fun getPurpleDotPlayerSavedContentList(
        @Query("key") nextKey: String,
        @Query("contsId") contsId: String? = null,
        @Query("platformType") platformType: String? = null,
        @Query("isEmployee") isEmployee: Boolean? = null,
        @Query("employeeDiscountRate") employeeDiscountRate: String? = null,
        @Query("isInit") isInit: Boolean = false,
    ): Response<ResponseBody>

    /**
     * The like goes through GET with both identifiers as query values, and a null identifier is
     * omitted.
     */
    @GET("/purpledot/player/like")
    suspend fun likePlayer(
        @Query("contsId") contsId: String?,
        @Query("platformType") platformType: String?
    ): Response<ResponseBody>

    // 저장 관련
    @GET("/purpledot/saved/list")
    suspend fun getPurpleDotBookmarkList(): Response<ResponseBody>

    /**
     * All three values are nullable. A null savedYn drops that key, leaving only the content and
     * platform identifiers.
     */
    @GET("/purpledot/saved/save")
    suspend fun savePurpleDotBookmark(
        @Query("contsId") contentId: String?,
        @Query("savedYn") savedYn: String?,
        @Query("platformType") platformType: String?
    ): Response<ResponseBody>

    // 푸시 관련
    @GET("/appPush/pushAplcList?aplcTpCd=purpledot")
    suspend fun getPurpleDotGroupBuyAlarmList(): Response<ResponseBody>

    // ONPICK
    @GET("/purpledot/onpick/v2")
    suspend fun getPurpleDotOnPickPage(): Response<ResponseBody>

    /**
     * type is required; the employee flag is always sent, and the discount rate is dropped when
     * null.
     */
    @GET("/purpledot/onpick/recommend")
    suspend fun getPurpleDotRecommend(
        @Query("type") type: String,
        @Query("isEmployee") employee: Boolean,
        @Query("employeeDiscountRate") discountRate: String?,
    ): Response<ResponseBody>

    @GET("/purpledot/onpick/contents")
    suspend fun getPurpleDotMainContent(
        @Query("key") nextKey: String?,
        @Query("isEmployee") employee: Boolean,
        @Query("employeeDiscountRate") discountRate: String?,
    ): Response<ResponseBody>

    /**
     * Unlike getTagRelatedContents, nextPageKey is non-null here, so the key parameter is always
     * present.
     */
    @GET("/purpledot/relation/todayPick")
    suspend fun getTodayPickRelatedContents(
        @Query("tag") tag: String,
        @Query("key") nextPageKey: String,
    ): Response<ResponseBody>

    // 팔로잉 관련
    @GET("/purpledot/following/savedContents")
    suspend fun getFollowingSavedContentList(
        @Query("key") pageKey: String?,
        @Query("isEmployee") employee: Boolean,
        @Query("employeeDiscountRate") discountRate: String?
    ): Response<ResponseBody>

    @GET("/purpledot/following")
    suspend fun getFollowingList(): Response<ResponseBody>

    /**
     * Both values are required here, including the discount rate that getFollowingSavedContentList
     * treats as optional.
     */
    @GET("/purpledot/following/recommend")
    suspend fun getFollowingRecommendList(
        @Query("isEmployee") employee: Boolean,
        @Query("employeeDiscountRate") discountRate: String
    ): Response<ResponseBody>

    /* Purple Dot : END */

    /* Schedule Date API : START */
    @GET("/schedule/date/list/alarm")
    suspend fun getScheduleDateAlarmList(
        @Query("broadType") broadType: String?,
        @Query("isPurchaseLive") isPurchaseLive: Boolean?,
        @Query("categoryList") categoryList: List<String>?,
        @Query("brandList") brandList: List<String>?,
        @Query("programList") programList: List<String>?,
        @Query("pmType") pmType: String?,
        @Query("includeOpnPreplnYn") includeOpnPreplnYn: String,
    ): Response<ResponseBody>

    /**
     * Each List<String> expands into repeated keys: categoryList = [A, B] gives
     * categoryList=A&categoryList=B, an empty list adds nothing, and null omits the key. Takes the
     * same parameters as getScheduleDateAlarmList, whose path differs only by the /alarm suffix.
     */
    @GET("/schedule/date/list")
    suspend fun getScheduleDateList(
        @Query("broadType") broadType: String?,
        @Query("isPurchaseLive") isPurchaseLive: Boolean?,
        @Query("categoryList") categoryList: List<String>?,
        @Query("brandList") brandList: List<String>?,
        @Query("programList") programList: List<String>?,
        @Query("pmType") pmType: String?,
        @Query("includeOpnPreplnYn") includeOpnPreplnYn: String
    ): Response<ResponseBody>
    /* Schedule Date API : END */

    /* Schedule API : START */
    @GET("/schedule/filter/list")
    suspend fun getScheduleFilterList(@Query("bdDt") bdDt: String?): Response<ResponseBody>

    /**
     * Takes thirteen parameters, and hmtabMenuId travels as menuId. employeeDiscountRate, appKind
     * and includeOpnPreplnYn are the required ones. The three lists expand into repeated keys, as
     * in getScheduleDateList.
     */
    @GET("/schedule/broadcast/list")
    suspend fun getSchedulePgmList(
        @Query("bdDt") bdDt: String?,
        @Query("broadType") broadType: String?,
        @Query("isPurchaseLive") isPurchaseLive: Boolean?,
        @Query("categoryList") categoryList: List<String>?,
        @Query("brandList") brandList: List<String>?,
        @Query("programList") programList: List<String>?,
        @Query("pmType") pmType: String?,
        @Query("employeeDiscountRate") employeeDiscountRate: String,
        @Query("isEmployee") isEmployee: Boolean?,
        @Query("menuId") hmtabMenuId: String?,
        @Query("appKind") appKind: String,
        @Query("appVersion") appVersion: String?,
        @Query("includeOpnPreplnYn") includeOpnPreplnYn: String,
    ): Response<ResponseBody>

    /**
     * Takes the same thirteen parameters as getSchedulePgmList; only the /alarm suffix of the path
     * differs.
     */
    @GET("/schedule/broadcast/list/alarm")
    suspend fun getSchedulePgmAlarmList(
        @Query("bdDt") bdDt: String?,
        @Query("broadType") broadType: String?,
        @Query("isPurchaseLive") isPurchaseLive: Boolean?,
        @Query("categoryList") categoryList: List<String>?,
        @Query("brandList") brandList: List<String>?,
        @Query("programList") programList: List<String>?,
        @Query("pmType") pmType: String?,
        @Query("employeeDiscountRate") employeeDiscountRate: String,
        @Query("isEmployee") isEmployee: Boolean?,
        @Query("menuId") hmtabMenuId: String?,
        @Query("appKind") appKind: String,
        @Query("appVersion") appVersion: String?,
        @Query("includeOpnPreplnYn") includeOpnPreplnYn: String,
    ): Response<ResponseBody>

    /**
     * Of the eleven parameters, only employeeDiscountRate and includeOpnPreplnYn are required; the
     * rest drop out when null.
     */
    @GET("/schedule/otherItem/list")
    suspend fun getScheduleOtherItemList(
        @Query("broadType") broadType: String?,
        @Query("bdDt") bdDt: String?,
        @Query("pgmCd") pgmCd: String?,
        @Query("brandCd") brandCd: String?,
        @Query("repBrandCd") repBrandCd: String?,
        @Query("employeeDiscountRate") employeeDiscountRate: String,
        @Query("isEmployee") isEmployee: Boolean?,
        @Query("pmType") pmType: String?,
        @Query("menuId") hmtabMenuId: String?,
        @Query("bdTm") bdTm: String?,
        @Query("includeOpnPreplnYn") includeOpnPreplnYn: String,
    ): Response<ResponseBody>

    /**
     * All five values are required Strings, and the employee flag goes out as employeeYn rather
     * than a Boolean isEmployee.
     */
    @GET("/search-api/recommend/schedule/popular-preview-pgm")
    suspend fun getSchedulePopularRecommendList(
        @Query("employeeDiscountRate") employeeDiscountRate: String,
        @Query("employeeYn") employeeYn: String,
        @Query("appKind") appKind: String,
        @Query("appVersion") appVersion: String,
        @Query("apiVersion") apiVersion: String,
    ): Response<ResponseBody>

    /**
     * itemCds expands into one key per code, e.g. [1001, 1002] gives itemCds=1001&itemCds=1002.
     * The other five values match getSchedulePopularRecommendList.
     */
    @GET("/search-api/recommend/schedule/category-related-pgm")
    suspend fun getScheduleRelatedRecommendList(
        @Query("itemCds") itemCds: List<String>?,
        @Query("employeeDiscountRate") employeeDiscountRate: String,
        @Query("employeeYn") employeeYn: String,
        @Query("appKind") appKind: String,
        @Query("appVersion") appVersion: String,
        @Query("apiVersion") apiVersion: String,
    ): Response<ResponseBody>


    /* Schedule API : END */

    /* 햄버거 메뉴 관련 - START */
    @GET("/hmb/brandList")
    suspend fun getHamburgerMenuBrandList(
        @Query("pmType") pmType: String,
    ): Response<ResponseBody>

    /**
     * preview and searchDay are omitted when null, leaving only pmType.
     */
    @GET("/hmb/main")
    suspend fun getHamburgerMenuMain(
        @Query("pmType") pmType: String,
        @Query("preview") preview: String?,
        @Query("searchDay") searchDay: String?,
    ): Response<ResponseBody>

    /**
     * keyword is percent-encoded as a query value, so spaces and non-ASCII search text arrive as
     * one intact value.
     */
    @GET("/hmb/search/brand")
    suspend fun getHamburgerMenuSearchBrandList(
        @Query("pmType") pmType: String,
        @Query("keyword") keyword: String,
    ): Response<ResponseBody>
    /* 햄버거 메뉴 관련 - END */

    /* Benefit, My Card Make - START */
    @GET("/v1/benefit/cust/vip-lounge-benefit-info")
    suspend fun getUserBenefit(): Response<ResponseBody>

    @Multipart
    @POST("/c/rest/order/present/imageUpload")
    suspend fun uploadMyCardMakeCropImage(
        @Part("tempOrderNo") tempOrderNo: RequestBody,
        @Part("custNo") custNo: RequestBody,
        @Part file: MultipartBody.Part,
    ): Response<ResponseBody>

    /**
     * The map becomes the request body through the Retrofit instance's converter, and that
     * converter decides how null values are written.
     */
    @POST("/c/rest/coupon/issueRecomItemDownloadCoupon")
    suspend fun requestDownloadCoupon(
        @Body body: HashMap<String, Any?>,
    ): Response<ResponseBody>


    /**
     * A POST with no body parameter; Retrofit sends it with an empty body.
     */
    @POST("/v1/benefit/cust/download")
    suspend fun downloadUserBenefit(): Response<ResponseBody>
    /* Benefit, My Card Make - END */

    // 서버타임 동기화 API

    @GET("/time/server-time")
    suspend fun getTimeStamp(): Response<ResponseBody>

    @GET("/purpledot/onpick/newdot")
    suspend fun getOnPickNewDot(): Response<ResponseBody>

    @GET("/purpledot/fnb/newdot")
    suspend fun getFnbNewDot(): Response<ResponseBody>

    @GET("/purpledot/fnb/stmt")
    suspend fun getFnbTexts(): Response<ResponseBody>

    // 마케팅 수신 동의 정보 저장 API
    @POST("/v1/marketing/save-marketing-info")
    suspend fun saveMarketingInfo(
        @Body body: Map<String, String>,
    ): Response<ResponseBody>

    /**
     * The map's entries make up the entire query string; each Any value is sent through its string
     * form and must be non-null.
     */
    @GET("/tvVod/player")
    suspend fun getTvVod(
        @QueryMap queryParams: HashMap<String, Any>
    ):Response<ResponseBody>
}

/*
 * Declares the HTTP endpoints the app calls as one Retrofit interface, plus two static factories
 * that build an implementation of it for a given server address. A caller picks a base URL, calls
 * api(...) and then calls an endpoint method. Each endpoint returns either an RxJava 1 Observable,
 * which sends its request when subscribed, or a Retrofit Call, which sends it when executed or
 * enqueued. Several paths are declared more than once with different response classes, so
 * different screens can read the same JSON into their own models. Every result is wrapped in
 * Response, so the HTTP status and headers stay visible to the caller.
 */
package com.velbenor.cjmall.common.network;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import com.velbenor.cjmall.alarm.entity.PushAlarmEntity;
import com.velbenor.cjmall.appInfo.model.AppInfoData;
import com.velbenor.cjmall.brand.common.data.BrandEntities;
import com.velbenor.cjmall.brand.dmbr02.DMBR02Model;
import com.velbenor.cjmall.common.model.ImageUploadResponseModel;
import com.velbenor.cjmall.data.popup.dto.PopupListDto;
import com.velbenor.cjmall.deal.dm0032f.data.PushEntities;
import com.velbenor.cjmall.fido.EncryptCustIDModel;
import com.velbenor.cjmall.init.model.SplashImageItem;
import com.velbenor.cjmall.login.model.LoginStatusItemData;
import com.velbenor.cjmall.login.model.LogoutItemData;
import com.velbenor.cjmall.login.model.LogoutRemoveCookieItemData;
import com.velbenor.cjmall.main.model.CartCountItem;
import com.velbenor.cjmall.media.feed.shorts.data.FeedShortsModel;
import com.velbenor.cjmall.mlc.common.model.CertificationEventEntryModel;
import com.velbenor.cjmall.mlc.common.model.EventEntryModel;
import com.velbenor.cjmall.mlc.common.model.EventModel;
import com.velbenor.cjmall.mlc.common.model.MLCBenefitModel;
import com.velbenor.cjmall.mlc.common.model.MLCShowHostClipModel;
import com.velbenor.cjmall.mlc.common.model.MobileLiveBenefitModel;
import com.velbenor.cjmall.mlc.common.model.MobileLiveInfo;
import com.velbenor.cjmall.mlc.common.model.NickNameModel;
import com.velbenor.cjmall.mlc.presentation.component.chatview.chattingList.model.MLCChattingMsgModel;
import com.velbenor.cjmall.mlc.presentation.component.dialog.faq.model.MLCFAQModel;
import com.velbenor.cjmall.module.model.CardNotifierModel;
import com.velbenor.cjmall.module.model.drop.StockModel;
import com.velbenor.cjmall.module.model.ranking.RankingProductApiData;
import com.velbenor.cjmall.module.model.swipe.SwipeProductSortingPagingModelB;
import com.velbenor.cjmall.liveshowtab.common.model.LiveShowBroadcastListModel;
import com.velbenor.cjmall.module.model.tv.TvBroadcastingModel;
import com.velbenor.cjmall.module.model.tv.TvBuyRefreshModel;
import com.velbenor.cjmall.module.model.vod.CommonRelatedItemModel;
import com.velbenor.cjmall.module.model.vod.LikeCheckModel;
import com.velbenor.cjmall.module.model.vod.LikeModel;
import com.velbenor.cjmall.remoteconfig.model.RemoteConfigData;
import com.velbenor.cjmall.schedule.model.BroadcastScheduleNotificationModel;
import com.velbenor.cjmall.search.auto.model.SearchAutoCompleteDataSet;
import com.velbenor.cjmall.search.main.model.SearchRedirectData;
import com.velbenor.cjmall.voddetail.model.RelatedVodModel;
import com.velbenor.cjmall.voddetail.model.VodDetailBaseModel;
import com.velbenor.cjmall.voddetail.model.VodDetailModel;
import com.velbenor.common.lib.network.BaseApiService;
import com.velbenor.common.model.BaseModel;
import com.velbenor.common.model.CommonModel;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonObject;

import retrofit2.Response;
import retrofit2.Call;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Body;

import rx.Observable;

/**
 * Holds no state of its own. It only forwards to the retrofit(...) helper it inherits, which turns
 * ApiListInterface into a working client for one server URL.
 */
public class ApiListService extends BaseApiService {

    public interface ApiListInterface {

        @FormUrlEncoded
        @POST("/collect")
        Observable<Response<ResponseBody>> sendGA(@FieldMap HashMap<String, String> body);

        /**
         * The path "/" replaces the base URL's path with the host root, so only the query string
         * carries the data. For example, the map {"a":"1","b":"2"} gives GET /?a=1&b=2, with the
         * pairs in the map's iteration order. That order is not fixed for a HashMap. A null map
         * value makes Retrofit throw IllegalArgumentException.
         */
        @GET("/")
        Observable<Response<ResponseBody>> sendNewLog(@QueryMap HashMap<String, String> params);

        /**
         * FIDO 인증 정보 전송
         */
        @FormUrlEncoded
        @POST("/c/rest/account/fido/updateFIDOAuthenticationInfo")
        Observable<Response<ResponseBody>> sendFIDOAuthenticationInfo(@FieldMap HashMap<String, String> body);

        /**
         * Values are typed Object, and each one is sent as its toString() text. For example, an
         * Integer 10 is sent as "10". The raw body is returned unparsed, so the caller decodes it
         * and must close it.
         */
        @GET("/search-web/search/cjmall/trend/keyword.json")
        Observable<Response<ResponseBody>> getHotSearches(@QueryMap HashMap<String, Object> body);

        /**
         * Unlike getHotSearches, this call is read straight into SearchAutoCompleteDataSet by the
         * Retrofit converter. The option keys become query parameter names exactly as given.
         */
        @GET("/search-web/search/cjmall/autocomplete/keyword.json")
        Observable<Response<SearchAutoCompleteDataSet>> getAutoCompleteKeyword(@QueryMap Map<String, String> options);

        /**
         * 메인 전체리스트
         */
        @GET("/c/rest/module/newContList?isApp=true&appos=android")
        Observable<Response<ResponseBody>> mainContentsItem(@QueryMap HashMap<String, Object> body);

        /**
         * Returns a plain Call, not an Observable. Nothing is sent until execute() or enqueue() is
         * called, and a single Call instance runs only once, so a second run throws
         * IllegalStateException and needs clone() instead.
         */
        @GET("/popup/main/list")
        Call<PopupListDto> mainPopup(@QueryMap HashMap<String, Object> body);

        /**
         * Same Call contract as mainPopup and the same response class, so PopupListDto must fit
         * both endpoints' JSON. Only the path differs.
         */
        @GET("/popup/main/custTrgtList")
        Call<PopupListDto> mainPopupWhenLogin(@QueryMap HashMap<String, Object> body);

        /**
         * Same Call contract and PopupListDto result as the other popup list calls, so all four
         * share one response shape.
         */
        @GET("/popup/floating/list")
        Call<PopupListDto> floatingPopup(@QueryMap HashMap<String, Object> body);

        /**
         * Last of the four popup list calls, each returning a one-shot Call of PopupListDto. The
         * response has to match the same fields as the others.
         */
        @GET("/popup/app/list")
        Call<PopupListDto> appExitPopup(@QueryMap HashMap<String, Object> body);

        /**
         * The dpCateContId value fills a single path segment and is percent-encoded, so a "/"
         * inside it becomes %2F instead of adding a segment. A null value makes Retrofit throw
         * IllegalArgumentException.
         */
        @GET("/c/rest/module/contList/DM0011/uprDpContId/{dpCateContId}")
        Observable<Response<SwipeProductSortingPagingModelB>> getSubListDM0011B(@Path("dpCateContId") String dpCateContId, @QueryMap HashMap<String, Object> body);

        /**
         * 라이브카트(올리브 마켓) 전문관
         */
        @GET("/c/rest/module/contList/DM0044/{dpCateModuleId}")
        Observable<Response<ResponseBody>> oliveMarketItem(@Path("dpCateModuleId") String dpCateModuleId, @QueryMap HashMap<String, Object> body);

        /**
         * 뉴스타일링전문관
         */
        @GET("/c/rest/module/contList/DM0055/{dpCateModuleId}")
        Observable<Response<ResponseBody>> newStylingModuleItem(@Path("dpCateModuleId") String dpCateModuleId, @QueryMap HashMap<String, Object> body);

        /**
         * 뉴스타일링 > 현재 인기템 리스트
         */
        @GET("/c/rest/module/contList/DM0048/{dpCateModuleId}")
        Observable<Response<ResponseBody>> stylingModuleItem(@Path("dpCateModuleId") String dpCateModuleId, @QueryMap HashMap<String, Object> body);

        /**
         * 홈_TV쇼핑 메뉴
         */
        @GET("/c/rest/tv/tvLivePlus?isMobile=true")
        Observable<Response<TvBroadcastingModel>> tvShoppingItem(@QueryMap HashMap<String, Object> body);

        /**
         * 홈_TV쇼핑 - 새로고침
         */
        @GET("/c/rest/tv/tvNowShopping?isMobile=true")
        Observable<Response<TvBuyRefreshModel>> tvBuyModuleRefresh(@QueryMap HashMap<String, Object> body);

        /**
         * 쇼핑multi 장바구니, 최근본상품
         */
        @GET("/m/rest/composite/cartcount,recentview")
        Observable<Response<ResponseBody>> getBaseCompositeItem(@Query("limit") int limit);

        /**
         * 장바구니
         */
        @GET("/m/rest/composite/cartcount")
        Observable<Response<CartCountItem>> getCartCountItem();

        /**
         * 뉴 Display 컴포넌트
         */
        @GET("/c/rest/gnb/contents/m?appKind=android")
        Observable<Response<ResponseBody>> getDisplayCompositeItemCustomDate(@QueryMap HashMap<String, Object> body);

        /**
         * 홈메뉴 ALL
         */
        @GET("/gnb/v4/homeMenuList?isNewHomeTab=true&pmType=m&appKind=android")
        Observable<Response<ResponseBody>> getHomeMenuItem(@QueryMap HashMap<String, Object> body);

        /**
         * 입점사 인기 태그
         */
        @GET("/c/rest/recommend/v2/brandFlag")
        Observable<Response<BrandEntities.BrandPersonalFlagModel>> getBrandPersonalFlagList(@Query("repBrandCds") String repBrandCds);

        /**
         * 입점사 추천
         */
        @GET("/c/rest/recommend/v2/brandList")
        Observable<Response<DMBR02Model.PersonalRecommendedBrandModel>> getPersonalRecommendedBrandList(@QueryMap HashMap<String, Object> body);

        /**
         * 입점사 관심 리스트
         */
        @GET("/c/rest/my/zzim/v1/zzimCheckList/brand")
        Observable<Response<BrandEntities.BrandZzimListModel>> getBrandZzimList();

        /**
         * 입점사 찜 설정
         */
        @GET("/c/rest/my/zzim/v1/zzimSave/brand/{repBrandCd}")
        Observable<Response<ResponseBody>> saveBrandZzim(@Path("repBrandCd") String repBrandCd);

        /**
         * 입점사 찜 해제
         */
        @GET("/c/rest/my/zzim/v1/zzimDelete/brand/{repBrandCd}")
        Observable<Response<ResponseBody>> deleteBrandZzim(@Path("repBrandCd") String repBrandCd);

        /**
         * Takes no arguments, so the request carries only the fixed path and whatever the HTTP
         * client adds on its own. The raw ResponseBody is left for the caller to parse and close.
         */
        @GET("/c/rest/my/check/v1/checkInfo")
        Observable<Response<ResponseBody>> cashingMyData();

        /**
         * 방송알림 설정 List
         */
        @GET("c/rest/broadcastNotifier/list")
        Observable<Response<BroadcastScheduleNotificationModel>> broadcastScheduleNotificationList(@QueryMap HashMap<String, Object> body);

        /**
         * 방송알림 설정 List
         */
        @GET("c/rest/broadcastNotifier/list")
        Observable<Response<ResponseBody>> broadcastNotificationListString(@QueryMap HashMap<String, Object> body);


        /**
         * 방송알림 설정 삭제
         */
        @HTTP(method = "DELETE", path = "c/rest/broadcastNotifier/delete", hasBody = true)
        Observable<Response<ResponseBody>> broadcastScheduleNotificationDelete(@Body HashMap<String, Object> body);

        /**
         * 방송알림 설정 체크
         */
        @GET("c/rest/broadcastNotifier/one")
        Observable<Response<ResponseBody>> broadcastScheduleCheckNotification(@Query("itemCode") String itemCode);

        /**
         * 방송알림 SMS 수신동의 여부 체크
         */
        @GET("c/rest/broadcastNotifier/customerMarketingAgreement")
        Observable<Response<ResponseBody>> broadcastScheduleMarketingAgreement();

        /**
         * 방송알림 SMS 수신동의 추가 팝업
         */
        @PUT("c/rest/broadcastNotifier/modifySmsAgreement")
        Observable<Response<ResponseBody>> broadcastScheduleModifySmsAgreement(@Body JsonObject body);

        /**
         * 마이컨텐츠 푸시알람 사용자 수집 여부 조회
         */
        @GET("/c/rest/appPush/regAppPush")
        Observable<Response<ResponseBody>> registerPushAlarm(@QueryMap HashMap<String, Object> body);

        /**
         * 마이컨텐츠 푸시알람 리스트 조회
         */
        @GET("/appPush/pushAplcList")
        Observable<Response<PushAlarmEntity.PushAlarmListEntity>> getPushAlarmList(@QueryMap HashMap<String, Object> body);

        /**
         * 마이컨텐츠 푸시알람 조회
         */
        @GET("/c/rest/appPush/getRegInfo")
        Observable<Response<ResponseBody>> getPushAlarmRegisterInfo(@QueryMap HashMap<String, Object> body);

        /**
         * 마이컨텐츠 푸시알람 목록 조회
         */
        @GET("/c/rest/appPush/getRegList")
        Observable<Response<PushEntities.RegisteredPushEntity>> getPushAlarmRegisterInfoList(@QueryMap HashMap<String, Object> body);


        /**
         * 마이컨텐츠 푸시알람 등록/수정
         */
        @GET("/appPush/regAppPush")
        Observable<Response<ResponseBody>> registerAppPushAlarm(@QueryMap HashMap<String, Object> body);

        /**
         * 타임어택/쪽지이벤트 발송
         * @param timeType 타임타입(T01-타임어택, T02-쪽지이벤트)
         */
        @GET("/event/eventType/c/rest/eventPushInfo")
        Observable<Response<ResponseBody>> getPushEventData(@Query("timeType") String timeType);

        /**
         * 타임어택/쪽지이벤트 발송 조회
         */
        @GET("/event/eventType/c/rest/eventPush")
        Observable<Response<ResponseBody>> sendPushEvent(@QueryMap HashMap<String, Object> body);

        /**
         * 리얼타임 랭킹
         */
        @GET("c/rest/rank/realtime/list")
        Observable<Response<RankingProductApiData>> getRankRealTimeProductList(@QueryMap HashMap<String, Object> body);

        /**
         * 키워드 검색 랭킹
         */
        @GET("c/rest/rank/search/list")
        Observable<Response<RankingProductApiData>> getRankSearchProductList(@QueryMap HashMap<String, Object> body);

        /**
         * 방송 예정 쇼핑
         */
        @GET("/c/rest/broadcastNotifier/one")
        Observable<Response<ResponseBody>> getPGMStatus(@QueryMap HashMap<String, String> body);

        /**
         * 푸시알림 복수 등록
         */
        @POST("/c/rest/broadcastNotifier/register")
        Observable<Response<ResponseBody>> registPGMAlarm(@Body HashMap<String, Object> body);

        /**
         * 푸시알림 복수 삭제
         */
        @HTTP(method = "DELETE", path = "/c/rest/broadcastNotifier/delete", hasBody = true)
        Observable<Response<ResponseBody>> deletePGMAlarm(@Body HashMap<String, Object> body);

        /**
         * 랭킹 리스트
         */
        @GET("/c/rest/rank/list")
        Observable<Response<RankingProductApiData>> getRankProductList(@QueryMap HashMap<String, Object> body);

        /**
         * 랭킹 리스트V2
         */
        @GET("c/rest/rank/v2/list")
        Observable<Response<RankingProductApiData>> getRankProductListV2(@QueryMap HashMap<String, Object> body);

        /**
         * 랭킹 브랜드 리스트
         */
        @GET("/c/rest/brandPriority/brandList")
        Observable<Response<BrandEntities.RankingBrandModel>> getRankingBrandList(@QueryMap HashMap<String, Object> body);

        /**
         * 이벤트 랭킹 리스트
         */
        @GET("/c/rest/rank/direct/list")
        Observable<Response<RankingProductApiData>> getRankProductForEventList(@QueryMap HashMap<String, Object> body);

        /**
         * [LIVE] 딜,딜/원더딜 재고 조회(상품정보조회)
         */
        @GET("/c/rest/stock/v2/itemStock")
        Observable<Response<CommonModel<StockModel>>> getItemStock(@QueryMap HashMap<String, Object> body);

        /**
         * 최근본 상품
         */
        @GET("/c/rest/recommend/list")
        Observable<Response<RankingProductApiData>> getRecentProductList(@QueryMap HashMap<String, Object> body);

        /**
         * 최근본 상품 V2
         */
        @GET("/c/rest/recommend/v2/list")
        Observable<Response<RankingProductApiData>> getRecentProductListV2(@QueryMap HashMap<String, Object> body);

        /**
         * 추천 상품
         */
        @GET("/c/rest/recommend/list")
        Observable<Response<RankingProductApiData>> getInterestProductList(@QueryMap HashMap<String, Object> body);

        /**
         * 추천 상품 V2
         */
        @GET("/c/rest/recommend/v2/list")
        Observable<Response<RankingProductApiData>> getInterestProductListV2(@QueryMap HashMap<String, Object> body);

        /**
         * 앱 푸시 스플래시 다운로드 조회
         */
        @GET("/c/rest/splashImage/getSplashImage")
        Observable<Response<SplashImageItem>> getDownloadSplashImage(@QueryMap HashMap<String, Object> body);

        /**
         * Shares its path template and timeStamp parameter with remoteConfigData, differing only
         * in the class the JSON is read into. The urlParam value is encoded into one segment. A
         * new timeStamp value changes the full URL, so a cache keyed by URL holds a separate entry
         * for each value.
         */
        @GET("/public/confirm/contents/app/{path}")
        Observable<Response<AppInfoData>> appInfoData(@Path("path") String urlParam,
                                          @Query("timeStamp") String timeStampParam);

        /**
         * 카드 알림
         */
        @GET("/c/rest/cardNotifier/list")
        Observable<Response<CardNotifierModel>> getCardNotifier();

        /**
         * FIDO 서비스 암호화 코드 조회
         */
        @GET("/c/rest/account/getEncryptedCustomerNo")
        Observable<Response<EncryptCustIDModel>> getEncryptCustID();

        /**
         * 마이 컨텐츠 - 최근 본 상품
         *
         * @param contentId 아이템 코드
         */
        @FormUrlEncoded
        @POST("/c/rest/myzone/recentviewSave")
        Observable<Response<ResponseBody>> saveRecentViewItem(@Field("contentId") String contentId,
                                                  @Field("contentType") String contentType
                                                  );

        /**
         * 쇼츠 피드 리스트
         */
        @GET("/shorts/v2/list")
        Observable<Response<FeedShortsModel.ShortsDTO>> getFeedShortsList(@Query("shortsId") String shortsId,
                                                              @Query("isRecom") Boolean isRecom,
                                                              @Query("ctgId") String ctgId,
                                                              @Query("isEmployee") boolean isEmp,
                                                              @Query("employeeDiscountRate") String employeeDiscountRate,
                                                              @Query("requiredList") String requiredList,
                                                              @Query("clickShortsId") String clickShortsId,
                                                              @Query("groupSeq") String groupSeq);

        /**
         * 관련상품 리스트
         */
        @GET("/shorts/relation/itemList")
        Observable<Response<FeedShortsModel.RelatedProductListDTO>> getFeedRelatedProductList(@Query("itemCd") String itemCode,
                                                                                 @Query("isEmployee") boolean isEmployee,
                                                                                 @Query("employeeDiscountRate") String employeeDiscountRate);

        /**
         * 쇼츠 피드 하트 클릭
         */
        @GET("/c/rest/shorts/v1/like/add")
        Observable<Response<ResponseBody>> addFeedShortsLike(@Query("shortsId") String shortsId);

        /**
         * Same endpoint template as appInfoData, read into RemoteConfigData instead. Retrofit
         * builds each method separately, so the two never share a parsed result even for identical
         * arguments.
         */
        @GET("/public/confirm/contents/app/{path}")
        Observable<Response<RemoteConfigData>> remoteConfigData(@Path("path") String packagenameParam,
                                                    @Query("timeStamp") String timeStampParam);

        /**
         * 쇼핑라이브 메인 가져오기
         */
        @GET("/external/public/api/liveDetail/v3/main/{bdCd}")
        Observable<Response<MobileLiveInfo>> getMLCMobileLiveMain(@Path("bdCd")String broadCast,
                                                      @Query("isEmp") String isEmployee,
                                                      @Query("employeeDiscountRate") String employeeDiscountRate,
                                                      @Query("includeOpnPreplnYn") String includeOpnPreplnYn);

        /**
         * 1페이지 새로고침용
         */
        @GET("/external/public/api/liveDetail/v3/refresh/{bdCd}")
        Observable<Response<MobileLiveInfo>> getMLCRefreshMobileLiveMain(@Path("bdCd")String broadCast,
                                                             @Query("isEmp") String isEmployee,
                                                             @Query("employeeDiscountRate") String employeeDiscountRate,
                                                             @Query("hasItem") boolean hasItem,
                                                             @Query("includeOpnPreplnYn") String includeOpnPreplnYn);


        /**
         * 쇼핑라이브 FAQ 리스트 가져오기
         */
        @GET("/external/public/api/liveDetail/faqList/{bdCd}")
        Observable<Response<MLCFAQModel>> getMLCFAQList(@Path("bdCd") String broadCast);

        /**
         * 쇼핑라이브 라이브 벤트 정보
         */
        @GET("/external/public/api/liveDetail/v2/benefit/{bdCd}")
        Observable<Response<MLCBenefitModel>> getMLCBenefit(@Path("bdCd") String bdCd);

        /**
         * 쇼핑라이브 혜택
         */
        @GET("/external/public/api/liveDetail/benefitList/{bdCd}")
        Observable<Response<MobileLiveBenefitModel>> getMLCBenefitList(@Path("bdCd") String broadCast);

        /**
         * File 이미지 Upload
         */
        @Multipart
        @POST("/m/packetdata/{path}")
        Observable<Response<ImageUploadResponseModel>> productUploadImage(@Path("path") String broadCast,
                                                              @PartMap Map<String, RequestBody> param,
                                                              @Part MultipartBody.Part file);

        @Multipart
        @POST("/c/rest/fileUploadRestController/imgUpload")
        Observable<Response<ResponseBody>> displayUploadImage(@PartMap Map<String, RequestBody> param,
                                                  @Part MultipartBody.Part file);

        /**
         * 쇼핑라이브 Q&A 확인
         */
        @GET("/api/chime/myquestion/check")
        Observable<Response<ResponseBody>> getMLCQnACheck(@Query("bdCd") String broadCast,
                                              @Query("custNo") String custNo);

        /**
         * 쇼핑라이브 Q&A 리스트 가져오기
         */
        @GET("/api/chime/myquestion/list")
        Observable<Response<MLCFAQModel>> getMLCQnAList(@Query("bdCd") String broadCast,
                                            @Query("custNo") String custNo);

        /**
         * QnA 서버 전송
         */
        @POST("/api/chime/myquestion/update")
        Observable<Response<ResponseBody>> updateMLCQnAList(@Body() HashMap<String, Object> param);

        /**
         * 개인정보제공동의 라이브 대상자 조회
         */
        @GET("/c/rest/newmobilelive/eventEntry")
        Observable<Response<CertificationEventEntryModel>> requestMlcCertificationEventEntry(@Query("eventSeq") String eventSeq,
                                                                                 @Query("eventTpCd") String eventTpCd,
                                                                                 @Query("bdCd") String broadCast,
                                                                                 @Query("custNickname") String nickName,
                                                                                 @Query("custTelS3No")String telS3No);

        /**
         * The map is serialized by the Retrofit instance's converter into the JSON request body.
         * Keys and values therefore reach the server exactly as the converter writes them. An
         * overload with the same name further down instead sends a GET with query parameters.
         */
        @POST("/api/event/entry/send")
        Observable<Response<EventModel>> requestMLCEventEntry(@Body() HashMap<String, Object> param);

        /**
         * 기프티콘 당첨자 조회
         */
        @GET("/api/event/prize/list")
        Observable<Response<EventEntryModel>> requestMLCEventPrizeEntry(@Query("bdCd")String broadCast,
                                                            @Query("svcCd")String svcCd,
                                                            @Query("eventSeq")String eventSeq,
                                                            @Query("prizeSeq")String prizeSeq);


        /**
         * 상세 좋아요 클릭 수 전송
         */
        @POST("external/public/api/liveDetail/v2/like/{bdCd}")
        Observable<Response<BaseModel>> requestMLCDetailLikeCount(@Path("bdCd") String broadCast);

        /**
         * 닉네임 변경
         */
        @FormUrlEncoded
        @POST("/v1/user/account/nickName")
        Observable<Response<NickNameModel>> updateMLCNickName(@Field("ncnmNm") String nickName);

        /**
         * 기존 닉네임 조회
         */
        @GET("/v1/user/account/nickName")
        Observable<Response<NickNameModel>> loadMLCNickName();

        /**
         * A plain GET with no arguments, whose result is read into LogoutRemoveCookieItemData. It
         * is declared separately from logout(), so the two requests are sent independently.
         */
        @GET("/v1/logout/deleteRequiredCookies")
        Observable<Response<LogoutRemoveCookieItemData>> manualRemoveCookie();

        /**
         * GET with no parameters. Whether the session ends is decided by the server's reply in
         * LogoutItemData, so the caller must read that and the status, not just the completion of
         * the Observable.
         */
        @GET("/v1/logout/app")
        Observable<Response<LogoutItemData>> logout();

        /**
         * The fixed query requireFullName=true is written into the path string, so every call
         * sends it and no argument can change it.
         */
        @GET("/v1/login/information?requireFullName=true")
        Observable<Response<LoginStatusItemData>> loginCheck();

        /**
         * 쇼핑라이브 채팅 초기화
         */
        @POST("/api/chime/session/init")
        Observable<Response<MLCChattingMsgModel.MLCChattingInitModel>> getMLCChattingConnectionInfo(@Body() HashMap<String, Object> param);

        /**
         * 쇼핑라이브 채팅 관련 정보 가져오기
         */
        @GET("/api/chime/v3/message/list")
        Observable<Response<MLCChattingMsgModel.MLCChattingListModel>> getMLCChattingList(@Query("bdCd") String param,
                                                                              @Query("pagingYn") Boolean loadMore,
                                                                              @Query("isDesc") Boolean isDesc,
                                                                              @Query("pk") String pk,
                                                                              @Query("sk") String sk);


        /**
         * 쇼핑라이브 채팅 전송
         */
        @POST("/api/chime/message/send")
        Observable<Response<MLCChattingMsgModel.MLCChattingSendModel>> sendMLCChattingMessage(@Body() HashMap<String, Object> body);


        /**
         * dummy 데이타
         */
        @GET("/dm0044b.json")
        Observable<Response<ResponseBody>> test();

        /**
         * 좋아요 할때 체크
         */
        @Deprecated
        @GET("/c/rest/vod/v0.0.1/searchMyVodHit")
        Observable<Response<LikeCheckModel>> getSearchMyVodHit(@QueryMap HashMap<String, String> aParams);

        /**
         * POST twin of the deprecated GET above on the same path. The same kind of map is sent as
         * form-encoded body fields instead of query parameters, and it also throws on a null
         * value.
         */
        @FormUrlEncoded
        @POST("/c/rest/vod/v0.0.1/searchMyVodHit")
        Observable<Response<LikeCheckModel>> postSearchMyVodHit(@FieldMap HashMap<String, String> aParams);

        /**
         * Combines a path segment with form fields. For example, postVodHit("123", {"k":"v"})
         * sends POST /c/rest/vod/v0.0.1/123/vodHit with body k=v. The aMuid value is encoded so it
         * stays within the {vmId} segment.
         */
        @FormUrlEncoded
        @POST("/c/rest/vod/v0.0.1/{vmId}/vodHit")
        Observable<Response<LikeModel>> postVodHit(@Path("vmId") String aMuid, @FieldMap HashMap<String, String> aParams);

        /**
         * VOD 의 영상 정보 및 연관정보
         */
        @GET("/c/rest/vod/v0.0.1/{vmId}")
        Observable<Response<VodDetailBaseModel<VodDetailModel>>> getVodDetailInfo(@Path("vmId") String aMuid, @QueryMap HashMap<String, String> aParams);

        /**
         * Uses the same {vmId} prefix as getVodDetailInfo and the same VodDetailBaseModel wrapper,
         * with RelatedVodModel in place of VodDetailModel. Query map values are plain Strings.
         */
        @GET("/c/rest/vod/v0.0.1/{vmId}/relationVodList")
        Observable<Response<VodDetailBaseModel<RelatedVodModel>>> getRelatedVodList(@Path("vmId") String aMuid, @QueryMap HashMap<String, String> aParams);

        /**
         * Third call under the same vmId prefix, read into CommonRelatedItemModel instead of the
         * VodDetailBaseModel wrapper used by the two before it.
         */
        @GET("/c/rest/vod/v0.0.1/{vmId}/relationItemList")
        Observable<Response<CommonRelatedItemModel>> getRelationItemList(@Path("vmId") String aMuid, @QueryMap HashMap<String, String> aParams);

        /**
         * 뉴스타일링, 라이브카트 전문관 검색어 정보 요청
         */
        @GET("/c/rest/search/getSearchRedirect")
        Observable<Response<SearchRedirectData>> getSearchRedirectUrl(@QueryMap HashMap<String, String> aParams);

        /**
         * 뉴스타일링 > 코멘트 클릭 : 코멘트 영상 정보
         */
        @GET("/external/public/api/liveDetail/clipList/{bdCd}")
        Observable<Response<MLCShowHostClipModel>> getShowHostCommentClip(@Path("bdCd")String bdCd, @Query("itemCd") String aItemCode);

        /**
         * Live-show broadcast list (MLC host), the list the home's MBRD02 module reads.
         */
        @GET("/mlc/v3/liveShowList")
        Observable<Response<LiveShowBroadcastListModel>> liveShowList(@QueryMap HashMap<String, Object> option);

        // Full live-show calendar, the call MBRD07 makes as ApiService.getMBRD07ACalenderList.
        @GET("/mlc/calendar/all")
        Observable<Response<com.velbenor.cjmall.liveshowtab.calendar.model.LiveShowCalendarDetailModel>> getLiveShowTabCalendarAll(@Query("searchDay") String searchDay, @Query("svcCd") String svcCd, @Query("isEmployee") boolean isEmployee);

        // Simple live-show calendar, the call MBRD07 makes as ApiService.getMBRD07ACalenderSimpleList.
        @GET("/mlc/v2/calendar/simple")
        Observable<Response<com.velbenor.cjmall.liveshowtab.calendar.model.LiveShowCalendarDetailModel>> getLiveShowTabCalendar(@Query("searchDay") String searchDay, @Query("svcCd") String svcCd, @Query("isEmployee") boolean isEmployee);

        // Shopping history screen (RecentViewActivity): the recent items, as the web pages read them.
        @GET("/m/rest/myzone/recentview")
        Observable<Response<ResponseBody>> getRecentViewItem(@Query("type") String type);

        // The shopping history's item codes and adding an item to it (RecentViewActivity); paths are stand-ins, the real ones are not in the tree.
        @GET("/m/rest/myzone/shoppingHistory")
        Observable<Response<ResponseBody>> getShoppingHistory();

        @FormUrlEncoded
        @POST("/m/rest/myzone/shoppingHistorySave")
        Observable<Response<ResponseBody>> saveShoppingHistory(@Field("itemCode") String itemCode);

        // Order counts of the left menu header (LeftMenuNoticeView); path is a stand-in, the real one is not in the tree.
        @GET("/c/rest/my/order/v1/orderCount")
        Observable<Response<com.velbenor.cjmall.leftmenu.model.ContainerLeftMenuNoticeModel>> getOrderList(@Query("period") String period);

        // Interested categories of the left menu (LeftMenuInterestedCategoryView); path is a stand-in, the real one is not in the tree.
        @GET("/c/rest/recommend/v1/category")
        Observable<Response<com.velbenor.cjmall.leftmenu.model.ContainLeftMenuInterestedCategoryModel>> getLeftMenuInterestedCategory(@Query("rankCode") String rankCode);

        // Live-show tab calls (liveshowtab fragment and repositories); paths and query names are stand-ins, the real ones are not in the tree.
        @GET("/mlc/liveShowTab/main")
        Observable<Response<com.velbenor.cjmall.liveshowtab.fragment.model.LiveShowTabMainModel>> getLiveShowTabMainList(@Query("searchDay") String searchDay, @Query("svcCd") String svcCd);

        @GET("/mlc/showHost/list")
        Observable<Response<com.velbenor.cjmall.liveshowtab.common.model.LiveShowShowHostModel>> getLiveShowShowHostList(@Query("useYn") String useYn, @Query("showHostId") String showHostId);

        /**
         * A single query value. Passing null leaves categoryId out, so the server receives the
         * bare path.
         */
        @GET("/mlc/liveShowTab/ranking")
        Observable<Response<com.velbenor.cjmall.liveshowtab.ranking.model.LiveShowRankingDetailModel>> getLiveShowRanking(@Query("categoryId") String categoryId);

        /**
         * Takes the same searchDay and svcCd pair as getLiveShowTabMainList and is read into
         * LiveShowTodaySpecialAPIModel.
         */
        @GET("/mlc/liveShowTab/todaySpecial")
        Observable<Response<com.velbenor.cjmall.liveshowtab.todayspecial.model.LiveShowTodaySpecialAPIModel>> getTodaySpecialItems(@Query("searchDay") String searchDay, @Query("svcCd") String svcCd);

        // Predecessor live ("mobilelive") calls of MobileLiveModuleRepository / NewMobileLiveChattingManager; paths follow the mlc equivalents.
        // follows getMLCMobileLiveMain (GET /external/public/api/liveDetail/v3/main/{bdCd})
        @GET("/external/public/api/liveDetail/v3/main/{bdCd}")
        Observable<Response<com.velbenor.cjmall.mobilelive.model.MobileLiveInfo>> getMobileLiveMain(@Path("bdCd") String itvPgmCd, @Query("mType") String mType, @Query("isEmp") String isEmp);

        // follows getMLCRefreshMobileLiveMain (GET /external/public/api/liveDetail/v3/refresh/{bdCd})
        @GET("/external/public/api/liveDetail/v3/refresh/{bdCd}")
        Observable<Response<com.velbenor.cjmall.mobilelive.model.MobileLiveInfo>> getRefreshMobileLiveMain(@Path("bdCd") String itvPgmCd, @Query("mType") String mType, @Query("isEmp") String isEmp, @Query("hasItem") boolean hasItem);

        // follows loadMLCNickName (GET /v1/user/account/nickName)
        @GET("/v1/user/account/nickName")
        Observable<Response<com.velbenor.cjmall.mobilelive.model.NickNameModel>> loadNickName();

        // follows updateMLCNickName (POST /v1/user/account/nickName)
        @FormUrlEncoded
        @POST("/v1/user/account/nickName")
        Observable<Response<com.velbenor.cjmall.mobilelive.model.SetNickNameModel>> updateNickName(@Field("ncnmNm") String nickName);

        // follows requestMLCDetailLikeCount (.../v2/like/{bdCd}), read with GET
        @GET("/external/public/api/liveDetail/v2/like/{bdCd}")
        Observable<Response<com.velbenor.cjmall.mobilelive.model.MobileliveLikeModel>> getLikeCnt(@Path("bdCd") String itvPgmCd, @QueryMap Map<String, String> params);

        // follows requestMLCDetailLikeCount (POST .../v2/like/{bdCd}); the predecessor sends the count and no bdCd
        @POST("/external/public/api/liveDetail/v2/like")
        Observable<Response<BaseModel>> sendMobileLiveLike(@Query("cnt") int cnt, @QueryMap Map<String, String> params);

        // follows requestMLCEventEntry (/api/event/entry/send)
        @GET("/api/event/entry/send")
        Observable<Response<com.velbenor.cjmall.mobilelive.model.GetUserEventEntryModel>> getUserEventEntry(@Query("bdCd") String itvPgmCd, @Query("eventSeq") String eventSeq);

        // follows requestMlcCertificationEventEntry (GET /c/rest/newmobilelive/eventEntry)
        @GET("/c/rest/newmobilelive/eventEntry")
        Observable<Response<com.velbenor.cjmall.mobilelive.model.EventEntryModel>> eventEntry(@Query("eventSeq") String eventSeq, @Query("eventTpCd") String eventTpCd, @Query("bdCd") String itvPgmCd, @Query("ansCnts") String ansCnts, @Query("custNickname") String custNickname);

        // follows requestMLCEventPrizeEntry (GET /api/event/prize/list)
        @GET("/api/event/prize/list")
        Observable<Response<com.velbenor.cjmall.mobilelive.model.GetUserEventPrizeListModel>> getUserEventPrizeList(@Query("bdCd") String itvPgmCd, @Query("eventSeq") String eventSeq);

        // The same calls for mobilelive/legacy (MobileLiveModuleRepository), read into its own legacy.model classes.
        @GET("/external/public/api/liveDetail/v3/main/{bdCd}")
        Observable<Response<com.velbenor.cjmall.mobilelive.legacy.model.MobileLiveInfo>> getLegacyMobileLiveMain(@Path("bdCd") String itvPgmCd, @Query("mType") String mType, @Query("isEmp") String isEmp);
        /**
         * Uses the same refresh endpoint as getRefreshMobileLiveMain, but reads the JSON into the
         * legacy MobileLiveInfo class. The boolean hasItem is always sent, as the text "true" or
         * "false".
         */
        @GET("/external/public/api/liveDetail/v3/refresh/{bdCd}")
        Observable<Response<com.velbenor.cjmall.mobilelive.legacy.model.MobileLiveInfo>> getLegacyRefreshMobileLiveMain(@Path("bdCd") String itvPgmCd, @Query("mType") String mType, @Query("isEmp") String isEmp, @Query("hasItem") boolean hasItem);
        /**
         * Same nickname GET as loadMLCNickName and loadNickName. Only the target class differs, so
         * each caller's model must match the one server response.
         */
        @GET("/v1/user/account/nickName")
        Observable<Response<com.velbenor.cjmall.mobilelive.legacy.model.NickNameModel>> loadLegacyNickName();
        /**
         * Form POST of ncnmNm, as in updateNickName. A null nickname leaves the field out, so the
         * body is empty.
         */
        @FormUrlEncoded
        @POST("/v1/user/account/nickName")
        Observable<Response<com.velbenor.cjmall.mobilelive.legacy.model.SetNickNameModel>> updateLegacyNickName(@Field("ncnmNm") String nickName);
        /**
         * A GET to the entry path that requestMLCEventEntry posts JSON to. Here bdCd and eventSeq
         * travel as query parameters, and nulls are omitted.
         */
        @GET("/api/event/entry/send")
        Observable<Response<com.velbenor.cjmall.mobilelive.legacy.model.GetUserEventEntryModel>> getLegacyUserEventEntry(@Query("bdCd") String itvPgmCd, @Query("eventSeq") String eventSeq);
        /**
         * Mirrors eventEntry parameter for parameter, but reads into the legacy EventEntryModel.
         * Any of the five strings left null is dropped from the query.
         */
        @GET("/c/rest/newmobilelive/eventEntry")
        Observable<Response<com.velbenor.cjmall.mobilelive.legacy.model.EventEntryModel>> legacyEventEntry(@Query("eventSeq") String eventSeq, @Query("eventTpCd") String eventTpCd, @Query("bdCd") String itvPgmCd, @Query("ansCnts") String ansCnts, @Query("custNickname") String custNickname);
        /**
         * Same prize list endpoint as getUserEventPrizeList, with identical query names, parsed
         * into the legacy GetUserEventPrizeListModel.
         */
        @GET("/api/event/prize/list")
        Observable<Response<com.velbenor.cjmall.mobilelive.legacy.model.GetUserEventPrizeListModel>> getLegacyUserEventPrizeList(@Query("bdCd") String itvPgmCd, @Query("eventSeq") String eventSeq);

        // Chat calls of both NewMobileLiveChattingManager copies (chatting API host); list and send follow getMLCChattingList / sendMLCChattingMessage.
        @GET("/api/chime/v3/message/list")
        Observable<Response<com.velbenor.cjmall.mobilelive.model.MobileliveChattingHistoryModel>> getChattingHistory(@Query("bdCd") String itvPgmCd, @Query("time") String time, @QueryMap Map<String, String> params);
        /**
         * Only bdCd is sent. The count comes back as a raw ResponseBody that the caller parses and
         * must close.
         */
        @GET("/api/chime/message/count") // stand-in path
        Observable<Response<ResponseBody>> getChattingHistoryTotalCount(@Query("bdCd") String itvPgmCd);
        /**
         * The bdCd argument and the map entries are both appended to the query. If the map also
         * holds "bdCd", the URL carries the parameter twice.
         */
        @GET("/api/chime/message/fix") // stand-in path
        Observable<Response<com.velbenor.cjmall.mobilelive.model.MobileliveFixMessageModel>> getFixMsg(@Query("bdCd") String itvPgmCd, @QueryMap Map<String, String> params);
        /**
         * Same shape and response class as getFixMsg, so both are read into
         * MobileliveFixMessageModel. The same rule holds for a map that repeats bdCd.
         */
        @GET("/api/chime/message/notice") // stand-in path
        Observable<Response<com.velbenor.cjmall.mobilelive.model.MobileliveFixMessageModel>> getNoticeMsg(@Query("bdCd") String itvPgmCd, @QueryMap Map<String, String> params);
        @POST("/api/chime/message/send")
        Observable<Response<com.velbenor.cjmall.mobilelive.model.MobileliveChattingSendModel>> sendChatting(@QueryMap Map<String, String> params);

        // FAQ / Q&A of mobilelive/common/dialog/faq (MobileLiveFAQViewAdapter), read into its MobileLiveFAQModel; follow getMLCFAQList / getMLCQnAList.
        @GET("/external/public/api/liveDetail/faqList/{bdCd}")
        Observable<Response<com.velbenor.cjmall.mobilelive.common.model.MobileLiveFAQModel>> getFAQList(@Path("bdCd") String itvPgmCd);
        @GET("/api/chime/myquestion/list")
        Observable<Response<com.velbenor.cjmall.mobilelive.common.model.MobileLiveFAQModel>> getQnAList(@Query("bdCd") String itvPgmCd);
        /**
         * Adds custNo to the same list request. For example, ("B1", "C9") sends bdCd=B1&custNo=C9,
         * while ("B1", null) sends only bdCd=B1, just like the one-argument form.
         */
        @GET("/api/chime/myquestion/list")
        Observable<Response<com.velbenor.cjmall.mobilelive.common.model.MobileLiveFAQModel>> getQnAList(@Query("bdCd") String itvPgmCd, @Query("custNo") String custNo);

        // The older mlc (mlc/repository/MLCModuleRepository) forms of getMLCMobileLiveMain, getMLCRefreshMobileLiveMain and
        // requestMLCEventEntry, read into mlc.model classes; the entry call follows eventEntry above (custPhoneNo: stand-in name).
        @GET("/external/public/api/liveDetail/v3/main/{bdCd}")
        Observable<Response<com.velbenor.cjmall.mlc.model.MobileLiveInfo>> getMLCMobileLiveMain(@Path("bdCd") String broadCast, @Query("isEmp") String isEmployee);
        /**
         * Shares its name with the five-argument getMLCRefreshMobileLiveMain but has three
         * parameters, so the compiler chooses between them by the arguments given. This form sends
         * no employeeDiscountRate or includeOpnPreplnYn, and reads into mlc.model.MobileLiveInfo.
         */
        @GET("/external/public/api/liveDetail/v3/refresh/{bdCd}")
        Observable<Response<com.velbenor.cjmall.mlc.model.MobileLiveInfo>> getMLCRefreshMobileLiveMain(@Path("bdCd") String broadCast, @Query("isEmp") String isEmployee, @Query("hasItem") boolean hasItem);
        /**
         * Overloads requestMLCEventEntry(HashMap), which posts a JSON body. This five-String form
         * sends a GET to a different path, so the argument types alone decide both the HTTP verb
         * and the endpoint.
         */
        @GET("/c/rest/newmobilelive/eventEntry")
        Observable<Response<com.velbenor.cjmall.mlc.model.EventEntryModel>> requestMLCEventEntry(@Query("eventSeq") String eventSeq, @Query("eventTpCd") String eventTpCd, @Query("bdCd") String bdCd, @Query("custNickname") String custNickname, @Query("custPhoneNo") String userLastPhoneNumber);

        // Broadcast schedule calls of BroadcastScheduleManager; stand-in paths, beside tvShoppingItem (/c/rest/tv/...) and broadcastNotifier.
        @GET("/c/rest/tv/schedule") // stand-in path
        Observable<Response<com.velbenor.cjmall.schedule.model.BroadcastScheduleModel>> broadcastScheduleItem(@QueryMap HashMap<String, Object> body);

        /**
         * Object query values are sent through toString(), so the caller controls their text form.
         * A null value in the map throws IllegalArgumentException.
         */
        @GET("/c/rest/tv/schedule/brand") // stand-in path
        Observable<Response<com.velbenor.cjmall.schedule.model.BroadcastScheduleBrandModel>> broadcastScheduleBrandItem(@QueryMap HashMap<String, Object> body);

        /**
         * This path has no leading slash, so Retrofit resolves it against the base URL's own path.
         * With a base path of /v/, it becomes /v/c/rest/... where "/c/rest/..." would become
         * /c/rest/.... The base URL must end in "/" for this to work.
         */
        @GET("c/rest/broadcastNotifier/customerEmailAgreement") // stand-in path
        Observable<Response<ResponseBody>> broadcastScheduleEmail();

        /**
         * The JsonObject is serialized by the converter as the PUT body. Like
         * broadcastScheduleEmail, the path is relative to the base URL's path.
         */
        @PUT("c/rest/broadcastNotifier/modifyEmailAgreement") // stand-in path
        Observable<Response<ResponseBody>> broadcastScheduleSaveEmail(@Body JsonObject body);
    }


    /**
     * One-argument form that hands null for both the type and the deserializer, so no custom JSON
     * mapping is supplied for this client.
     */
    public static ApiListInterface api(String serverUrl) {
        // The helper is given the interface class, and its result is cast to ApiListInterface for
        // the caller.
        return (ApiListInterface) retrofit(ApiListInterface.class, serverUrl, null, null);
    }

    /**
     * Lets a caller pair a Type with a JsonDeserializer for that client, passing both on to
     * retrofit(...) unchanged. The pair is meant to be given together.
     */
    public static ApiListInterface api(String serverUrl, Type type, JsonDeserializer deserializer) {
        // Same construction as the one-argument api(...), except the caller's type and
        // deserializer replace the two nulls.
        return (ApiListInterface) retrofit(ApiListInterface.class, serverUrl, type, deserializer);
    }
}

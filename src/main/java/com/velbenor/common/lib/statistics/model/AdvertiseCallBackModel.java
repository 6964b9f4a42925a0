package com.velbenor.common.lib.statistics.model;

import java.util.ArrayList;

/**
 * Holder with public fields and no checks. Unset ints stay 0 and unset references stay null, so
 * readers must handle both.
 */
public class AdvertiseCallBackModel {
    public String callbackName;
    public CallBackArgs callbackArgs;
    public Data data;
    
    /**
     * The inner classes are non-static, so each instance holds a reference to an enclosing
     * AdvertiseCallBackModel.
     */
    public class CallBackArgs {
    	public String os;
    	public String packageName;
    	public String deviceAdId;
    	public String marketingAgree;
		public AffiliateData affiliateData;
    }
    
    /**
     * Has no fields, so it carries nothing.
     */
    public class Data {
    
    }
    
    public class AffiliateData {
    	public String ordNo;                    // 주문번호
    	public String site;                     // 파트너 식별자
    	public String applicationType;          // 앱 유형
    	public String searchKeyword;            // 검색어
    	public String pageType;                 // cartList(장바구니), product(상품상세 pc),  productMo(상품상세 Mobile), searchResult(검색결과), purchase(구매확인) 
    	public String callbackFunctionName;     // 프로토콜명
    	// 다품목
    	public ArrayList<ItemInfo> itemArray;         // 개별 아이템 정보

    }
    
    public class ItemInfo{
   	
    	public int unitOriginalPrice;       // 단품의 개별 가격(할인전 정상가)
     	public int unitPrice;               // 단품의 개별 가격(할인후 판매가)
     	public int unitDiscountPrice;       // 단품의 할인가
     	public int unitQty;                 // 단품의 수량
     	public int unitSumPrice;            // 단품의 총 결제 금액(상품가격x수량)
     
     	public String itemMallCode;         // 단품의 입점몰 코드
       	public String itemTypeCode;         // 단품의 상품유형 코드
       	public String itemCode;             // 단품의 상품 ID
       	public String itemChannelCode;      // TV(0100), 라이브(0200), 데이타(0300), 지니티비(0500)
       	public String itemName;             // 단품의 상품명
       	public String itemLinkUrl;          // 단품의 상품상세 URL 
       	public String itemImgUrl;           // 단품의 이미지 URL
    }
}

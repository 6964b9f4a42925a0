package com.velbenor.common.lib.statistics.model;

import java.util.ArrayList;

/**
 * Input to the Facebook and Kakao helpers. Both read data.itemArray without a null check and match
 * pageType ignoring case.
 */
public class AdvertiseSendModel {
    public String callbackName;
    public CallBackArgs callbackArgs;
    public Data data;
    
    public class CallBackArgs {
    }
    
    public class Data {
    	public String ordNo;                    // 주문번호
    	public String site;                     // 파트너 식별자
   	    public String applicationType;          // 앱 유형
    	public String searchKeyword;            // 검색어
    	public String pageType;                 // cartList(장바구니), product(상품상세 pc),  productMo(상품상세 Mobile), searchResult(검색결과), purchase(구매확인) 
    	public String callbackFunctionName;     // 프로토콜명	
        public String moduleName;               // 모듈명
        public String mocodeYn;                 // mocode 여부 (Y/N)
        
        public int deliveryFee;				    // 배송비
        public String ordFirstPurchase;			// 신규회원구매여부
         							
         // 다품목
      	public ArrayList<ItemInfo> itemArray;         // 개별 아이템 정보

    }
    
    /**
     * Non-static inner class, so instances need an enclosing AdvertiseSendModel.
     */
    public class ItemInfo{
    	
    	public String productType;				// 상품형태
    	public String brandName;				// 브랜드명
    	public String  itemMallCode;			// 판매업체 코드
    	public String  itemTypeCode;			// 상품분류코드
    	/**
    	 * Both helpers multiply this by unitQty for line totals. Facebook also sends it alone for
    	 * each item.
    	 */
    	public int     unitPrice;				// 상품 단가
         public String  itemCode;			  	// 상품코드
     	public String  itemName;			  	// 상품명
     	public String  itemLinkUrl;			 	// 상품링크주소
     	public String  itemChannelCode;		 	// 채널코드 (0100: TV, 0200: LIVE, 0300: MO/APP, 0500: Digital TV)
     	public String  itemImgUrl;			 	// 상품이미지URL
    	public int	   unitDiscountPrice;	  	// 단품의 할인가
    	public int	   unitQty;				  	// 주문수량		
    }
}

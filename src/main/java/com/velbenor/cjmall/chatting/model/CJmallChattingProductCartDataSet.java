/*
 * Models a cart reply: beside resCode, resMsg, serialID and code, the Result holds two lists of
 * cartitem, ds_cart and ds_cartGift, and each cartitem owns three lists of further nested records.
 * Every nested type is a non-static inner class of the outer type, so each instance keeps a
 * reference to an enclosing CJmallChattingProductCartDataSet, and Java serialization writes that
 * object along with it. No field is checked or computed here.
 */
package com.velbenor.cjmall.chatting.model;

import java.io.Serializable;
import java.util.ArrayList;

public class CJmallChattingProductCartDataSet implements Serializable {

	/**
	 * CJmallChattingProductOrderDataSet uses the same serialVersionUID; it only has to match
	 * across versions of this one class, so the shared value does not link the two.
	 */
	private static final long serialVersionUID = 4740934981242363924L;
	
	public String resCode;
	public String resMsg;
    public String serialID;
    public int code;    
    
    public Result result;
	
	public class Result implements Serializable {
		private static final long serialVersionUID = -3132342516481148785L;
		
		public ArrayList<cartitem> ds_cartGift;
		public ArrayList<cartitem> ds_cart;
		
		/**
		 * Allocates both lists empty, so a Result made through this constructor can be iterated or
		 * appended to at once.
		 */
		public Result() {			
			ds_cartGift = new ArrayList<cartitem>();	
			ds_cart = new ArrayList<cartitem>();
		}
	}
	
	/**
	 * Mixes numeric-looking values kept as String, such as qty, orderMaxQty and fixPrice, with int
	 * ones such as slPrc, unitprice and totalCnt, so the String ones must be parsed before any
	 * arithmetic.
	 */
	public class cartitem implements Serializable {
		private static final long serialVersionUID = 3640896585127106222L;
		public String itemCd;
		public String brandCd;
		public String shopId;
		public String mdCd;
		public String linkItemNm;		
		public String mallCd;
		public String cartVenGrp;
		public String venCd;
		public String offerCd;
		public String delivClsCd;		
		public String venItemCd;
		public String unitCd;
		public String unitNm;
		public String venUnitName;
		public String qty;
		public String reservDelyDate;
		public int totalCnt;
		public String codiOrgItem;
		public int productType;
		public int cartSeq;
		public int deliveryCost;
		public int minordQty;
		public int minordAmt;
		public int lowVenCd;
		public String orderMaxQty;
		public String partnerCode;
		public String custMdCode;
		/**
		 * insertDate and modifyDate are the only long fields in cartitem, so a value beyond the
		 * int range still fits here.
		 */
		public long insertDate;
		public long modifyDate;
		public String areaType;		
		public String lowLinkItemCd;
		/**
		 * diffId1 to diffId4 are four separate fields rather than an array, so each is read and
		 * set on its own.
		 */
		public String diffId1;
		public String diffId2;
		public String diffId3;
		public String diffId4;
		public String custNo;
		public String lcYn;
		public String commId;
		public String chnCd;
		public String spOfferCd;
		public String spGiveSeq;
		public String giveSeq;
		public String grpCode;
		public String newGrpCode;
		public String bbsKindCd;
		public String fixPrice;
		public String lowcostInfo;
		public String diffInfo;
		public int slPrc;
		public int unitprice;
		public String cataCd;
		public String imgURL;
		/**
		 * From here on nearly every field carries the pmg prefix; they sit flat on cartitem
		 * instead of in a nested type.
		 */
		public int pmgErrCode;
		public int pmgSlPrc;
		public String pmgInsDtm;
		public String pmgStockCheckMn;
		public String pmgTvshopItemGb;
		public String pmgItemNm;
		public String pmgFlId;
		public String pmgMkrCd;
		public String pmgMkrNm;
		public String pmgBrandNm;
		public int pmgMainVenCd;
		public String pmgSlCls;		
		public String pmgItemTypeCd;
		public int pmgConsrprc;
		public String pmgOfferCd;
		public String pmgSpcOfferCd;
		public String pmgOrnament;
		public String pmgBrandEnm;
		public String pmgAodYn;
		public String pmgNewYn;
		public String pmgBestYn;
		public String pmgPackYn;
		public int pmgCjonepointPrc;
		public int pmgCjonepointRate;
		public int pmgChnlCjonepointPrc;
		public int pmgClpSlPrc;
		public int pmgChnlCjonepointRate;
		public int pmgPromNoInterestMonth;
		/**
		 * The only double in cartitem; the other rate fields, such as pmgCjonepointRate or
		 * pmgPriceDiscountRate, are int and hold whole numbers only.
		 */
		public double pmgClpNoInterestMonthRate;
		public String pmgDispItemname;
		public String pmgDispItemname2nd;
		public String pmgVodItemYn;
		public String pmgFmVodFileUrl;
		public String pmgItemDtlDownldYn;
		public String pmgPrimeExYn;
		public String pmgGiftInd;
		public String pmgAdditionalGiftInd;
		public String pmgEtvBdDt;
		public String pmgEtvBdStrDtm;
		public String pmgEtvPgmCd;
		public String pmgEtvBdProgClsCd;
		public String pmgEtvItemSeq;		
		public String pmgEtvItemStatus;
		public String pmgBrandKnm;
		public String pmgFamilyExYn;
		public String pmgClpDispYn;
		public int pmgClpMileageAmt;
		public int pmgClpMileageAmtRate;
		public String pmgSpcDownldYn;
		public int pmgCouponDcAmt;
		public String pmgCouponDcCls;
		/**
		 * pmgCouponDcRt is a String while pmgSpcDcRt below is an int, so the two rates need
		 * different handling.
		 */
		public String pmgCouponDcRt;
		public String pmgCouponDegree;
		public int pmgCouponMaxDcAmt;
		public String pmgLumpsumDiscountInd;
		public String pmgMileageDiscountInd;
		public String pmgCjonepointDiscountInd;
		public int pmgPriceDiscountAmt;
		public int pmgPriceDiscountPrc;
		public int pmgPriceDiscountRate;
		public int pmgLumpDcAmt;
		public int pmgMileageNowDcRate;
		public int pmgCjonepointAmt;
		public String pmgSpcDcCls;
		public int pmgSpcDcAmt;
		public int pmgSpcDcRt;
		public int pmgSpcMaxDcAmt;
		public int pmgArsDiscount;
		public int pmgArsDiscountAmt;
		public int pmgArsDiscountRate;
		public String pmgInstallYn;
		public String pmgHubSiteCd;
		public String pmgDelayCompenYn;
		public String pmgOriginNm;
		public String pmgItemCd;
		public String pmgHubPoCls;
		public int pmgHubCurrplctaxrt;
		public String pmgHubCurritemurl;
		public int pmgHubCurrplcfc;
		public String pmgHubCurrplcpreyn;
		public int pmgHubCfgqty;
		public int pmgHubConsrprc;
		public int pmgHubCurrplcprc;
		public int pmgHubCurrplcdcprc;
		public String pmgContact2ndYn;
		public int pmgHubExrate;		
		public String pmgHubNatCd;
		public String pmgHubTrMeth;
		public String pmgCustHopeDelyYn;
		public int pmgLeadtm;
		public String pmgHubMixpackYn;
		public String pmgHubMixpackgrpCd;
		public String pmgOrdProg;
		public int pmgHubWt;
		public String pmgHubHsCd;
		public int pmgInstallAmt;
		public String pmgHarmGrd;
		public int pmgPromMileageAmt;
		public int pmgPromMileageRate;		
		public int pmgPromMileagePrc;
		
		public ArrayList<nocodegift> ds_noCodeGift;
		public ArrayList<itemunit> ds_itemUnit;
		public ArrayList<giftcart> ds_giftcart;
		
		/**
		 * Starts all three nested lists empty, so each cartitem made this way can be appended to
		 * without a null check.
		 */
		public cartitem() {
			ds_noCodeGift = new ArrayList<nocodegift>();	
			ds_itemUnit = new ArrayList<itemunit>();
			ds_giftcart = new ArrayList<giftcart>();	
		}
	}
	
	/**
	 * Declares only its serialVersionUID, so an instance holds no data of its own; giftcart below
	 * has the same shape.
	 */
	public class nocodegift implements Serializable {
		private static final long serialVersionUID = -8367475950903973215L;
	}
	
	public class itemunit implements Serializable {
		private static final long serialVersionUID = -7725621372862273302L;
		public int slPrc;
		public String unitNm;
		public String itemCd;
		public String uprItemCd;		
	}
	
	public class giftcart implements Serializable {
		private static final long serialVersionUID = -3126435818757636459L;		
	}
	
}

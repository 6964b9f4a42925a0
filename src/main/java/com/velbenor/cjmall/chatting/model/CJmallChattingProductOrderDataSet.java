/*
 * Models an order-list reply: beside resCode, resMsg, serialID and code, the Result carries
 * totalCnt and ds_orderList, an ArrayList of item records. Each item is a flat row of public
 * fields with no logic, and totalCnt is a separate int that nothing here keeps equal to the list
 * size. As in the cart model, Result and item are non-static inner classes, so each instance keeps
 * a reference to an enclosing CJmallChattingProductOrderDataSet.
 */
package com.velbenor.cjmall.chatting.model;

import java.io.Serializable;
import java.util.ArrayList;

public class CJmallChattingProductOrderDataSet implements Serializable {

	/**
	 * Shares this serialVersionUID with CJmallChattingProductCartDataSet, and the item UID with
	 * cartitem; a match only matters between versions of one class.
	 */
	private static final long serialVersionUID = 4740934981242363924L;
	
	public String resCode;
	public String resMsg;
    public String serialID;
    public int code;
    public Result result;
	
	public class Result implements Serializable {
		private static final long serialVersionUID = -3132342516481148785L;
		public int totalCnt;
		public ArrayList<item> ds_orderList;
		
		/**
		 * Starts ds_orderList empty, so a Result made through this constructor can be iterated
		 * before any item is added.
		 */
		public Result() {			
			ds_orderList = new ArrayList<item>();	
		}
	}
	
	public class item implements Serializable {
		private static final long serialVersionUID = 3640896585127106222L;

		public String ordGSeq;	
		/**
		 * cjomNo here and cjOmNo further down differ only in letter case and are two separate
		 * fields, each assigned on its own.
		 */
		public String cjomNo;	
		public String ordWSeq;		
		public String ordDSeq;		
		public String itemCd;
		public String itemNm;
		public int rcptQty;		
		public String mobileAppvNo;
		public int sourceWh;
		public String cpnShipCd;
		public String saveamtCpnYn;
		public int saveamtGiveAmt;
		public String cpnItemYn;
		public String ordDtlClsNm;
		public String expirationDate;
		public String eCode;
		public String materialCd;
		public String progCd;
		public String cjOmNo;
		public String ordInsDtm;
		public String sendNm;
		/**
		 * returnVal1 to returnVal10 are separate String fields, with custNo and gubunData declared
		 * among them.
		 */
		public String returnVal1;
		public String returnVal2;
		public String returnVal3;
		public String returnVal4;
		public String returnVal5;
		public String returnVal6;
		public String returnVal7;
		public String custNo;
		public String returnVal8;
		public String gubunData;
		public String returnVal9;
		public String returnVal10;
		public String userId;
		public String optYn;
		public int sumAmt;
		public String tongEnc;
		public int systemRemQty;
		public String gubunCRUD;
		public int restQty;
		public String bankNm;
		public String depositor;
		public String itemTypeCd;
		public String itemTypeNm;
		public String promNm;
		public int ordRowCount;
		public String ordNo;
		public int ordCnt;
		public int ordQty;
		public String multiTypeNm;
		public String multiDeliveryYn;
		public String delvplnDt;
		public String itemClsCd;
		public String saleClsCd;
		public int linkageNum;
		public int cnclQty;
		/**
		 * service1 to service5, and commEtc1 to commEtc5 below, are likewise numbered String
		 * fields rather than lists.
		 */
		public String service1;
		public String service2;
		public String service3;
		public String service4;
		public String service5;
		public String ico_site_nm;
		public String ico_class;
		public String linkageYn;
		public int cjCardSumAmt;
		public String certNo;
		public String mdCd;
		public String packItemCd;
		public String packItemNm;
		public String useEtime;
		public String cjmallCompItemCd;
		public String delivDivYn;
		public String itemType;
		public String errMessage;
		public String travelItemYn;
		public int totBizPointAmt;
		public int cnclClaimDtm;
		public int multiSlPrc;
		public int multiQty;
		public int totSaveAmt;
		public int totAmt;
		public String banthingYn;
		public String ordDtm;
		public String ordFrmCd;
		public int pamMethCd;
		public String repayDtm;
		public String errCode;
		/**
		 * Amounts such as totCashAmt, totCardAmt and totCafeAmt are int, so each holds at most
		 * 2147483647.
		 */
		public int totCashAmt;
		public int totCardAmt;
		public int totCafeAmt;
		public String gcNo;
		public String returnNoYn;
		public String returnSrYn;
		public String flag;
		public int ordCount;
		public String custNm;
		public String cardAcntNo;
		public int autoDeliveryMaxNum;
		public int slPrc;
		public String commList;
		public String commEtc1;
		public String commEtc2;
		public String commEtc3;
		public String commEtc4;
		public String commEtc5;
		/**
		 * Five numbered groups follow, each made of a code, start and end date strings, an int
		 * quantity and an int amount; commAmt6 stands alone, with no matching code, dates or
		 * quantity.
		 */
		public String commCode1;
		public String commDateStart1;
		public String commDateEnd1;
		public int commQty1;
		public int commAmt1;
		public String commCode2;
		public String commDateStart2;
		public String commDateEnd2;
		public int commQty2;
		public int commAmt2;
		public String commCode3;
		public String commDateStart3;
		public String commDateEnd3;
		public int commQty3;
		public int commAmt3;
		public String commCode4;
		public String commDateStart4;
		public String commDateEnd4;
		public int commQty4;
		public int commAmt4;
		public String commCode5;
		public String commDateStart5;
		public String commDateEnd5;
		public int commQty5;
		public int commAmt5;
		public int commAmt6;
		public String tempInd;
		public String tempIndNm;
		public String dispOrderNo;
		public String imgURL;
		public String multiType;
		public int totGiftAmt;
		public String unitCd;
		public String unitNm;
		public String transProcDt;
		/**
		 * productStatus and productStatusColor also appear on ChatMessageSet in
		 * CJmallChattingMessageDataSet, with the same String and int types.
		 */
		public int productStatusColor;
		public String productStatus;
		public int sumAmtView;
		public int returnQty;
		public int productType;
		public String venCd;
		public String venCpnnoYn;
		public String partnerCode;
		public String shopId;
		public int chnCd;
		public String bulkYn;
		public String bulkBuyYn;
		public String chnNm;
		public int totDepositAmt;
		public String delivCls;
		public String delivMethCd;
		public int dcAmt;
		public int repayAmt;
		public int delvCost;
		public int delvFbCost;
		public int returnCnclQty;
	}

}

/*
 * Holds the TV Plus product-list response that TvShoppingListApiTask parses with Gson and caches
 * when code is "1". Result wraps the shopList array, and Gson fills its fields by matching JSON
 * key names.
 */
package com.velbenor.cjmall.tv.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * TV PLUS 상품 리스트 관련 PacketData 
 */
public class TvShoppingListPacketData implements Serializable {
	private static final long serialVersionUID = -7726566703682689314L;
	public Result result;
	public String code;
	public String resCode;
	
	public class Result implements Serializable {
		private static final long serialVersionUID = 2912781012258980787L;
		public ArrayList<ShopList> shopList = new ArrayList<ShopList>();
		//Result end
	}
	
	public class ShopList implements Serializable {
		private static final long serialVersionUID = -2263426695764663320L;
		public String id;
		public String type;
		public String title;
		public String summary;
		public String image;
		public String link;
		public String itemCd;
		public String category;
		public String slPrc;
		public String marketPrc;
		public String clpSlPrc;
		public String orderCnt; 
		public String rate;
		public String flagType;
		public String flagText;
		public String harmGrade;
		public String shopId;
		/**
		 * This is the only primitive field, so when its key is missing from the JSON it stays 0
		 * instead of null.
		 */
		public int viewCnt;
	}
	
}

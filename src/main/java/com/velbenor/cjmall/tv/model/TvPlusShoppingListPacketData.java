/*
 * Holds the TV Plus shopping-list response that TvPlusShoppingListApiTask parses with Gson and
 * stores in PacketCacheManager under the request URL. Gson fills fields by matching JSON keys to
 * field names, so renaming a field such as link_yn or themaWeb leaves it null without any error.
 * The outer object carries status fields and one Result, which nests the top banner, the item list
 * and the two theme blocks.
 */
package com.velbenor.cjmall.tv.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * TV PLUS 쇼핑리스트 관련 PacketData 
 */
public class TvPlusShoppingListPacketData implements Serializable {
	/**
	 * Each class here implements Serializable with its own fixed serialVersionUID, and changing
	 * one makes earlier serialized instances unreadable.
	 */
	private static final long serialVersionUID = 4298339030257397497L;
	public String code;
	/**
	 * TvPlusShoppingListApiTask treats the response as a success only when this is exactly "00",
	 * and only then caches it.
	 */
	public String resCode;
	public String resMsg;
	public String downDt;
	public Result result;
	
	public class Result implements Serializable {
		private static final long serialVersionUID = -8676585345792264743L;
		public String skinId;
		public TopBannerInfo topbannerInfo;
		public String flagUseYn;
		public ArrayList<Item> list = new ArrayList<Item>();
		public ThemeWeb themaWeb;
		public ThemeImage themaImage;
		//Result end
	}
	
	public class TopBannerInfo implements Serializable {
		private static final long serialVersionUID = -2002052262955372269L;
		public String title; //top banner title
		public String link_yn; //top banner link yn
		public String link_url; //top banner link_url
		public String img_url; //top banner 이미지 url
		
		//TopBannerInfo end
	}
	
	public class Item implements Serializable {
		private static final long serialVersionUID = 8173640912719240345L;
		public String id;
		public String type;
		public String title;
		public String summary;
		public String image;
		public String link;
		public String counselyn;
		public String realprice;
		public String saleprice;
		public String marketprice;
		public String ordercount; 
		public String onePoint;
		public String spCoupon;
		public String rate;
		public String coupon;
		public String freeMonth;
		public String itemcode;
		public String harmgrade;
	}
	
	public class ThemeWeb implements Serializable {
		private static final long serialVersionUID = -8944654257190804964L;
		public String title;
		public String web_url;
		
		//ThemeWeb end
	}
	
	public class ThemeImage implements Serializable {
		private static final long serialVersionUID = 1411714316751971013L;
		public String title;
		public String img_url;
		public String link_yn;
		public String link_url;
		
		//ThemeImage end
	}
}

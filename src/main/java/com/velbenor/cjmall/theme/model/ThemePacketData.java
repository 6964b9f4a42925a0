/*
 * Holds the theme API response as plain public fields, with the top level and every nested type
 * declared Serializable. The result part carries the header content (top banner, theme image,
 * theme web page), the product list, a skin id and a flag; ThemeFragment reads these to fill its
 * header and rows.
 */
package com.velbenor.cjmall.theme.model;

import com.velbenor.cjmall.common.model.BannerData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 테마 
 *
 */
public class ThemePacketData implements Serializable{

	private static final long serialVersionUID = 4298339030257397497L;

	public String code;
	public String resCode;
	/**
	 * When null, ThemeFragment updates neither header nor list.
	 */
	public Result result;
	public String resMsg;
	public String downDt;
	
	/**
	 * This is a static nested class, so instances carry no reference to an enclosing
	 * ThemePacketData and are built through their no-argument constructor.
	 */
	public static class Result implements Serializable {

		private static final long serialVersionUID = -8676585345792264743L;

		public BannerData topbannerInfo; // topbanner TopbannerInfo

		public ThemeImage themaImage; // themaimage Themaimage
		public ThemeWeb themaWeb; // themaweb Themaweb

		/**
		 * Starts empty rather than null, so a Result built without items gives zero rows.
		 */
		public ArrayList<itemList_item> list = new ArrayList<itemList_item>();

        /**
         * "002" in any case selects the two-column layout in ThemeFragment; an empty value keeps
         * the adapter's earlier skin.
         */
        public String skinId;
        public String flagUseYn;

	}
	
	public class TopBannerInfo implements Serializable {

		private static final long serialVersionUID = -2002052262955372269L;
		
		public String link_url;
		public String title;
		public String link_yn;
		public String img_url;

	}

	public class ThemeImage implements Serializable {

		private static final long serialVersionUID = 1411714316751971013L;

		public String link_url;
		public String title;
		public String link_yn;
		public String img_url;

	}

	public class ThemeWeb implements Serializable {

		private static final long serialVersionUID = -8944654257190804964L;

		public String web_url;
		public String title;
	}
	

	public class shoplist_item implements Serializable {

		private static final long serialVersionUID = 8173640912719240345L;

		public String title;
		public String link;
		public String image;
		public String id;
		public String summary;
	}


	/**
	 * A non-static inner class, so each instance holds a reference to an enclosing
	 * ThemePacketData, and Java serialization writes that enclosing object along with it.
	 */
	public class itemList_item implements Serializable {

		private static final long serialVersionUID = 8173640912719240345L;

		public String id;
		public String summary;
		public String image;
		public String title;
		public String realprice; //판매가
		public String rate; //할인율
		public String harmgrade;
		public String ordercount; //구매수
		public String link;
		public String saleprice; //고객가
		public String coupon;
		public String freeMonth;
		public String onePoint;
		public String marketprice;
		public String spCoupon;
        public String type;
        public String counselyn;
        public String itemcode;
	}

	

}

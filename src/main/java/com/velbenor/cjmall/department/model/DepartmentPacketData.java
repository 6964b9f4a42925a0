/*
 * Holds the department response as parsed from JSON. A top-level status code and a Result carry a
 * banner, a list of MdItem entries, each wrapping one Item, and a list of CateItem categories,
 * each with its own ItemList entries. Every class implements Serializable so that the whole tree
 * can be held as a single object.
 */
package com.velbenor.cjmall.department.model;

import com.velbenor.cjmall.common.model.BannerData;

import java.io.Serializable;
import java.util.ArrayList;

public class DepartmentPacketData implements Serializable {
	/**
	 * A fixed serialVersionUID lets a serialized instance be read back after a rebuild, as long as
	 * the fields stay compatible.
	 */
	private static final long serialVersionUID = -5201331612172920783L;
	public String code;
	public String resCode;
	public String resMsg;
	public String downDt;
	public Result result;

	public static class Result implements Serializable {
		private static final long serialVersionUID = -5193914190721877352L;
		public BannerData topbannerInfo;
		/**
		 * Both lists start out empty, so a Result made through its constructor can report their
		 * sizes without a null check.
		 */
		public ArrayList<MdItem> mdItem = new ArrayList<MdItem>();
		public ArrayList<CateItem> cateItem = new ArrayList<CateItem>();
	}

	/**
	 * MdItem and the classes below it are inner classes, not static ones, so each instance belongs
	 * to an enclosing DepartmentPacketData.
	 */
	public class MdItem implements Serializable {

		private static final long serialVersionUID = 4664251809099080824L;
		public Item item;
	}

	public class CateItem implements Serializable {

		private static final long serialVersionUID = -253356105442147204L;
		public String category;
		public String categorylink;
		public ArrayList<ItemList> itemList = new ArrayList<ItemList>();
	}

	public class TopBannerInfo implements Serializable {

		private static final long serialVersionUID = -5852856257457325507L;
		public String title;
		public String link_url;
		public String link_yn;
		public String img_url;
	}

	public class Item implements Serializable {
		
		private static final long serialVersionUID = 3577345713388148163L;
		/**
		 * The fragment filters MdItem entries on this field, keeping only "01" and "03".
		 */
		public String type;
		public String dept_type;
		public String itemcode;
		public String dept_name;
		public String itemtype;
		public String title;
		public String image;
		public String link;
		public String rate;
		public String ordercount;
		public String market_price;
		public String realprice;
		public String saleprice;
	}

	public class ItemList implements Serializable {

		private static final long serialVersionUID = -4633200131277185651L;
		public String type;
		public String itemcode;
		public String title;
		public String image;
		public String link;
		public String market_price;
		public String realprice;
		public String saleprice;
	}
}

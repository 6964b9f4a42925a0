/*
 * Serializable shape of a top-menu (GNB) response: status fields plus a Result holding a flat menu
 * list and deal categories, each deal carrying its own sub-category list. The inner classes are
 * non-static, so each keeps a reference to its enclosing instance, which is serialized along with
 * it.
 */
package com.velbenor.cjmall.main.model;

import java.io.Serializable;
import java.util.ArrayList;

public class MainGNBPacketData implements Serializable {

	private static final long serialVersionUID = -4258409572939682226L;
	
	public String code;
	public String downDt;
	public String resCode;
	public String resMsg;
	public Result result;
	
	public class Result implements Serializable {
		private static final long serialVersionUID = 5077337618705690621L;
		/**
		 * Lists start empty rather than null unless deserialization replaces them.
		 */
		public ArrayList<Item> menuList = new ArrayList<Item>();
		public ArrayList<Deal> dealCategoryList = new ArrayList<Deal>();
	}
	public class Item implements Serializable {
		private static final long serialVersionUID = -2769366868809418305L;
		public String type;
		public String code;
		public String ctgId;
		public String flag;
		public String title;
	}
	public class Deal implements Serializable {
		private static final long serialVersionUID = -6539502773656167020L;
		public String prntCtgId;
		public String title;
		public ArrayList<Detail> ctgList = new ArrayList<Detail>();
	}
	
	public class Detail implements Serializable { 
		private static final long serialVersionUID = -3634612956201505052L;
		public String ctgId;
		public String title;
	}
}

/*
 * Serializable response model whose nested Result holds a login flag, a cart count and a list of
 * recently viewed items, all as public mutable fields.
 */
package com.velbenor.cjmall.main.model;

import recentview.RecentViewItem;

import com.velbenor.common.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;

public class BaseCompositeItem extends BaseModel implements Serializable {

	public Result result;

	public static class Result implements Serializable {
		public boolean isLogin;
		public int cartCount;
		public ArrayList<RecentViewItem> simpleContentsList;
	}
	
}

/*
 * Serializable response model whose nested Result carries only a cart count.
 */
package com.velbenor.cjmall.main.model;

import com.velbenor.common.model.BaseModel;

import java.io.Serializable;

public class CartCountItem extends BaseModel implements Serializable {

	public Result result;

	public static class Result implements Serializable {
		public int cartCount;
	}
}

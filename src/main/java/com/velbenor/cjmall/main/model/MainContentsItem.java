/*
 * Response model whose nested Result carries a list of module models; neither class here
 * implements Serializable.
 */
package com.velbenor.cjmall.main.model;

import com.velbenor.cjmall.domain.module.ModuleModel;
import com.velbenor.common.model.BaseModel;

import java.util.ArrayList;

public class MainContentsItem extends BaseModel {

	public Result result;
	
	// API 결과 객체
	public static class Result {
	    public ArrayList<ModuleModel> moduleContApiTupleList;
	}
}

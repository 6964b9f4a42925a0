/*
 * Fetches the category product list from the network on every run, with no cache, and returns the
 * Gson-parsed CategoryProductData.
 */
package com.velbenor.cjmall.category.task;

import android.content.Context;

import com.velbenor.cjmall.category.model.CategoryProductData;
import com.velbenor.cjmall.common.task.BaseAsyncTask;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.network.handler.OSDataSetHandler;
import com.google.gson.Gson;

/**
 * Comment : 카테고리에 따른 서브 상품 리스트를 가져온다
 */
public class CategoryGetProductListTask extends BaseAsyncTask {

    public static final String TAG = CategoryGetProductListTask.class.getSimpleName();

    private Context mContext = null;
    private String mRequestUrl = null;

    public CategoryGetProductListTask(Context context,  String requestUrl, OnTaskListener listener) {
        super(context, listener);
        mContext = context;
        mRequestUrl = requestUrl;
    }

    @Override
    protected Object doInBackground(Object... params) {
        CategoryProductData dataSet = null;

        try {
            OSDataSetHandler dataSetHandler = new OSDataSetHandler();
            dataSetHandler.requestGet(mContext, mRequestUrl, null);

            if (dataSetHandler.getHttpStatusCode() == 200) {
                String sResponse = dataSetHandler.getHttpResponse();

                OShoppingLog.DEBUG_LOG(TAG, ">> sResponse = " + sResponse);

                Gson gson = new Gson();
                // The parsed object is returned without checking errorType, errorMessage or
                // result.
                dataSet = gson.fromJson(sResponse, CategoryProductData.class);

            } else {

                // Any status other than 200 yields null.
                return null;
            }
        } catch(Exception e) {
            // Only logged; dataSet is assigned last inside the try, so any exception leaves it
            // null and the task returns null.
            OShoppingLog.e(TAG, "executePacketNetwork exception : " + e.getMessage());
        }

        return dataSet;
    }
}

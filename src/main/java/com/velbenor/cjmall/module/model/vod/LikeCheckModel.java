/*
 * Response model extending BaseModel whose result.myVodHitList holds one entry per video, each
 * carrying a single vmId string.
 */
package com.velbenor.cjmall.module.model.vod;

import com.velbenor.common.model.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LikeCheckModel extends BaseModel {

    public Result result;

    public class Result {

        @SerializedName("myVodHitList")
        public ArrayList<MyVodHitList> myVodHitList = new ArrayList<>();
    }

    public class MyVodHitList {

        @SerializedName("vmId")
        public String vmId;
    }
}

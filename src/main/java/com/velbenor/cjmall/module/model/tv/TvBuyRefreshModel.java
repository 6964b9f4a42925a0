/*
 * Holds a refreshed set of TV live channel tuples. It uses TvBuyModel's LiveChannelTuple and the
 * same JSON key mapping, including plusCable filling oshoppingPlusTuple.
 */
package com.velbenor.cjmall.module.model.tv;

import com.velbenor.common.model.BaseModel;
import com.google.gson.annotations.SerializedName;

public class TvBuyRefreshModel extends BaseModel {
    public Result result;

    public static class Result {
        public TvBuyModel.LiveChannelTuple shockLiveTuple;
        @SerializedName("oshoppingLiveTuple")
        public TvBuyModel.LiveChannelTuple oshoppingLiveTuple;
        @SerializedName("oshoppingPlusTuple")
        public TvBuyModel.LiveChannelTuple oshoppingPlusIptvTuple;
        @SerializedName("plusCable")
        public TvBuyModel.LiveChannelTuple oshoppingPlusTuple;
    }
}

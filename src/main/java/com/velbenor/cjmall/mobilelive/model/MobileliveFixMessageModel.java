package com.velbenor.cjmall.mobilelive.model;

/**
 * API response wrapping a single chat message in data, exposed through a plain getter and setter.
 */
public class MobileliveFixMessageModel extends MobileliveChattingBaseApiModel {
    public MobileliveChattingModel data;

    public MobileliveChattingModel getData() {
        return data;
    }

    public void setData(MobileliveChattingModel data) {
        this.data = data;
    }
}

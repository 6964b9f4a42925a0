/*
 * API response whose data field carries a list of chat messages.
 */
package com.velbenor.cjmall.mobilelive.model;

import java.util.ArrayList;

public class MobileliveChattingHistoryModel extends MobileliveChattingBaseApiModel {
    public ArrayList<MobileliveChattingModel> data;
}

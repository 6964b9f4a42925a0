package com.velbenor.cjmall.mobilelive.model;

/**
 * Adds no fields, so this entry is told apart only by its class.
 */
public class MobileliveChattingFirstNoticeModel extends MobileliveChattingBaseListModel {
}

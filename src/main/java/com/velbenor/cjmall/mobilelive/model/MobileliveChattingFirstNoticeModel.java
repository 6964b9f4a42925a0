/*
 * List item for the first notice row; it adds nothing beyond its base.
 */
package com.velbenor.cjmall.mobilelive.model;

import com.velbenor.cjmall.domain.mlc.entity.MobileliveChattingBaseListModel;

public class MobileliveChattingFirstNoticeModel extends MobileliveChattingBaseListModel {
}

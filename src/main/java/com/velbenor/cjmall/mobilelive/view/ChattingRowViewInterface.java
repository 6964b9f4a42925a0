/*
 * A chat row view that displays one chat message model and reports its view type as a string.
 */
package com.velbenor.cjmall.mobilelive.view;

import com.velbenor.cjmall.domain.mlc.entity.MobileliveChattingBaseListModel;

public interface ChattingRowViewInterface {
    void setData(MobileliveChattingBaseListModel baseListModel);
    String getViewType();
}

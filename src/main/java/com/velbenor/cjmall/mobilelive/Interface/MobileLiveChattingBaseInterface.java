/*
 * Interface for a chat list view: it can replace or clear its messages and report the first and
 * last fully visible item positions.
 */
package com.velbenor.cjmall.mobilelive.Interface;

import com.velbenor.cjmall.domain.mlc.entity.MobileliveChattingBaseListModel;

import java.util.ArrayList;

public interface MobileLiveChattingBaseInterface {
    void changeChattingList(ArrayList<MobileliveChattingBaseListModel> successMessageList);

    void clearChattingList();

    int findFirstCompletelyVisibleItemPosition();

    int findLastCompletelyVisibleItemPosition();
}

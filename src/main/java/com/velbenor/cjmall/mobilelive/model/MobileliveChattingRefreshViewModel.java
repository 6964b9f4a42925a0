/*
 * List item for the refresh row; its observable flag starts true, so bound layouts can react when
 * it changes.
 */
package com.velbenor.cjmall.mobilelive.model;

import com.velbenor.cjmall.domain.mlc.entity.MobileliveChattingBaseListModel;

import androidx.databinding.ObservableBoolean;

public class MobileliveChattingRefreshViewModel extends MobileliveChattingBaseListModel {
    public final ObservableBoolean isShowRefrestText = new ObservableBoolean(true);
}

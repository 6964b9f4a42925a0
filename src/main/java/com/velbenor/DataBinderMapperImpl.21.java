package com.velbenor;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

/**
 * Holds the table that turns a binding variable id back into its name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps binding variable ids to their names.
    private abstract static class BindingVariableNames {
        /**
         * The table is filled once, when this holder class is first initialized. Capacity 72
         * matches the ids 0 to 71 below, so filling it never grows the array. Ids added past 71
         * would only make it grow.
         */
        static final SparseArray variableNames = new SparseArray(72);

        static {
            // Put order does not matter, because SparseArray keeps its keys sorted; putting 1
            // before 0 still finds both. Putting an id that is already present replaces its name,
            // so each id must appear only once. Looking up an id not listed here returns null.
            variableNames.put(1, "SwipeImageBannerModuleD");
            // Id 0 is reserved for "_all" and is not bound to any single variable.
            variableNames.put(0, "_all");
            variableNames.put(2, "affiliateBottomMenuView");
            variableNames.put(3, "affiliateWebViewActivity");
            variableNames.put(4, "alarmCancelViewAdapter");
            variableNames.put(5, "brandListHeader");
            variableNames.put(6, "broadcastBlarmViewAdapter");
            variableNames.put(7, "buttonImageTextBannerModuleERowView");
            variableNames.put(8, "callback");
            variableNames.put(9, "commonGnbView");
            variableNames.put(10, "contents");
            variableNames.put(11, "data");
            variableNames.put(12, "detailLayout");
            variableNames.put(13, "dialog");
            variableNames.put(14, "eventModel");
            variableNames.put(15, "feedViewModel");
            variableNames.put(16, "floatingPopupView");
            variableNames.put(17, "handler");
            // "handler" (17) and "hanlder" (18) are separate entries, not aliases. Each name is
            // found only by its own id.
            variableNames.put(18, "hanlder");
            variableNames.put(19, "hasProductUrl");
            variableNames.put(20, "hmb");
            variableNames.put(21, "inputView");
            variableNames.put(22, "introImagePagerView");
            variableNames.put(23, "isDebugMode");
            variableNames.put(24, "item");
            variableNames.put(25, "items");
            variableNames.put(26, "lcategoryRow");
            variableNames.put(27, "logindialog");
            variableNames.put(28, "mobileLiveChatting");
            variableNames.put(29, "mobileLiveEmoticonSelect");
            variableNames.put(30, "model");
            variableNames.put(31, "module");
            variableNames.put(32, "moduleObject");
            variableNames.put(33, "moduleProductLogicARowView");
            variableNames.put(34, "pgmNotificationModuleD");
            variableNames.put(35, "pgmNotificationModuleDRowView");
            variableNames.put(36, "pgmPushAgreeSelectNightDialog");
            variableNames.put(37, "pgmPushDisagreeSelectDayDialog");
            variableNames.put(38, "pgmPushDisagreeSelectNightDialog");
            variableNames.put(39, "pictureInPictureVideoView");
            variableNames.put(40, "productAdvertisingCopyView");
            variableNames.put(41, "productAdvertisingExpTabRowView");
            variableNames.put(42, "productAdvertisingModuleA");
            variableNames.put(43, "productAdvertisingModuleAFixTab");
            variableNames.put(44, "productAdvertisingModuleATab");
            variableNames.put(45, "productAdvertisingTabRowView");
            variableNames.put(46, "productBestModuleRow");
            variableNames.put(47, "productLogicModuleA");
            variableNames.put(48, "productLogicModuleHeader");
            variableNames.put(49, "pushconfirmbuttondialog");
            variableNames.put(50, "pushconfirmcancelbuttondialog");
            variableNames.put(51, "pushpromotiondialog");
            variableNames.put(52, "recentViewCommonRowView");
            variableNames.put(53, "recommendHandler");
            variableNames.put(54, "sharedialog");
            variableNames.put(55, "shortsViewModel");
            variableNames.put(56, "swipeImageBannerMobileA");
            variableNames.put(57, "swipeImageBannerMobileE");
            variableNames.put(58, "swipeStyleModule");
            variableNames.put(59, "tabDatas");
            variableNames.put(60, "typeAlarmViewAdapter");
            variableNames.put(61, "veriticalChattingTextRowView");
            variableNames.put(62, "verticalChattingPdRowView");
            variableNames.put(63, "videoDetailFullScreenActivity");
            variableNames.put(64, "videoModule");
            variableNames.put(65, "videoModuleFullScreenActivity");
            variableNames.put(66, "view");
            variableNames.put(67, "viewAdapter");
            variableNames.put(68, "viewHolder");
            variableNames.put(69, "viewModel");
            variableNames.put(70, "vodDetailActivity");
            variableNames.put(71, "vodNextVideoProgressView");
        }
    }
}

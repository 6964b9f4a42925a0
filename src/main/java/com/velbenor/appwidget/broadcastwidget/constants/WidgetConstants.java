/*
 * Holds the intent extra key and the action strings used by the broadcast widget's intents. Four
 * of the action values equal the platform's standard app-widget lifecycle broadcasts. The rest are
 * custom click actions, one per tappable part of the widget.
 */
package com.velbenor.appwidget.broadcastwidget.constants;

public class WidgetConstants {

    /**	Widget ID(RemoteViews Intent Extra). */
    public static final String INTENT_WIDGET_ID = "intent_widget_id";

    /** Widget PendingIntent Action (Widget Update). */
    public static final String INTENT_ACTION_WIDGET_UPDATE = "android.appwidget.action.APPWIDGET_UPDATE";

    /**	Widget PendingIntent Action (Widget Enable). */
    public static final String INTENT_ACTION_WIDGET_ENABLED = "android.appwidget.action.APPWIDGET_ENABLED";

    /**	Widget PendingIntent Action (Widget Disable). */
    public static final String INTENT_ACTION_WIDGET_DISABLED = "android.appwidget.action.APPWIDGET_DISABLED";

    /**	Widget PendingIntent Action (Widget Delete). */
    public static final String INTENT_ACTION_WIDGET_DELETED = "android.appwidget.action.APPWIDGET_DELETED";

    /**	*****Widget Broadcast Intent Action********/
    public static final String INTENT_ACTION_ONCLICK_LOGO = "cjmall.broadcastwidget.action.onclick.logo";
    /**
     * Each click action is a distinct string, so comparing an incoming intent's action tells which
     * element was tapped. Changing a value breaks any receiver or filter still matching the old
     * string.
     */
    public static final String INTENT_ACTION_ONCLICK_SEARCH= "cjmall.broadcastwidget.action.onclick.search";
    public static final String INTENT_ACTION_ONCLICK_REFRESH = "cjmall.broadcastwidget.action.onclick.refresh";
    public static final String INTENT_ACTION_ONCLICK_LIVE_BROAD = "cjmall.broadcastwidget.action.onclick.livebroadcast";
    public static final String INTENT_ACTION_ONCLICK_PLUS_BROAD = "cjmall.broadcastwidget.action.onclick.plusbroadcast";
    public static final String INTENT_ACTION_ONCLICK_SHOCKLIVE_LIVE = "cjmall.broadcastwidget.action.onclick.shocklive.live";
    /**
     * Receivers match on the value, which ends in ".plus", not on the constant name.
     */
    public static final String INTENT_ACTION_ONCLICK_SHOCKLIVE_NEXT = "cjmall.broadcastwidget.action.onclick.shocklive.plus";

}

/*
 * Declares the two roles for the TV broadcast home-screen widget. The presenter is asked to load
 * broadcast data for one widget id into a given RemoteViews. The view fills that same RemoteViews
 * with a plus item, a live item, their images or default states, and a refresh click target.
 * Passing the RemoteViews through every call lets the presenter and view update one shared widget
 * layout.
 */
package com.velbenor.appwidget.broadcastwidget.widgetcontract;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.velbenor.cjmall.module.model.tv.TvBroadcastingModel;

/**
 * TV광고 위젯 contract
 *
 */

public interface BroadcastWidgetContract {

    /**
     * Callers pass the context, the widget's RemoteViews and its appWidgetId, so a single
     * presenter can serve several widget instances.
     */
    interface Presenter {
          void requestBroadcastInfo(Context context, RemoteViews remoteViews, int appWidgetId);
    }

    /**
     * Each setter writes into the RemoteViews it receives. The widget only changes once the caller
     * pushes those views to the widget manager.
     */
    interface View {
        void onFinishInflate(Context context, int appWidgetId, RemoteViews views);
        void setRefreshView(Context context, RemoteViews views, int clickId);
        void setTvPlusView(Context context, RemoteViews views, TvBroadcastingModel.TvBroadcastingItem tvPlusItem, int broadcastLiveIconHeight);
        void setTvLiveView(Context context, RemoteViews views, TvBroadcastingModel.TvBroadcastingItem tvLiveItem, String time, int broadcastLiveIconWidth);
        void setPlusDefaultView(Context context, RemoteViews views);
        void setLiveDefaultView(Context context, RemoteViews views);
        void setPlusImage(Context context, RemoteViews views, Bitmap plusBitmap);
        void setLiveImage(Context context, RemoteViews views, Bitmap liveBitmap);
    }
}

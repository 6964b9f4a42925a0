/*
 * Acts as a home-screen widget provider that shows two broadcast slots (item name, time, image)
 * along with logo, search and refresh buttons. Each rebuild starts from a fresh RemoteViews. It
 * pushes that once with the progress indicator showing, wires the click PendingIntents, and then
 * passes the views and widget id to a new presenter. The presenter's results come back through the
 * contract methods here, which fill in text, images and clicks and push the views again. Every
 * click PendingIntent is a broadcast back to this class, so onReceive is the single entry point
 * for system update and disable events, refresh taps, and taps that open the app.
 */
package com.velbenor.appwidget.broadcastwidget.view;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.velbenor.AppResources;
import com.velbenor.appwidget.broadcastwidget.manager.WidgetAlaramManager;
import com.velbenor.appwidget.broadcastwidget.presenter.BroadcastWidgetPresenter;
import com.velbenor.appwidget.broadcastwidget.widgetcontract.BroadcastWidgetContract;
import com.velbenor.cjmall.common.constants.HometabIdConstants;
import com.velbenor.cjmall.common.utils.AppUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.module.model.tv.TvBroadcastingModel;
import com.velbenor.common.util.OShoppingLog;

public class BroadcastWidgetView extends AppWidgetProvider implements BroadcastWidgetContract.View {
    private static final String TAG = "BroadcastWidgetView";

    /**
     * Compared against an item's counselYn in setTvLiveView. A match sends the live slot's tap to
     * the item's detail URL instead of the id passed in.
     */
    private static final String COUNSEL_PRODUCT = "1";

    /**
     * update쇼핑라이브위젯
     *
     * @param context
     */
    private void updateAllWidgetView(final Context context) {
        //알람등록
        WidgetAlaramManager wam = new WidgetAlaramManager();
        // The alarm is registered before the update loop and outside its try, so it is set even
        // when no widget exists or the loop throws. The disabled broadcast in onReceive is what
        // cancels it.
        wam.setAlarm(context);

        //등록된 위젯 전체 업데이트
        try {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            if (appWidgetManager != null) {
                // Ids are looked up by the runtime class, so only widgets bound to this provider
                // are rebuilt. An empty array simply skips the loop.
                ComponentName componentName = new ComponentName(context, this.getClass());
                int[] widgetIds = appWidgetManager.getAppWidgetIds(componentName);

                for (int widgetId : widgetIds) {
                    onUpdateSpecificWidgetView(context, widgetId);
                }
            }
        } catch (Exception e) {
            // A failure while rebuilding any one widget ends the remaining widgets of this pass as
            // well, and it is only logged.
            OShoppingLog.e(TAG, "updateWidget faild");
        }
    }

    /**
     * 특정위젯에대한 전체위젯업데이트
     *
     * @param context
     * @param widgetId
     */
    private void onUpdateSpecificWidgetView(final Context context, final int widgetId) {
        // A new presenter is made for each rebuild and holds this provider as its view, so no
        // presenter state is shared between widgets or between broadcasts.
        BroadcastWidgetPresenter broadcastWidgetPresenter = new BroadcastWidgetPresenter(this);

        //레이아웃 설정
        final RemoteViews broadcastWidgetView = new RemoteViews(context.getPackageName(), AppResources.layout.widget_broadcast_view);

        //progressbar바 보여주기
        showProgressbar(context, widgetId, broadcastWidgetView);

        //전체적인 화면 보여주기
        broadcastWidgetView.setViewVisibility(AppResources.id.broadcast_contents_layout, View.VISIBLE);
        // These visibility changes are made after showProgressbar already pushed the views, so
        // they reach the screen only on the next push, such as the one in onFinishInflate. They
        // also undo the layout that setRefreshView leaves.
        broadcastWidgetView.setViewVisibility(AppResources.id.shocklive_image_layout, View.VISIBLE);
        broadcastWidgetView.setViewVisibility(AppResources.id.shocklive_contents_layout, View.VISIBLE);
        broadcastWidgetView.setViewVisibility(AppResources.id.refresh_layout, View.GONE);

        // 클릭이벤트 정의
        setOnClickLogo(context, broadcastWidgetView, widgetId);
        // Click handlers are wired on every rebuild because each rebuild starts from a new
        // RemoteViews that carries none of the earlier handlers.
        setOnClickSearch(context, broadcastWidgetView, widgetId);
        setOnClickRefresh(context, broadcastWidgetView, widgetId);

        // 방송정보 요청
        broadcastWidgetPresenter.requestBroadcastInfo(context, broadcastWidgetView, widgetId);
    }

    /**
     * pending Intent flag 추가
     *
     * @param pendingFlag
     * @return
     */
    private int addPendingIntentFlag(final int pendingFlag) {
        // Example: on API 31 and above, FLAG_UPDATE_CURRENT (0x08000000) becomes 0x0C000000 once
        // FLAG_IMMUTABLE (0x04000000) is OR-ed in. Below API 31 the flag is returned unchanged. An
        // app targeting API 31 or higher gets an exception when it creates a PendingIntent with no
        // mutability flag.
        int flag = pendingFlag;
        //API 31이상 pending flag에서 FLAG_IMMUTABLE 사용해야 함
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flag |= PendingIntent.FLAG_IMMUTABLE;
        }
        return flag;
    }

    /**
     * 로고 클릭시 메인
     *
     * @param context
     * @param broadcastWidgetView
     * @param widgetId
     */
    private void setOnClickLogo(final Context context, final RemoteViews broadcastWidgetView, int widgetId) {
        // The widget id is the request code, so each widget gets its own PendingIntents. Because
        // the action takes part in intent matching, the logo, search and refresh intents of one
        // widget stay separate, and FLAG_UPDATE_CURRENT rewrites the extras of an existing match.
        Intent intent = new Intent(context, BroadcastWidgetView.class);
        intent.setAction("cjmall.broadcastwidget.action.onclick.logo");
        intent.putExtra("intent_widget_id", widgetId);

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, widgetId, intent, addPendingIntentFlag(PendingIntent.FLAG_UPDATE_CURRENT));
        broadcastWidgetView.setOnClickPendingIntent(AppResources.id.cjmall_logo, pendingIntent);
    }

    /**
     * 검색버튼
     *
     * @param context
     * @param broadcastWidgetView
     * @param widgetId
     */
    private void setOnClickSearch(final Context context, final RemoteViews broadcastWidgetView, int widgetId) {
        Intent intent = new Intent(context, BroadcastWidgetView.class);
        intent.setAction("cjmall.broadcastwidget.action.onclick.search");
        intent.putExtra("intent_widget_id", widgetId);
        // onReceive forwards this whole intent, extras included, to the navigation helper. Both
        // landing extras arrive set to search.
        intent.putExtra("schemeLandingType", "search");
        intent.putExtra("schemeLandingValue", "search");

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, widgetId, intent, addPendingIntentFlag(PendingIntent.FLAG_UPDATE_CURRENT));
        broadcastWidgetView.setOnClickPendingIntent(AppResources.id.search_button, pendingIntent);
    }

    /**
     * 새로고침 버튼 클릭이벤트 정의
     *
     * @param context
     * @param broadcastWidgetView
     * @param widgetId
     */
    private void setOnClickRefresh(final Context context, final RemoteViews broadcastWidgetView, final int widgetId) {
        Intent intent = new Intent(context, BroadcastWidgetView.class);
        intent.setAction("cjmall.broadcastwidget.action.onclick.refresh");
        intent.putExtra("intent_widget_id", widgetId);
        // The widget id extra lets onReceive rebuild only this widget instead of all of them.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, widgetId, intent, addPendingIntentFlag(PendingIntent.FLAG_UPDATE_CURRENT));
        broadcastWidgetView.setOnClickPendingIntent(AppResources.id.refresh_button, pendingIntent);
    }

    @Override
    public void setRefreshView(Context context, RemoteViews broadcastWidgetView, int widgetId) {
        //새로고침 화면 보여주기
        broadcastWidgetView.setViewVisibility(AppResources.id.broadcast_contents_layout, View.GONE);
        broadcastWidgetView.setViewVisibility(AppResources.id.shocklive_image_layout, View.GONE);
        broadcastWidgetView.setViewVisibility(AppResources.id.shocklive_contents_layout, View.GONE);
        broadcastWidgetView.setViewVisibility(AppResources.id.refresh_layout, View.VISIBLE);

        // The background is changed through RemoteViews reflection, so the method name must match
        // a View method that takes a single int.
        broadcastWidgetView.setInt(AppResources.id.shocklive_layout, "setBackgroundResource", AppResources.drawable.wg_bg3);

        // Hides the progress indicator that showProgressbar left visible and pushes the refresh
        // layout to the widget.
        onFinishInflate(context, widgetId, broadcastWidgetView);
    }

    /**
     * The push sends the whole RemoteViews, so hiding the progress indicator must happen before
     * updateAppWidget. Any change made after the push stays invisible until the next one.
     */
    @Override
    public void onFinishInflate(Context context, int widgetId, RemoteViews broadcastWidgetView) {
        // progressbar 숨기기
        hideProgressbar(broadcastWidgetView);

        // 위젯 업데이트
        AppWidgetManager.getInstance(context).updateAppWidget(widgetId, broadcastWidgetView);
    }

    /*
     * progressbar 보여주고 위젯 업데이트
     */
    private void showProgressbar(Context context, int widgetId, RemoteViews broadcastWidgetView) {
        // Pushed immediately so the widget shows progress while the presenter's request is still
        // outstanding.
        broadcastWidgetView.setViewVisibility(AppResources.id.progress_layout, View.VISIBLE);
        AppWidgetManager.getInstance(context).updateAppWidget(widgetId, broadcastWidgetView);
    }

    /*
     * progressbar 숨기기
     */
    private void hideProgressbar(RemoteViews broadcastWidgetView) {
        broadcastWidgetView.setViewVisibility(AppResources.id.progress_layout, View.GONE);
    }

    /**
     * Puts the live slot into its placeholder state: default image, coming-soon text, and no time
     * or play button. The null PendingIntent leaves the slot with no tap action.
     */
    @Override
    public void setLiveDefaultView(final Context context, final RemoteViews broadcastWidgetView) {
        broadcastWidgetView.setImageViewResource(AppResources.id.first_broadcast_image, AppResources.drawable.wg_tv_default);
        broadcastWidgetView.setTextViewText(AppResources.id.first_broadcast_item, context.getResources().getString(AppResources.string.broadcast_widget_coming_soon_tv));
        broadcastWidgetView.setViewVisibility(AppResources.id.first_broadcast_time, View.GONE);
        broadcastWidgetView.setViewVisibility(AppResources.id.first_broadcast_image_playbtn, View.GONE);

        // 클릭이벤트 정의
        broadcastWidgetView.setOnClickPendingIntent(AppResources.id.tv_live_layout, null);
    }

    /**
     * Only changes the views object. The bitmap appears after the views are pushed again.
     */
    @Override
    public void setLiveImage(Context context, RemoteViews broadcastWidgetView, Bitmap bitmap) {
        broadcastWidgetView.setImageViewBitmap(AppResources.id.first_broadcast_image, bitmap);
    }

    /**
     * 실시간 방송정보 설정
     *
     * @param context
     * @param broadcastWidgetView
     * @param tvBroadcastingItem
     * @param viewArtId
     * @param widgetId
     */
    @Override
    public void setTvLiveView(final Context context, final RemoteViews broadcastWidgetView, TvBroadcastingModel.TvBroadcastingItem tvBroadcastingItem,
                              final String viewArtId, final int widgetId) {

        // Logs which thread delivered this callback.
        OShoppingLog.DEBUG_LOG(TAG, "setTvLiveView Thread : " + Thread.currentThread().getName());
        // TV 방송정보가 없을경우 예정된방송으로 보여지게
        TvBroadcastingModel.Item firstItem = tvBroadcastingItem.item;
        // A null item switches the slot to the placeholder. tvBroadcastingItem itself must be
        // non-null, or the read above throws.
        if (firstItem != null) {
            // 방송상품명
            broadcastWidgetView.setTextViewText(AppResources.id.first_broadcast_item, firstItem.itemNm);

            // 방송시간
            broadcastWidgetView.setViewVisibility(AppResources.id.first_broadcast_time, View.VISIBLE);
            broadcastWidgetView.setViewVisibility(AppResources.id.first_broadcast_image_playbtn, View.VISIBLE);
            // Start and end are turned into strings only so that setBroadcastTime can parse them
            // back into longs. Blank or unparsable values are handled there.
            setBroadcastTime(broadcastWidgetView, AppResources.id.first_broadcast_time, String.valueOf(tvBroadcastingItem.bdStartTime), String.valueOf(tvBroadcastingItem.bdEndTime));

            //상담상품은 상품 페이지로 나머지는 기존 TV페이지로 이동
            String viewArt;
            // Example: a counselYn of "1" opens itemDetailUrl. Any other value, including null
            // (equals is called on the constant), opens the viewArtId passed in by the caller.
            if (COUNSEL_PRODUCT.equals(tvBroadcastingItem.item.counselYn)) {
                viewArt = tvBroadcastingItem.item.itemDetailUrl;
            } else {
                viewArt = viewArtId;
            }

            // 클릭이벤트 정의
            setOnClickTvLiveView(context, broadcastWidgetView, viewArt, widgetId);
        } else {
            setLiveDefaultView(context, broadcastWidgetView);
        }
    }

    /**
     * 플러스 방송정보 설정
     *
     * @param context
     * @param broadcastWidgetView
     * @param tvBroadcastingItem
     * @param widgetId
     */
    @Override
    public void setTvPlusView(final Context context, final RemoteViews broadcastWidgetView, TvBroadcastingModel.TvBroadcastingItem tvBroadcastingItem, final int widgetId) {
        OShoppingLog.DEBUG_LOG(TAG, "setTvPlusView Thread : " + Thread.currentThread().getName());
        TvBroadcastingModel.Item plusItem = tvBroadcastingItem.item;
        // A null item shows the second slot's placeholder instead.
        if (plusItem != null) {
            broadcastWidgetView.setTextViewText(AppResources.id.second_broadcast_item, plusItem.itemNm);

            broadcastWidgetView.setViewVisibility(AppResources.id.second_broadcast_time, View.VISIBLE);
            broadcastWidgetView.setViewVisibility(AppResources.id.second_broadcast_image_playbtn, View.VISIBLE);
            setBroadcastTime(broadcastWidgetView, AppResources.id.second_broadcast_time, String.valueOf(tvBroadcastingItem.bdStartTime), String.valueOf(tvBroadcastingItem.bdEndTime));

            // Unlike the live slot, the plus slot links to itemDetailUrl with no counselYn check.
            String viewArt = tvBroadcastingItem.item.itemDetailUrl;
            // 클릭이벤트 정의
            setOnClickTvPlusView(context, broadcastWidgetView, viewArt, widgetId);
        } else {
            setPlusDefaultView(context, broadcastWidgetView);
        }
    }

    /**
     * Same placeholder as the live slot, applied to the second slot's views and click area.
     */
    @Override
    public void setPlusDefaultView(Context context, RemoteViews broadcastWidgetView) {
        broadcastWidgetView.setImageViewResource(AppResources.id.second_broadcast_image, AppResources.drawable.wg_tv_default);
        broadcastWidgetView.setTextViewText(AppResources.id.second_broadcast_item, context.getResources().getString(AppResources.string.broadcast_widget_coming_soon_tv));
        broadcastWidgetView.setViewVisibility(AppResources.id.second_broadcast_time, View.GONE);
        broadcastWidgetView.setViewVisibility(AppResources.id.second_broadcast_image_playbtn, View.GONE);

        // 클릭이벤트 정의
        broadcastWidgetView.setOnClickPendingIntent(AppResources.id.tv_plus_layout, null);
    }

    @Override
    public void setPlusImage(Context context, RemoteViews broadcastWidgetView, Bitmap bitmap) {
        broadcastWidgetView.setImageViewBitmap(AppResources.id.second_broadcast_image, bitmap);
    }

    /**
     * 실시간 방송 클릭이벤트 정의
     *
     * @param context
     * @param broadcastWidgetView
     * @param viewArtId
     */
    private void setOnClickTvLiveView(final Context context, final RemoteViews broadcastWidgetView, final String viewArtId, final int widgetId) {
        // Live and plus taps use different actions, so they map to separate PendingIntents even
        // though both use the widget id as request code. No widget id extra is added; onReceive
        // only forwards these intents to navigation.
        Intent intent = new Intent(context, BroadcastWidgetView.class);
        intent.setAction("cjmall.broadcastwidget.action.onclick.livebroadcast");
        intent.putExtra("schemeLandingType", "web");
        intent.putExtra("schemeLandingValue", viewArtId);

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, widgetId, intent, addPendingIntentFlag(PendingIntent.FLAG_UPDATE_CURRENT));
        broadcastWidgetView.setOnClickPendingIntent(AppResources.id.tv_live_layout, pendingIntent);
    }

    /**
     * 플러스 방송 클릭이벤트 정의
     *
     * @param context
     * @param broadcastWidgetView
     * @param viewArtId
     */
    private void setOnClickTvPlusView(final Context context, final RemoteViews broadcastWidgetView, final String viewArtId, final int widgetId) {
        Intent intent = new Intent(context, BroadcastWidgetView.class);
        intent.setAction("cjmall.broadcastwidget.action.onclick.plusbroadcast");
        intent.putExtra("schemeLandingType", "web");
        intent.putExtra("schemeLandingValue", viewArtId);

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, widgetId, intent, addPendingIntentFlag(PendingIntent.FLAG_UPDATE_CURRENT));
        broadcastWidgetView.setOnClickPendingIntent(AppResources.id.tv_plus_layout, pendingIntent);
    }

    /*
     * 쇼킹라이브 예약/라이브 클릭이벤트 정의
     *
     * */
    private void setOnClickShockLiveView(final Context context, final RemoteViews broadcastWidgetView, final String bdRimeType, final int widgetId) {
        // Sets the tap of the shocklive area to a broadcast carrying the given value as its
        // landing value. setOnClickShockLiveNextView targets the same view id, so whichever runs
        // last decides the tap.
        Intent intent = new Intent(context, BroadcastWidgetView.class);
        intent.setAction("cjmall.broadcastwidget.action.onclick.shocklive.live");
        intent.putExtra("schemeLandingType", "shocklive");
        intent.putExtra("schemeLandingValue", bdRimeType);

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, widgetId, intent, addPendingIntentFlag(PendingIntent.FLAG_UPDATE_CURRENT));
        broadcastWidgetView.setOnClickPendingIntent(AppResources.id.shocklive_layout, pendingIntent);
    }

    // 쇼킹라이브를 + 모양을 눌렀을때 처리하기
    private void setOnClickShockLiveNextView(final Context context, final RemoteViews broadcastWidgetView, final int widgetId) {
        Intent intent = new Intent(context, BroadcastWidgetView.class);
        intent.setAction("cjmall.broadcastwidget.action.onclick.shocklive.plus");
        intent.putExtra("schemeLandingType", "home");
        intent.putExtra("schemeLandingValue", "hometab");
        // Adds the home tab id from HometabIdConstants. onReceive passes it on with the rest of
        // the intent.
        intent.putExtra("schemeLandingHomeTabId", HometabIdConstants.getMobileLiveHometabId());

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, widgetId, intent, addPendingIntentFlag(PendingIntent.FLAG_UPDATE_CURRENT));
        broadcastWidgetView.setOnClickPendingIntent(AppResources.id.shocklive_layout, pendingIntent);
    }

    // 방송시간 HH:mm~HH:mm 설정
    private void setBroadcastTime(RemoteViews broadcastWidgetView, int mViewId, String startDate, String endDate) {

        try {
            // A blank start or end returns early and leaves whatever text the view already has. A
            // value that does not parse as a long, or a formatting failure, is caught and clears
            // the view to an empty string.
            if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
                return;
            }

            //시간 형식
            String time = "HH:mm";
            //방송시작시간
            long bdStartDate = Long.parseLong(startDate);
            //방송종료시간
            long bdEndDate = Long.parseLong(endDate);
            // Both times use the same pattern and are joined start first with a tilde between
            // them.
            String date = ConvertUtil.getLongDateToString(bdStartDate, time) + "~"
                    + ConvertUtil.getLongDateToString(bdEndDate, time);

            broadcastWidgetView.setTextViewText((mViewId), date);
        } catch (Exception e) {
            broadcastWidgetView.setTextViewText((mViewId), "");
        }
    }

    /**
     * True when the task-status helper reports anything other than -1 for this class name. -1 is
     * read as the app task not running.
     */
    private boolean isTaskOn(final Context context) {
        //메인태스크가 켜져있을 경우
        if (AppUtil.getCjmallTaskStatus(context, BroadcastWidgetView.class.getName()) != -1) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // The base class runs first and dispatches standard widget broadcasts to its own
        // callbacks. The switch below then adds this class's handling for the same intent.
        super.onReceive(context, intent);
        OShoppingLog.DEBUG_LOG(TAG, "AppWidgetProvider pendingIntent delivered");

        if (intent == null) {
            return;
        }

        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }

        switch (action) {
            // A system update broadcast rebuilds every widget of this provider and registers the
            // alarm again.
            case AppWidgetManager.ACTION_APPWIDGET_UPDATE:
                //alarm 설정
                updateAllWidgetView(context);
                break;

            // Delivered when the last widget of this provider is removed. The alarm registered in
            // updateAllWidgetView is cancelled here.
            case AppWidgetManager.ACTION_APPWIDGET_DISABLED:
                //alarm 해제
                WidgetAlaramManager wam = new WidgetAlaramManager();
                wam.disableAlarm(context);
                break;
            // If the app task is running, the main screen opens in a new task. Otherwise the app
            // restarts from its init activity.
            case "cjmall.broadcastwidget.action.onclick.logo":
                if (isTaskOn(context)) {
                    NavigationUtil.gotoMainActivityNewTask(context);
                } else {
                    NavigationUtil.restartInitActivityNewTask(context);
                }
                break;
            case "cjmall.broadcastwidget.action.onclick.plusbroadcast":
            case "cjmall.broadcastwidget.action.onclick.livebroadcast":
                gotoWebViewActivityIfTaskOn(context, intent);
                break;
            // The whole intent, including its landing extras and any home tab id, is handed on so
            // the destination screen can read them.
            case "cjmall.broadcastwidget.action.onclick.shocklive.live":
            case "cjmall.broadcastwidget.action.onclick.shocklive.plus":
            case "cjmall.broadcastwidget.action.onclick.search":
                if (isTaskOn(context)) {
                    NavigationUtil.gotoMainActivityWithIntentNewTask(context, intent);
                } else {
                    NavigationUtil.gotoInitActivityWithIntentNewTask(context, intent);
                }
                break;

            case "cjmall.broadcastwidget.action.onclick.refresh":
                if (intent.hasExtra("intent_widget_id")) {
                    // Intents built by setOnClickRefresh always carry the id and take this branch.
                    // The default 0 applies only if the extra is present but is not an int.
                    int widgetId = intent.getIntExtra("intent_widget_id", 0);
                    onUpdateSpecificWidgetView(context, widgetId);
                } else {
                    // A refresh intent without the id falls back to rebuilding all widgets and
                    // setting the alarm.
                    updateAllWidgetView(context);
                }
                break;

            default:
                break;
        }

    }

    /**
     * 앱이 실행중이면 action에 맞는 activity로 연결하고
     * 실행중이 아니면 init 을 거쳐서 해당 activity로 연결
     *
     * @param context
     * @param intent
     */
    private void gotoWebViewActivityIfTaskOn(final Context context, final Intent intent
                                             ) {
        //메인태스크가 켜져있을 경우
        if (isTaskOn(context)) {
            NavigationUtil.gotoMainActivityWithIntentNewTask(context, intent);
        } else {
            NavigationUtil.gotoInitActivityWithIntentNewTask(context, intent);
        }
    }
}

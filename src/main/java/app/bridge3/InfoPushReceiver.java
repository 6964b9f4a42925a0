package app.bridge3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.pririra.service.callquest.infopush.IPEEmptyActivity;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;

import notification.PushNotifier;
import app.env.util.DebugLog2;
import app.env.util.ErrorReporter;
import app.env.util.StringUtils;

/** InfoPushReceiver
 * 인포 푸시 출력용 BroadcastReceiver 클래스.
 */
public class InfoPushReceiver extends BroadcastReceiver {
    public final IPEEmptyActivity activity;
    private Context context = null;

    private InfoPushReceiver(IPEEmptyActivity ipee) {
        this.activity = ipee;
    }

    private boolean shouldShowPush() {
        DebugLog2.debug(StringDecoder.decode(""), StringDecoder.decode(""));

        if (IPEEmptyActivity.getPushData(activity) == null || IPEEmptyActivity.getReceivedTime(activity) <= 0)
            return false;

        String sTime = IPEEmptyActivity.getPushData(activity).getSendTime();
        String eTime = IPEEmptyActivity.getPushInfo(activity).getEndTime();
        String minTime = IPEEmptyActivity.getPushInfo(activity).getMinInterval();

        DebugLog2.debug(StringDecoder.decode(""), StringDecoder.decode("") + sTime);
        DebugLog2.debug(StringDecoder.decode(""), StringDecoder.decode("") + eTime);
        DebugLog2.debug(StringDecoder.decode(""), StringDecoder.decode("") + minTime);

        if (StringUtils.isEmpty(sTime) || StringUtils.isEmpty(eTime) || StringUtils.isEmpty(minTime))
            return false;

        SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decode(""), Locale.KOREA);
        try {
            long sDate = Objects.requireNonNull(formatter.parse(sTime)).getTime();
            long eDate = Objects.requireNonNull(formatter.parse(eTime)).getTime();
            long intervalTime = Long.parseLong(minTime) * 1000;

            if (intervalTime <= 0) {
                return false;
            }

            DebugLog2.debug(StringDecoder.decode(""), StringDecoder.decode("") + sDate);
            DebugLog2.debug(StringDecoder.decode(""), StringDecoder.decode("") + eDate);
            DebugLog2.debug(StringDecoder.decode(""), StringDecoder.decode("") + intervalTime);

            long remainInterval = intervalTime - (eDate - sDate);

            DebugLog2.debug(StringDecoder.decode(""), StringDecoder.decode("") + remainInterval);
            DebugLog2.debug(StringDecoder.decode(""), StringDecoder.decode("") + (System.currentTimeMillis() - IPEEmptyActivity.getReceivedTime(activity)));

            if (System.currentTimeMillis() - IPEEmptyActivity.getReceivedTime(activity) >= remainInterval) {
                ErrorReporter.report(context, StringDecoder.decode(""), "", IPEEmptyActivity.getPushData(activity));
                return true;
            }

        } catch (Exception e) {
            DebugLog2.printException(e);
        }

        return false;
    }

    // 브로드캐스트 수신 시 푸시 출력
    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;

        if (intent.getAction().equals(StringDecoder.decode(""))) {

            try {
                DebugLog2.debug(StringDecoder.decode(""), StringDecoder.decode(""));

                // push Data 생성
                PushNotifier notifier = new PushNotifier(activity, IPEEmptyActivity.getPushData(activity), IPEEmptyActivity.getPushInfo(activity).getChannelId());

                // 푸시 띄우기
                if (IPEEmptyActivity.getPushInfo(activity) != null) {
                    if(shouldShowPush()) {
                        IPEEmptyActivity.cleanUp(activity);
                        activity.finish();
                        return;
                    }

                    if (IPEEmptyActivity.getPushInfo(activity).getPushType().equalsIgnoreCase(StringDecoder.decode(""))) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            notifier.showNotificationV30(IPEEmptyActivity.getPushInfo(activity).getTitle(), IPEEmptyActivity.getPushInfo(activity).getSubTitle(), IPEEmptyActivity.getPushInfo(activity).getMessage(), IPEEmptyActivity.getPushInfo(activity).getImageUrl(), IPEEmptyActivity.getLaunchIntent(activity), IPEEmptyActivity.getPushInfo(activity).getLink());
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            notifier.showNotificationV26(IPEEmptyActivity.getPushInfo(activity).getTitle(), IPEEmptyActivity.getPushInfo(activity).getMessage(), IPEEmptyActivity.getPushInfo(activity).getImageUrl(), IPEEmptyActivity.getLaunchIntent(activity), IPEEmptyActivity.getPushInfo(activity).getLink());
                        }
                    } else if (IPEEmptyActivity.getPushInfo(activity).getPushType().equalsIgnoreCase(StringDecoder.decode("")))
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            notifier.showWebNotification(IPEEmptyActivity.getPushInfo(activity).getWebContents(), IPEEmptyActivity.getLaunchIntent(activity), IPEEmptyActivity.getPushInfo(activity).getLink());
                        }
                }
            } catch (Exception e) {
                DebugLog2.printException(e);
            }
        }

        IPEEmptyActivity.cleanUp(activity);
        activity.finish();
    }

    public InfoPushReceiver(IPEEmptyActivity ipee, AccessTag tag) {
        this(ipee);
    }
}

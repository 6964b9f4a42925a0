package app.bridge3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pririra.service.visualars.webview.edlLink.EDLEmptyActivity;
import com.pririra.service.visualars.webview.edlLink.EDLView;

/**
 * The empty activity's receiver: a link to open arrives; the activity hands it with its payload to {@link EDLView}
 * and closes.
 */
public class EmptyActivityReceiver extends BroadcastReceiver {

    public final EDLEmptyActivity activity;

    public EmptyActivityReceiver(EDLEmptyActivity activity, Object access) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent view = new Intent(activity, EDLView.class);
        view.putExtra(EDLView.extraPayloadKey, EDLEmptyActivity.getPayload(activity));
        view.putExtra(EDLView.extraUrlKey, intent.getStringExtra(EDLView.extraUrlKey));
        activity.startActivity(view);
        EDLEmptyActivity.releaseReceiver(activity);
        activity.finish();
    }
}

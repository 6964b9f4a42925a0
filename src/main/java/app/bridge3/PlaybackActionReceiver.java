package app.bridge3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.webview.PlaybackController;

public class PlaybackActionReceiver extends BroadcastReceiver {

    public final PlaybackController controller;
    public final String extraKeyPrimary = StringDecoder.decode("");
    public final String extraKeySecondary = StringDecoder.decode("");
    public final String actionPrimary = StringDecoder.decode("");
    public final String actionSecondary = StringDecoder.decode("");

    public PlaybackActionReceiver(PlaybackController controller) {
        this.controller = controller;
    }

    // 재생 / 중지 버튼 수신 콜백
    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent.getAction().equals(StringDecoder.decode(""))) {

            String control = intent.getStringExtra(StringDecoder.decode(""));

            if (control == null || PlaybackController.getPlayer(this.controller) == null)
                return;

            if (control.equals(StringDecoder.decode(""))) {
                PlaybackController.getPlayer(controller).play();
            } else if (control.equals(StringDecoder.decode(""))) {
                PlaybackController.getPlayer(controller).stop();
            }

        }
    }
}

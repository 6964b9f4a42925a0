package app.webview;

import android.media.session.MediaController;

/**
 * The playback the web view's play and stop buttons control.
 */
public class PlaybackController {

    private final MediaController.TransportControls player;

    public PlaybackController(MediaController.TransportControls player) {
        this.player = player;
    }

    public static MediaController.TransportControls getPlayer(PlaybackController controller) {
        return controller.player;
    }
}

package app.bridge3;

import app.env.util.DebugLog2;
import app.keys.AppSettings;
import E0.ConnectionRequests;
import E0.LauncherFeedbackHandler;

/**
 * フィードバック送信連携クラス。
 */
public class LauncherFeedbackCallback implements ConnectionRequests.ConnectionCallback {
    /**
     * ハンドラー
     */
    public final LauncherFeedbackHandler handler;

    /**
     * コンストラクタ
     *
     * @param handler ハンドラー
     */
    public LauncherFeedbackCallback(LauncherFeedbackHandler handler) {
        this.handler = handler;
    }

    /**
     * 送信成功
     * @param result 取得データ
     * @param resultMessage 受信データ
     */
    @Override
    public void onConnectionResult(AppSettings result, String resultMessage) {
        DebugLog2.logInfo(StringDecoder.decodeXor(""),
                  StringDecoder.decodeXor(""));
    }

    /**
     * 送信失敗
     * @param errorCode エラーコード
     * @param error エラー
     * @param resultMessage 受信データ
     */
    @Override
    public void onConnectionFail(String errorCode, int error, String resultMessage) {
        DebugLog2.logInfo(StringDecoder.decodeXor(""),
                  StringDecoder.decodeXor(""));
    }

    @Override
    public void onCanceled() {
        DebugLog2.logInfo(StringDecoder.decodeXor(""),
                  StringDecoder.decodeXor(""));
    }
}

package app.bridge3;

import android.content.Intent;
import android.os.Build;
import android.view.ViewTreeObserver;

import androidx.annotation.RequiresApi;

import com.pririra.service.visualars.textview.TVService;
import com.pririra.service.visualars.wavecaption.WCService;
import com.pririra.service.visualars.webview.WVService;

import app.env.util.DebugLog2;
import app.env.util.ErrorReporter;
import emptyview.holder.VisualArsEmptyView;

/**
 * レイアウト描写後リスナークラス (VisualArs用)
 */
public class VisualArsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * 対象ビュー
     */
    public final VisualArsEmptyView view;

    /**
     * コンストラクタ
     *
     * @param emptyView 対象ビュー
     */
    public VisualArsLayoutListener(VisualArsEmptyView emptyView) {
        view = emptyView;
    }

    /**
     * リスナーメソッド
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onGlobalLayout() {
        VisualArsEmptyView.getRootLayout(view).getVisibility();

        try {
            // 起動するサービスを選択
            Intent serviceIntent = null;
            if (VisualArsEmptyView.getServiceType(view).equals(StringDecoder.decodeXor(""))) {
                serviceIntent = new Intent(VisualArsEmptyView.getAppContext(view), WVService.class);
            } else if (VisualArsEmptyView.getServiceType(view).equals(StringDecoder.decodeXor(""))) {
                serviceIntent = new Intent(VisualArsEmptyView.getAppContext(view), TVService.class);
            } else if (VisualArsEmptyView.getServiceType(view).equals(StringDecoder.decodeXor(""))) {
                serviceIntent = new Intent(VisualArsEmptyView.getAppContext(view), WCService.class);
            }

            // サービスが特定できれば
            if (null != serviceIntent) {
                // 起動サービスに引数パラメータ付与
                if (null != VisualArsEmptyView.getLaunchIntent(view).getExtras()) {
                    serviceIntent.putExtras(VisualArsEmptyView.getLaunchIntent(view).getExtras());
                }

                // サービス起動
                try {
                    VisualArsEmptyView.getAppContext(view).startForegroundService(serviceIntent);

                } catch (Exception e) {
                    DebugLog2.logException(e);

                    // エラーレポート
                    ErrorReporter.reportFailure(VisualArsEmptyView.getAppContext(view),
                            StringDecoder.decodeXor(""),
                            StringDecoder.decodeXor(""),
                            e.getMessage());

                    return;
                }
            }

            // リスナーを無効化
            VisualArsEmptyView.getRootLayout(view).getViewTreeObserver().removeOnGlobalLayoutListener(this);

        } catch (Exception e) {
            // エラーレポート
            ErrorReporter.reportFailure(VisualArsEmptyView.getAppContext(view),
                    StringDecoder.decodeXor(""),
                    StringDecoder.decodeXor(""),
                    e.getMessage());
        }
    }
}

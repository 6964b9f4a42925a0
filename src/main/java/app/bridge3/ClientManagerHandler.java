package app.bridge3;

import E0.LauncherNetworkInterface;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.pririra.launcher.LauncherServiceType;
import com.pririra.launcher.data.LauncherLocalData;

import app.caption.WCClientManager;

import app.env.util.ErrorReporter;
import app.env.util.StringUtils;
import app.env.util.TokenStore;

/**
 * 기능 : ClientManager 함수 호출 수행
 * 주요 설명 : ClientManager 생성 및 종료 수행
 */
public class ClientManagerHandler extends Handler {

    public final WCClientManager manager;

    public ClientManagerHandler(WCClientManager manager, Looper looper) {
        super(looper);
        this.manager = manager;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        if(msg.what == 2000){
            Toast.makeText(WCClientManager.getContext(manager), (String)msg.obj, Toast.LENGTH_LONG).show();
            WCClientManager.stopManager(manager);
            return;
        }

        if(WCClientManager.isStarted(manager)) {
            ErrorReporter.report(WCClientManager.getContext(manager), i_2.M(""), null, WCClientManager.getPayload(manager));
            WCClientManager.setStarted(manager,false);
            return;
        }

        // MDN 정보 체크 및 삭제 처리 & 로컬 서비스 시작 요청
        LauncherLocalData localData = LauncherLocalData.getInstance();
        localData.init(WCClientManager.getContext(manager));
        if(!localData.exists()){
            return;
        }
        String exLck = localData.getMdn();
        String clickedLck = WCClientManager.getPayload(manager).getMdn();
        String savedDefaultLck = TokenStore.loadToken(WCClientManager.getContext(manager), clickedLck);
        if(StringUtils.isEmpty(savedDefaultLck)){ // 기존 데이터 없는 경우
            savedDefaultLck = TokenStore.loadDefaultToken(WCClientManager.getContext(manager));
        }
        if(i_2.M("").equals(savedDefaultLck)) {
            if (exLck != null && clickedLck != null) {
                if (!exLck.equals(clickedLck)){
                    LauncherNetworkInterface instance = LauncherNetworkInterface.getInstance();
                    instance.initialize(WCClientManager.getContext(manager), LauncherServiceType.DELETE);
                    instance.execute();
                    return;
                }
            }
        } else {
            if((exLck != null && !exLck.equals(clickedLck))
                    || (savedDefaultLck != null && !savedDefaultLck.equals(exLck))
                    || (clickedLck != null && !clickedLck.equals(savedDefaultLck))
            ) {
                LauncherNetworkInterface instance = LauncherNetworkInterface.getInstance();
                instance.initialize(WCClientManager.getContext(manager), LauncherServiceType.DELETE);
                instance.execute();
                return;
            }
        }

        if(!WCClientManager.tryCreateClient(manager)) WCClientManager.stopManager(manager);
    }
}

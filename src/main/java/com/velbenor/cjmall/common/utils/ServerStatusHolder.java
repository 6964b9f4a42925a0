package com.velbenor.cjmall.common.utils;

/**
 * 현재 서버 상태(DebugUtil.setServerStatus 로 바뀐 값)를 메모리에 보관한다.
 */
public final class ServerStatusHolder {
    public static final ServerStatusHolder INSTANCE = new ServerStatusHolder();

    private String serverStatus;

    private ServerStatusHolder() {
    }

    public String getServerStatus() {
        return serverStatus;
    }

    public void setServerStatus(String serverStatus) {
        this.serverStatus = serverStatus;
    }
}

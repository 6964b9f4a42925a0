package bridge;

import E0.LauncherNetworkInterface;

public class NetworkInterfaceHolder {

    private static final LauncherNetworkInterface instance = new LauncherNetworkInterface();

    private NetworkInterfaceHolder() {
    }

    public static LauncherNetworkInterface getInstance() {
        return instance;
    }
}

package app.network;

public class NetworkConfig {
    /** How a request is sent: STANDALONE for the stand-alone TapPay screen, DEFAULT for the launcher. */
    public enum Mode {
        STANDALONE, DEFAULT
    }
}

package app.flags;

/** Two flags a call's TapPay screen is started with (TapPayStartTask), dropped when it starts anew or its page fails. */
public class FlagStore {
    private static boolean first;
    private static boolean second;

    public static synchronized void setFlags(boolean first, boolean second) {
        FlagStore.first = first;
        FlagStore.second = second;
    }

    public static synchronized void clearFlags() {
        setFlags(false, false);
    }

    public static void reset() {
        clearFlags();
    }
}

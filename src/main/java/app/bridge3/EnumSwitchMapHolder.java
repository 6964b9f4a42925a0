package app.bridge3;

public class EnumSwitchMapHolder {
    public static final int[] $SwitchMap$e1$x_2 = new int[e1.x_2.values().length];

    static {
        try {
            $SwitchMap$e1$x_2[e1.x_2.o.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$e1$x_2[e1.x_2.t.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$e1$x_2[e1.x_2.r.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$e1$x_2[e1.x_2.s.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}

package app.bridge3;

public class EnumSwitchMapHolderB {
    public static final int[] $SwitchMap$e1$x_2 = new int[e1.x_2.values().length];

    static {
        try {
            $SwitchMap$e1$x_2[e1.x_2.n.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$e1$x_2[e1.x_2.e.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$e1$x_2[e1.x_2.p.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$e1$x_2[e1.x_2.i.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}

package e1;

public enum x_2 {
    e, i, n, o, p, r, s, t
}

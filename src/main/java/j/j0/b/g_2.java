package j.j0.b;

import g.i0;

public final class g_2 implements j.h_2 {
    public static final g_2 a = new g_2();

    /**
     * Text must be a plain decimal int; spaces or overflow throw NumberFormatException.
     */
    @Override
    public Object a(Object value) {
        return Integer.valueOf(((i0) value).x());
    }
}

package j.j0.b;

import g.i0;

public final class h_2 implements j.h_2 {
    public static final h_2 a = new h_2();

    /**
     * Text must be a plain decimal long; spaces or overflow throw NumberFormatException.
     */
    @Override
    public Object a(Object value) {
        return Long.valueOf(((i0) value).x());
    }
}

package j.j0.b;

import g.i0;

public final class j_2 implements j.h_2 {
    public static final j_2 a = new j_2();

    /**
     * Returns the body text as is, for String results.
     */
    @Override
    public Object a(Object value) {
        return ((i0) value).x();
    }
}

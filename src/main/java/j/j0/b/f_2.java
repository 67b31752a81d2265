package j.j0.b;

import g.i0;

public final class f_2 implements j.h_2 {
    public static final f_2 a = new f_2();

    /**
     * Non-numeric text throws NumberFormatException; surrounding whitespace is trimmed first.
     */
    @Override
    public Object a(Object value) {
        return Float.valueOf(((i0) value).x());
    }
}

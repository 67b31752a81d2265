package j.j0.b;

import g.i0;

public final class e_2 implements j.h_2 {
    public static final e_2 a = new e_2();

    /**
     * Non-numeric text throws NumberFormatException; surrounding whitespace is trimmed first.
     */
    @Override
    public Object a(Object value) {
        return Double.valueOf(((i0) value).x());
    }
}

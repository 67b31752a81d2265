package j.j0.b;

import g.i0;

public final class c_2 implements j.h_2 {
    public static final c_2 a = new c_2();

    /**
     * Text outside -128..127 or not a decimal number throws NumberFormatException.
     */
    @Override
    public Object a(Object value) {
        return Byte.valueOf(((i0) value).x());
    }
}

package j.j0.b;

import g.i0;

public final class i_2 implements j.h_2 {
    public static final i_2 a = new i_2();

    /**
     * Text outside -32768..32767 or not a decimal number throws NumberFormatException.
     */
    @Override
    public Object a(Object value) {
        return Short.valueOf(((i0) value).x());
    }
}

package j.j0.b;

import g.i0;

public final class b implements j.h_2 {
    public static final b a = new b();

    /**
     * Only "true", in any letter case, gives true; any other text gives false.
     */
    @Override
    public Object a(Object value) {
        return Boolean.valueOf(((i0) value).x());
    }
}

package j.j0.b;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

public final class f_2 implements Converter {
    public static final f_2 a = new f_2();

    /**
     * Non-numeric text throws NumberFormatException; surrounding whitespace is trimmed first.
     */
    @Override
    public Object convert(Object value) throws IOException {
        return Float.valueOf(((ResponseBody) value).string());
    }
}

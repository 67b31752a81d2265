package j.j0.b;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

public final class c_2 implements Converter {
    public static final c_2 a = new c_2();

    /**
     * Text outside -128..127 or not a decimal number throws NumberFormatException.
     */
    @Override
    public Object convert(Object value) throws IOException {
        return Byte.valueOf(((ResponseBody) value).string());
    }
}

package j.j0.b;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

public final class g_2 implements Converter {
    public static final g_2 a = new g_2();

    /**
     * Text must be a plain decimal int; spaces or overflow throw NumberFormatException.
     */
    @Override
    public Object convert(Object value) throws IOException {
        return Integer.valueOf(((ResponseBody) value).string());
    }
}

package j.j0.b;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

public final class h_2 implements Converter {
    public static final h_2 a = new h_2();

    /**
     * Text must be a plain decimal long; spaces or overflow throw NumberFormatException.
     */
    @Override
    public Object convert(Object value) throws IOException {
        return Long.valueOf(((ResponseBody) value).string());
    }
}

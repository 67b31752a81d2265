package j.j0.b;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

public final class j_2 implements Converter {
    public static final j_2 a = new j_2();

    /**
     * Returns the body text as is, for String results.
     */
    @Override
    public Object convert(Object value) throws IOException {
        return ((ResponseBody) value).string();
    }
}

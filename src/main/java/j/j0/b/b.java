package j.j0.b;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

public final class b implements Converter {
    public static final b a = new b();

    /**
     * Only "true", in any letter case, gives true; any other text gives false.
     */
    @Override
    public Object convert(Object value) throws IOException {
        return Boolean.valueOf(((ResponseBody) value).string());
    }
}

package j.j0.b;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

public final class i_2 implements Converter {
    public static final i_2 a = new i_2();

    /**
     * Text outside -32768..32767 or not a decimal number throws NumberFormatException.
     */
    @Override
    public Object convert(Object value) throws IOException {
        return Short.valueOf(((ResponseBody) value).string());
    }
}

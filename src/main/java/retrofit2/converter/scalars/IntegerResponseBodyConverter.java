/*
 * Turns a whole response body into an Integer by parsing its text; the factory hands out the
 * shared INSTANCE.
 */
package retrofit2.converter.scalars;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

public final class IntegerResponseBodyConverter implements Converter {
    public static final IntegerResponseBodyConverter INSTANCE = new IntegerResponseBodyConverter();

    /**
     * Text must be a plain decimal int; spaces or overflow throw NumberFormatException.
     */
    @Override
    public Object convert(Object value) throws IOException {
        // Example: "2147483647" parses, while "2147483648" and "42\n" throw; a leading "+" or "-"
        // is allowed.
        return Integer.valueOf(((ResponseBody) value).string());
    }
}

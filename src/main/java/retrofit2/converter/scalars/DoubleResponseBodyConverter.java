/*
 * Turns a whole response body into a Double by parsing its text; the factory hands out the shared
 * INSTANCE.
 */
package retrofit2.converter.scalars;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

public final class DoubleResponseBodyConverter implements Converter {
    public static final DoubleResponseBodyConverter INSTANCE = new DoubleResponseBodyConverter();

    /**
     * Non-numeric text throws NumberFormatException; surrounding whitespace is trimmed first.
     */
    @Override
    public Object convert(Object value) throws IOException {
        // Example: " 1.5\n" gives 1.5, "NaN" and "Infinity" are accepted, and "1,5" throws.
        return Double.valueOf(((ResponseBody) value).string());
    }
}

/*
 * Turns a whole response body into a Short by parsing its text; the factory hands out the shared
 * INSTANCE.
 */
package retrofit2.converter.scalars;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

public final class ShortResponseBodyConverter implements Converter {
    public static final ShortResponseBodyConverter INSTANCE = new ShortResponseBodyConverter();

    /**
     * Text outside -32768..32767 or not a decimal number throws NumberFormatException.
     */
    @Override
    public Object convert(Object value) throws IOException {
        // Example: "32767" gives 32767 and "32768" throws; whitespace around the number also
        // throws.
        return Short.valueOf(((ResponseBody) value).string());
    }
}

/*
 * Turns a whole response body into a Long by parsing its text; the factory hands out the shared
 * INSTANCE.
 */
package retrofit2.converter.scalars;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

public final class LongResponseBodyConverter implements Converter {
    public static final LongResponseBodyConverter INSTANCE = new LongResponseBodyConverter();

    /**
     * Text must be a plain decimal long; spaces or overflow throw NumberFormatException.
     */
    @Override
    public Object convert(Object value) throws IOException {
        // Example: "-5" gives -5L, and a trailing suffix as in "5L" throws.
        return Long.valueOf(((ResponseBody) value).string());
    }
}

/*
 * Turns a whole response body into a Float by parsing its text; the factory hands out the shared
 * INSTANCE.
 */
package retrofit2.converter.scalars;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

public final class FloatResponseBodyConverter implements Converter {
    public static final FloatResponseBodyConverter INSTANCE = new FloatResponseBodyConverter();

    /**
     * Non-numeric text throws NumberFormatException; surrounding whitespace is trimmed first.
     */
    @Override
    public Object convert(Object value) throws IOException {
        // Values beyond float range give Infinity instead of throwing; for example "1e39" gives
        // Infinity.
        return Float.valueOf(((ResponseBody) value).string());
    }
}

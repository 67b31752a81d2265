/*
 * Turns a whole response body into a Byte by parsing its text; the factory hands out the shared
 * INSTANCE.
 */
package retrofit2.converter.scalars;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

public final class ByteResponseBodyConverter implements Converter {
    public static final ByteResponseBodyConverter INSTANCE = new ByteResponseBodyConverter();

    /**
     * Text outside -128..127 or not a decimal number throws NumberFormatException.
     */
    @Override
    public Object convert(Object value) throws IOException {
        // Example: "127" gives 127, "128" throws, and "0x10" throws because only base 10 is
        // parsed.
        return Byte.valueOf(((ResponseBody) value).string());
    }
}

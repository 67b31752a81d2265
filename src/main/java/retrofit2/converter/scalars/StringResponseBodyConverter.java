/*
 * Hands the raw response body text back as the result for String-typed calls.
 */
package retrofit2.converter.scalars;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

public final class StringResponseBodyConverter implements Converter {
    public static final StringResponseBodyConverter INSTANCE = new StringResponseBodyConverter();

    /**
     * Returns the body text as is, for String results.
     */
    @Override
    public Object convert(Object value) throws IOException {
        // string() reads the body to its end, so the same body cannot be read a second time.
        return ((ResponseBody) value).string();
    }
}

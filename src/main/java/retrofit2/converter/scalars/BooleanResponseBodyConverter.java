/*
 * Turns a whole response body into a Boolean by reading it as text; the factory hands out the
 * shared INSTANCE.
 */
package retrofit2.converter.scalars;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

public final class BooleanResponseBodyConverter implements Converter {
    public static final BooleanResponseBodyConverter INSTANCE = new BooleanResponseBodyConverter();

    /**
     * Only "true", in any letter case, gives true; any other text gives false.
     */
    @Override
    public Object convert(Object value) throws IOException {
        // No trimming is done, so " true" or "yes" gives false.
        return Boolean.valueOf(((ResponseBody) value).string());
    }
}

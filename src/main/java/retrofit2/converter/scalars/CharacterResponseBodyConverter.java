/*
 * Turns a response body of exactly one character into a Character, throwing on any other length;
 * the factory hands out the shared INSTANCE.
 */
package retrofit2.converter.scalars;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

public final class CharacterResponseBodyConverter implements Converter {
    public static final CharacterResponseBodyConverter INSTANCE = new CharacterResponseBodyConverter();

    /**
     * The body text must be exactly one character. Any failure, including this length check's
     * IOException, is rethrown unchecked and unwrapped.
     */
    @Override
    public Object convert(Object value) {
        try {
            String s = ((ResponseBody) value).string();
            // An empty body has length 0 and "ab" has length 2; both throw here instead of
            // returning a char.
            if (s.length() != 1) {
                throw new IOException("Expected body of length 1 for Character conversion but was "
                        + s.length());
            }
            return s.charAt(0);
        } catch (Throwable thrown) {
            // The catch also traps exceptions from reading the body, so an IOException from
            // string() leaves this method as is, although convert declares no throws.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a cast to Throwable, so no ClassCastException occurs and the
        // same object is thrown; the declared return is never reached.
        throw (T) thrown;
    }
}

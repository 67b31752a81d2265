package j.j0.b;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

public final class d_2 implements Converter {
    public static final d_2 a_4 = new d_2();

    /**
     * The body text must be exactly one character. Any failure, including this length check's
     * IOException, is rethrown unchecked and unwrapped.
     */
    @Override
    public Object convert(Object value) {
        try {
            String s = ((ResponseBody) value).string();
            if (s.length() != 1) {
                throw new IOException("Expected body of length 1 for Character conversion but was "
                        + s.length());
            }
            return s.charAt(0);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Builds an OkHttp RequestBody from any value by encoding its text with the charset of the fixed
 * media type. One shared INSTANCE serves every scalar type.
 */
package retrofit2.converter.scalars;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;
import retrofit2.Converter;

/**
 * Converts any value into a text/plain request body from its String.valueOf form. A null value is
 * sent as the text "null", and the media type always starts from MEDIA_TYPE.
 */
public final class ScalarRequestBodyConverter<T> implements Converter {
    public static final ScalarRequestBodyConverter<Object> INSTANCE = new ScalarRequestBodyConverter<>();

    public static final MediaType MEDIA_TYPE = MediaType.parse("text/plain; charset=UTF-8");

    @Override
    public Object convert(Object value) {
        MediaType mediaType = MEDIA_TYPE;
        String content = String.valueOf(value);
        Charset charset = StandardCharsets.UTF_8;
        // MEDIA_TYPE parses a literal that declares UTF-8, so this branch takes the charset from
        // it and skips the fallback below.
        if (mediaType != null) {
            charset = mediaType.charset();
            if (charset == null) {
                // No charset declared: encode as UTF-8 and append it to the media type.
                charset = StandardCharsets.UTF_8;
                String withCharset = mediaType + "; charset=utf-8";
                // Cleared first, so a string that fails to parse leaves the body with no content
                // type rather than the old one.
                mediaType = null;
                try {
                    mediaType = MediaType.get(withCharset);
                } catch (IllegalArgumentException e) {
                    // the media type stays null
                }
            }
        }
        // Example: the one-character text "é" becomes 2 bytes in UTF-8, so the body is 2 bytes
        // long.
        byte[] bytes = content.getBytes(charset);
        // The body length counts encoded bytes, not characters.
        int length = bytes.length;
        // Offset 0 with a count equal to the array length always passes this check.
        Util.checkOffsetAndCount(bytes.length, 0, length);
        return RequestBody.create(mediaType, bytes, 0, length);
    }
}

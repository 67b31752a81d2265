package j.j0.b;

import g.f0;
import g.y;

import java.nio.charset.Charset;

/**
 * Converts any value into a text/plain request body from its String.valueOf form. A null value is
 * sent as the text "null", and the media type always starts from b_3.
 */
public final class a<T> implements j.h_2 {
    public static final a<Object> a_4 = new a<>();

    public static final y b_3 = y.b("text/plain; charset=UTF-8");

    @Override
    public Object a(Object value) {
        y mediaType = b_3;
        String content = String.valueOf(value);
        Charset charset = f.s.a.a;
        if (mediaType != null) {
            charset = y.a(mediaType, null, 1);
            if (charset == null) {
                // No charset declared: encode as UTF-8 and append it to the media type.
                charset = f.s.a.a;
                String withCharset = mediaType + "; charset=utf-8";
                mediaType = null;
                try {
                    mediaType = y.a.a(withCharset);
                } catch (IllegalArgumentException e) {
                    // the media type stays null
                }
            }
        }
        byte[] bytes = content.getBytes(charset);
        // The body length counts encoded bytes, not characters.
        int length = bytes.length;
        g.m0.b.e(bytes.length, 0, length);
        return new f0(bytes, mediaType, length, 0);
    }
}

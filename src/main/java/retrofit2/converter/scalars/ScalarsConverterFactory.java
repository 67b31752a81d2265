/*
 * Decides which scalar converter Retrofit uses for each body type. On the request side, every
 * supported type maps to one shared text converter. On the response side, each type maps to its
 * own singleton, which reads the body text and parses it. Returning null tells Retrofit to try the
 * next registered factory, so types outside the list are left to other factories.
 */
package retrofit2.converter.scalars;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Supplies converters only for String, the primitives and their boxed types, and returns null for
 * every other type.
 */
public final class ScalarsConverterFactory extends Converter.Factory {

    /**
     * Every supported type shares the single ScalarRequestBodyConverter.INSTANCE, which writes the
     * value's String.valueOf text.
     */
    @Nullable
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Both the primitive and the boxed Class are listed, because the declared type arrives as
        // is; for example, an int parameter comes in as int.class, not Integer.class.
        if (type == String.class
                || type == boolean.class
                || type == Boolean.class
                || type == byte.class
                || type == Byte.class
                || type == char.class
                || type == Character.class
                || type == double.class
                || type == Double.class
                || type == float.class
                || type == Float.class
                || type == int.class
                || type == Integer.class
                || type == long.class
                || type == Long.class
                || type == short.class
                || type == Short.class) {
            // The raw converter goes out through an unchecked conversion to Converter<?,
            // RequestBody>, so the compiler does not check that it yields a RequestBody.
            return ScalarRequestBodyConverter.INSTANCE;
        }
        // Null here means this factory does not write the type.
        return null;
    }

    /**
     * Types are compared with ==, so only these exact Class objects match. A parameterized or
     * other type falls through to null.
     */
    @Nullable
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The checks run in a fixed order, but the type sets do not overlap, so the order never
        // changes which converter is picked.
        if (type == String.class) {
            return StringResponseBodyConverter.INSTANCE;
        }
        if (type == Boolean.class || type == boolean.class) {
            return BooleanResponseBodyConverter.INSTANCE;
        }
        if (type == Byte.class || type == byte.class) {
            return ByteResponseBodyConverter.INSTANCE;
        }
        // A char result needs a body of exactly one character; any other length throws in that
        // converter.
        if (type == Character.class || type == char.class) {
            return CharacterResponseBodyConverter.INSTANCE;
        }
        if (type == Double.class || type == double.class) {
            return DoubleResponseBodyConverter.INSTANCE;
        }
        if (type == Float.class || type == float.class) {
            return FloatResponseBodyConverter.INSTANCE;
        }
        if (type == Integer.class || type == int.class) {
            return IntegerResponseBodyConverter.INSTANCE;
        }
        if (type == Long.class || type == long.class) {
            return LongResponseBodyConverter.INSTANCE;
        }
        if (type == Short.class || type == short.class) {
            return ShortResponseBodyConverter.INSTANCE;
        }
        // Reached for types such as List<String> or Object, which leaves them to the next factory.
        return null;
    }
}

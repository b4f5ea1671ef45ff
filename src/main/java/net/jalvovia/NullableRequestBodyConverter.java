/*
 * Response-body converter that looks up its delegate once, at construction, and returns null
 * instead of delegating when a body reports zero length.
 */
package net.jalvovia;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import retrofit2.Converter;
import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

public final class NullableRequestBodyConverter implements Converter<ResponseBody, Object> {
	public final Converter<ResponseBody, Object> delegate;

	public NullableRequestBodyConverter(Retrofit retrofit, NullableConverterFactory factory, Type type, Annotation[] annotations) {
		Objects.requireNonNull(factory);
		// nextResponseBodyConverter skips the factories up to and including the given one, so the
		// delegate comes from a later factory; Retrofit throws if no later factory handles the
		// type.
		this.delegate = retrofit.nextResponseBodyConverter(factory, type, annotations);
	}

	@Override
	public final Object convert(ResponseBody obj) throws IOException {
		ResponseBody body = obj;
		// contentLength() is -1 when the length is unknown, so only a body whose length is
		// reported as exactly 0 yields null, and bodies of unknown length still reach the
		// delegate.
		Intrinsics.checkNotNullParameter(body, "value");
		// An empty body becomes null instead of being passed to the next converter
		return body.contentLength() != 0L ? this.delegate.convert(body) : null;
	}
}

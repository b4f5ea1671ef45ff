package net.jalvovia;

import cp.b0_2;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import qs.f_2;
import qs.u_2;

import th.g_2;

/**
 * Only a body of length 0 becomes null. A length of -1 or any other nonzero value still reaches
 * the delegate.
 */
public final class NullableRequestBodyConverter implements f_2 {
	public final f_2<b0_2, Object> delegate;

	public NullableRequestBodyConverter(u_2 retrofit, NullableConverterFactory factory, Type type, Annotation[] annotations) {
		// A null factory fails here, before the delegate lookup.
		Objects.requireNonNull(factory);
		this.delegate = retrofit.d(factory, type, annotations);
	}

	@Override
	public final Object convert(Object obj) throws IOException {
		b0_2 body = (b0_2) obj;
		g_2.h(body, "value");
		// An empty body becomes null instead of being passed to the next converter
		return body.contentLength() != 0L ? this.delegate.convert(body) : null;
	}
}

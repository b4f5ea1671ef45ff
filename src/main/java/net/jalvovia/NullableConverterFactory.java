/*
 * Retrofit converter factory that wraps the converter for every response-body type in a
 * NullableRequestBodyConverter, which maps empty bodies to null and passes other bodies on.
 */
package net.jalvovia;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

public final class NullableConverterFactory extends Converter.Factory {
	@Override // Converter.Factory
	public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
		Intrinsics.checkNotNullParameter(type, "type");
		Intrinsics.checkNotNullParameter(annotations, "annotations");
		Intrinsics.checkNotNullParameter(retrofit, "retrofit");
		// Passing this factory lets the converter ask Retrofit for the factory that comes after
		// this one.
		return new NullableRequestBodyConverter(retrofit, this, type, annotations);
	}
}

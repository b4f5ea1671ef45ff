package net.jalvovia;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import qs.f_2;
import qs.u_2;

import th.g_2;

public final class NullableConverterFactory extends f_2.a_2 {
	@Override // qs.f_2.a_2
	public final f_2 b(Type type, Annotation[] annotations, u_2 retrofit) {
		g_2.h(type, "type");
		g_2.h(annotations, "annotations");
		g_2.h(retrofit, "retrofit");
		return new NullableRequestBodyConverter(retrofit, this, type, annotations);
	}
}

/*
 * Builds two shared AnnotationQualifier constants when the class loads. Each wraps a c_2 value
 * read from the static field o or p of p_2. A null in either field makes
 * checkNotNullExpressionValue throw during class initialisation.
 */
package renlatia;

import bj.c_2;

import oi.p_2;

import kotlin.jvm.internal.Intrinsics;

public final class EnhancementAnnotations {

    public static final AnnotationQualifier enhancedNullability;

    public static final AnnotationQualifier enhancedMutability;

    static {
        c_2 fqName = p_2.o;
        Intrinsics.checkNotNullExpressionValue(fqName, "ENHANCED_NULLABILITY_ANNOTATION");
        enhancedNullability = new AnnotationQualifier(fqName);
        c_2 fqName2 = p_2.p;
        Intrinsics.checkNotNullExpressionValue(fqName2, "ENHANCED_MUTABILITY_ANNOTATION");
        enhancedMutability = new AnnotationQualifier(fqName2);
    }
}

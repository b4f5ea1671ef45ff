package support

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1

import reflect.KotlinClass
import reflect.KotlinFunction
import reflect.KotlinMutableProperty1
import reflect.KotlinPackage
import reflect.KotlinProperty0
import reflect.KotlinProperty1

/**
 * The reflection factory used in the Kotlin class instantiation functions (such as [support.getOrCreateKotlinClass]).
 */
open class ReflectionFactory {
    /**
     * Creates a [KotlinClass] instance corresponding to the given Java [Class] instance.
     */
    open fun getOrCreateKotlinClass(jClass: Class<*>): KotlinClass = ClassReference(jClass)

    /**
     * Creates a [KotlinPackage] instance corresponding to the given Java [Class] instance
     * and module name string.
     */
    open fun getOrCreateKotlinPackage(jClass: Class<*>, moduleName: String): KotlinPackage = PackageReference(jClass, moduleName)

    /**
     * Returns the reference itself; the base factory wraps nothing.
     */
    open fun functionReference(f: FunctionReference): KotlinFunction = f

    /**
     * Creates a [KotlinMutableProperty1] instance corresponding to the given [MutablePropertyReference1].
     */
    open fun mutableProperty1(p: MutablePropertyReference1): KotlinMutableProperty1 = p

    /**
     * Creates a [KotlinProperty1] instance corresponding to the given [PropertyReference1].
     */
    open fun property1(p: PropertyReference1): KotlinProperty1 = p

    /**
     * Also returned as is, like the other property references.
     */
    open fun property0(p: PropertyReference0): KotlinProperty0 = p

    /**
     * Renders the given [Lambda] instance to a string.
     */
    open fun renderLambdaToString(lambda: Lambda<*>): String = renderLambdaName(lambda)

    /**
     * Renders the first generic interface of the lambda's class, without the "kotlin.jvm.functions." prefix.
     */
    open fun renderLambdaName(lambda: FunctionBase<*>): String {
        // Throws ArrayIndexOutOfBoundsException if the lambda's class implements no interface.
        val s = lambda.javaClass.genericInterfaces[0].toString()
        // 21 is the prefix length, so "kotlin.jvm.functions.Function1<java.lang.String,
        // kotlin.Unit>" becomes "Function1<java.lang.String, kotlin.Unit>".
        return if (s.startsWith("kotlin.jvm.functions.")) s.substring(21) else s
    }
}

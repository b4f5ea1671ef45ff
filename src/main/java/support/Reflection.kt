package support

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.PropertyReference1

import reflect.KotlinClass
import reflect.KotlinMutableProperty1
import reflect.KotlinProperty1

/**
 * Any of the four caught failures falls back to the base factory, which hands property references
 * back unchanged. Other errors from loading or constructing the class still propagate.
 */
private val factory: ReflectionFactory =
    try {
        kotlin.reflect.jvm.internal.d::class.java.newInstance() as ReflectionFactory
    } catch (e: ClassCastException) {
        ReflectionFactory()
    } catch (e: ClassNotFoundException) {
        ReflectionFactory()
    } catch (e: InstantiationException) {
        ReflectionFactory()
    } catch (e: IllegalAccessException) {
        ReflectionFactory()
    }

/**
 * An empty array of Kotlin classes.
 */
val NO_PROPERTIES: Array<KotlinClass> = emptyArray()

/**
 * Returns a Kotlin class for the specified Java [Class] instance.
 */
fun getOrCreateKotlinClass(jClass: Class<*>): KotlinClass = factory.getOrCreateKotlinClass(jClass)

/**
 * Returns a mutable property (`var`) reference.
 */
fun mutableProperty1(p: MutablePropertyReference1): KotlinMutableProperty1 = factory.mutableProperty1(p)

/**
 * Returns a property (`val`) reference.
 */
fun property1(p: PropertyReference1): KotlinProperty1 = factory.property1(p)

/*
 * Implements Annotations over a list produced by the supplied computation and held in a value
 * delegated to the storage manager. isEmpty and iterator read that list directly, while
 * hasAnnotation and findAnnotation defer to the interface's default implementations.
 */
package app.annotations2

import app.annotations.AnnotationDescriptor
import app.annotations.Annotations
import app.annotations.FqName
import app.concurrent.StorageManager

/** Annotations whose list is computed on first use through the storage manager. */
open class LazyAnnotations(
    storageManager: StorageManager,
    computation: () -> List<AnnotationDescriptor>
) : Annotations {

    /**
     * Every member reaches the computed list only through this delegated property.
     */
    private val annotations by storageManager.createLazyValue(computation)

    override fun isEmpty(): Boolean {
        return annotations.isEmpty()
    }

    final override fun iterator(): Iterator<AnnotationDescriptor> {
        return annotations.iterator()
    }

    /**
     * Declared final, as is findAnnotation, which leaves isEmpty as the only member a subclass can
     * override.
     */
    final override fun hasAnnotation(fqName: FqName): Boolean {
        return super.hasAnnotation(fqName)
    }

    final override fun findAnnotation(fqName: FqName): AnnotationDescriptor? {
        return super.findAnnotation(fqName)
    }
}

// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel (not served): @Assisted marks the SavedStateHandle parameter.
package androidx.hilt;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.CLASS)
public @interface Assisted {}

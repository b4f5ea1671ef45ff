/*
 * Models an operation outcome as one of three subclasses: Success holding a value, Failure holding
 * a non-null Throwable, and Loading as one shared singleton instance.
 */
package app.image;

import kotlin.jvm.internal.Intrinsics;

public abstract class Result2<T> {
    public static final class Success<T> extends Result2<T> {
        public final T value;

        public Success(T data) {
            this.value = data;
        }
    }

    public static final class Failure extends Result2 {
        public final Throwable error;

        public Failure(Throwable exception) {
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.error = exception;
        }
    }

    public static final class Loading extends Result2 {
        public static final Loading INSTANCE = new Loading();
    }
}

package androidx.core.graphics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shrinker outlines of the app's adapter, binding and toString code.
 */
public final class a_2 {
    /** Checks the parent argument, then inflates layoutId through data binding from the parent's context. */
    public static ViewDataBinding c(ViewGroup parent, String paramName, int layoutId, ViewGroup root, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(parent, paramName);
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, root, attachToRoot);
    }

    /** String concatenation of two parts. */
    public static String e(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    /** Appends the last value and the closing char. */
    public static String f(StringBuilder sb, Object value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    /** Appends the last value and the closing char. */
    public static String g(StringBuilder sb, Object value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    /** Starts a builder with five parts, for example h("a=", 1, ", b=", 2, ", c=") holds "a=1, b=2, c=". */
    public static StringBuilder h(String first, Object second, String third, Object fourth, String fifth) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        sb.append(fifth);
        return sb;
    }
}

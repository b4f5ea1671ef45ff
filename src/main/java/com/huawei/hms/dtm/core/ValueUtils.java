package com.huawei.hms.dtm.core;

/**
 * ValueUtils converts and compares script values
 *
 */
public final class ValueUtils {
    /**
     * to double, truncated toward zero
     *
     * @param value ScriptValue
     * @return double
     * @throws EvaluationException if value is null
     */
    public static double toDouble(ScriptValue<?> value) throws EvaluationException {
        if (value == null) {
            throw new EvaluationException("convert null to double");
        }
        // Drops the fraction toward zero. 3.7 gives 3.0, -3.7 gives -3.0, and NaN gives 0.0.
        Double v = value.toNumber();
        if (Double.isNaN(v)) {
            return 0.0;
        }
        // Zero, including -0.0, and magnitudes under 1e-20 such as 1e-25 are returned unchanged.
        // Infinities are returned unchanged too.
        if (isNearlyEqual(v, 0.0) || Double.isInfinite(v)) {
            return v;
        }
        double sign = Math.signum(v);
        v = sign * Math.floor(Math.abs(v));
        return v;
    }

    public static boolean isNearlyEqual(double d, double v) {
        return Math.abs(d - v) < 1e-20;
    }

    /**
     * valuesEqual
     *
     * @param v1 ScriptValue
     * @param v2 ScriptValue
     * @return boolean
     * @throws EvaluationException if either value is null
     */
    public static boolean valuesEqual(ScriptValue<?> v1, ScriptValue<?> v2) throws EvaluationException {
        if (v1 == null || v2 == null) {
            throw new EvaluationException("equals#unsupport null object");
        } else {
            // Values are compared by string form. Two values of different classes are never equal
            // when either is special. For example, NumberValue 1 does not equal StringValue "1".
            boolean result = v1.toString().equals(v2.toString());
            if (v1.getClass().equals(v2.getClass())) {
                return result;
            } else if (isSpecialValue(v1) || isSpecialValue(v2)) {
                return false;
            } else {
                return result;
            }
        }
    }

    public static boolean isSpecialValue(ScriptValue<?> v) {
        return v instanceof BooleanValue || v instanceof NumberValue || v instanceof UndefinedValue
            || v instanceof NullValue || v instanceof ListValue || v instanceof MapValue;
    }
}

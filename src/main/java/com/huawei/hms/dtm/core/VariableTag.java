/*
 * Evaluates a tag whose value is the name of an exec node held by DynamicTagManager. A node of
 * type "__vt" is answered from the context's Bundle, and any other node is evaluated directly.
 * Equality and hashing use only the name string.
 */
package com.huawei.hms.dtm.core;

import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.hms.dtm.core.safe.SafeBundle;
import com.huawei.hms.dtm.core.util.NameUtils;

/**
 * VariableTag VT
 *
 */
public final class VariableTag extends TagNode {
    /**
     * VariableTag
     *
     * @param name variable tag name
     */
    public VariableTag(String name) {
        super(name);
    }

    /**
     * Evaluate the VT tag
     *
     * @param ctx the context property
     * @return the ScriptValue
     */
    @Override
    public ScriptValue<?> evaluate(ExecContext ctx) {
        // The value must be a String; the cast fails for any other type.
        ExecNode<?> evaluator = DynamicTagManager.getInstance().getExecNode((String) value);
        if (evaluator == null) {
            return UndefinedValue.UNDEFINED;
        }
        // For "__vt", a key "v" is read from the bundle. If that gives null or "", the key
        // "$DTM_VP_v" is tried, and that result is returned even when it is empty.
        if (evaluator.getType().equals("__vt")) {
            Bundle parms = ctx.getBundle();
            if (parms != null) {
                SafeBundle safeBundle = new SafeBundle(parms);
                String name = resolveName(evaluator);
                String out = safeBundle.getString(name);
                if (TextUtils.isEmpty(out)) {
                    out = safeBundle.getString("$DTM_VP_" + name);
                }
                return new StringValue(out);
            }
            // A context with no bundle yields an empty string, not undefined.
            return new StringValue("");
        }

        return evaluator.evaluate(ctx);
    }

    /**
     * Uses the node's "name" param when it is a ParamValue with a non-empty String value;
     * otherwise falls back to NameUtils.toVariableName on the node's name.
     */
    private String resolveName(ExecNode<?> vtObj) {
        String name;
        if (vtObj.getParams() != null && vtObj.getParams().get("name") instanceof ParamValue) {
            name = (String) ((ParamValue) vtObj.getParams().get("name")).getValue();
        } else {
            name = "";
        }

        if (TextUtils.isEmpty(name)) {
            name = NameUtils.toVariableName(vtObj.getName());
        }

        return name;
    }

    /**
     * VT equals
     *
     * @param obj Object
     * @return boolean
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof VariableTag)) {
            return false;
        }

        // Casts the other tag's value to String, so two tags are equal only when their name
        // strings match.
        return ((String) ((VariableTag) obj).value).equals(value);
    }

    /**
     * get the value
     *
     * @return Object
     */
    @Override
    public Object getValue() {
        return super.getValue();
    }

    /**
     * hashCode
     *
     * @return int
     */
    @Override
    public int hashCode() {
        // Hashes the same string that equals compares, so equal tags share a hash.
        return ((String) value).hashCode();
    }
}

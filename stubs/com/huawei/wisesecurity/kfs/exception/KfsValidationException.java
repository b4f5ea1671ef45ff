// Stand-in for com.huawei.hms:security-kfs (not served): the validation failure the validators throw.
package com.huawei.wisesecurity.kfs.exception;

public class KfsValidationException extends Exception {
    public KfsValidationException(String message) {
        super(message);
    }
}

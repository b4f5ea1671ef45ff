// Stand-in for com.microsoft.clarity:clarity (not served): the error kinds reported to the error handler.
package com.microsoft.clarity.models.telemetry;

public enum ErrorType {
    ClarityJsInjection
}

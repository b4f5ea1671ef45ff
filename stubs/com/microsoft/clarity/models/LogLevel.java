// Stand-in for com.microsoft.clarity:clarity (not served): log levels, most verbose first.
package com.microsoft.clarity.models;

public enum LogLevel {
    Verbose, Debug, Info, Warning, Error, None
}

// Stand-in for the renamed Insider SDK (com.pelteno.insider): the log events the code names.
package com.pelteno.insider;

public enum LogEvent {
    sessionPayloadServiceIsStopped
}

/*
 * A SharedFlowImpl that also presents itself as an Integer StateFlow, built with arguments 1,
 * Integer.MAX_VALUE and DROP_OLDEST and seeded through b with the initial count. adjustCount reads
 * q under this object's lock and passes q plus the amount to b, returning b's answer.
 */
package app.flow.internal;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.StateFlow;

public final class SubscriptionCounter extends SharedFlowImpl<Integer> implements StateFlow<Integer> {

    public SubscriptionCounter(int initialCount) {
        super(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);

        b(initialCount);
    }

    @Override
    public final Integer getValue() {
        synchronized (this) {
            return q();
        }
    }

    public final boolean adjustCount(int amount) {
        synchronized (this) {
            int currentValue = q();

            return b(currentValue + amount);
        }
    }
}

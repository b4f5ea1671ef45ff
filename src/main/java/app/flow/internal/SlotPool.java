/*
 * Keeps a growable array of reusable slots, guarded by the pool's own monitor. allocate scans for
 * a slot that accepts the pool as owner, starting where the last scan stopped, and free releases a
 * slot and resumes the continuations it hands back. The subscription counter is created lazily by
 * subscriptionCount; once it exists, each allocate and free moves it by one after the lock is
 * released.
 */
package app.flow.internal;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

public abstract class SlotPool<S extends PoolSlot<?>> {
    public SubscriptionCounter subscriptionCounter;
    public S[] slots;
    public int allocatedCount;
    public int nextIndex;

    public final StateFlow<Integer> subscriptionCount() {
        synchronized (SlotPool.this) {
            SubscriptionCounter current = subscriptionCounter;
            if (current == null) {
                // The counter is seeded with the current allocatedCount so a late subscriber sees
                // slots already taken, for example 3 when three allocations are outstanding.
                current = new SubscriptionCounter(allocatedCount);
                subscriptionCounter = current;
            }

            return current;
        }
    }

    public final S allocate() {
        PoolSlot slot;
        SubscriptionCounter notifyFlow;

        synchronized (this) {
            PoolSlot[] currentSlots = slots;

            if (currentSlots == null) {
                currentSlots = createSlotArray();
                slots = (S[]) currentSlots;
            } else if (allocatedCount >= currentSlots.length) {
                currentSlots = Arrays.copyOf(currentSlots, currentSlots.length * 2);
                slots = (S[]) currentSlots;
            }

            int slotIndex = nextIndex;

            // Circular scan from nextIndex that creates missing slots lazily. slotIndex advances
            // before the test, so after a success it already points past the claimed slot:
            // claiming index 3 of 4 leaves nextIndex at 0.
            do {
                slot = currentSlots[slotIndex];

                if (slot == null) {
                    slot = this.createSlot();
                    currentSlots[slotIndex] = slot;
                }

                slotIndex++;

                if (slotIndex >= currentSlots.length) {
                    slotIndex = 0;
                }
            } while (!slot.allocate(this));

            nextIndex = slotIndex;
            allocatedCount++;

            notifyFlow = subscriptionCounter;
        }

        // Amount adjustments happen outside the lock.
        if (notifyFlow != null) {
            notifyFlow.adjustCount(1);
        }

        return (S) slot;
    }

    public final void free(S slot) {
        Continuation<Unit>[] waitingEmitters;
        SubscriptionCounter notifyFlow;

        synchronized (this) {
            allocatedCount--;
            notifyFlow = subscriptionCounter;

            // With nothing allocated, the next scan restarts at index 0.
            if (allocatedCount == 0) {
                nextIndex = 0;
            }

            waitingEmitters = ((PoolSlot) slot).release(this);
        }

        // These resumes run after the monitor is released, and null entries in the returned array
        // are skipped.
        int size = waitingEmitters.length;

        for (int index = 0; index < size; index++) {
            Continuation<Unit> continuation = waitingEmitters[index];

            if (continuation == null)
                continue;

            continuation.resumeWith(Unit.INSTANCE);
        }

        if (notifyFlow != null) {
            notifyFlow.adjustCount(-1);
        }
    }

    public abstract S createSlot();

    public abstract PoolSlot[] createSlotArray();
}

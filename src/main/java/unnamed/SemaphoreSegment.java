/*
 * A segment of SEGMENT_SIZE atomic slots whose id and a second SemaphoreSegment go to the
 * superclass. Cancelling a slot overwrites it with the CANCELLED marker and then reports it
 * through onSlotCleaned.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends ConcurrentSegment {
    public final AtomicReferenceArray segmentSlots;

    public SemaphoreSegment(long id, SemaphoreSegment semaphoreSegment, int i) {
        super(id, semaphoreSegment, i);
        // Sized by the same constant that slotCount reports, so valid slot indices run from 0 to
        // SEGMENT_SIZE minus one.
        this.segmentSlots = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);
    }

    @Override
    public final int slotCount() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    // Marks the slot as cancelled and lets the segment account for it.
    @Override
    public final void onCancellation(int index, ExecutionContext context) {
        // The slot is marked CANCELLED before onSlotCleaned runs, so the superclass already sees
        // the marker when it accounts for the slot.
        this.segmentSlots.set(index, SemaphoreConstants.CANCELLED);
        onSlotCleaned();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + "]";
    }
}

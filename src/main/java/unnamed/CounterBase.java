/*
 * Holds one volatile int that is changed only through a shared AtomicIntegerFieldUpdater.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class CounterBase {
    // Name is looked up reflectively by sizeUpdater.
    @SuppressWarnings("UnusedDeclaration")
    private volatile int _size$volatile;

    /**
     * newUpdater needs a volatile int field, or it throws. Creating it inside this class lets it
     * reach the private field.
     */
    public static final AtomicIntegerFieldUpdater sizeUpdater =
            AtomicIntegerFieldUpdater.newUpdater(CounterBase.class, "_size$volatile");
}

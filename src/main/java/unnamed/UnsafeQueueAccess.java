/*
 * Gives atomic access to fields of FutureState and WaiterNode through sun.misc.Unsafe and field
 * offsets found once when the class loads. The compare-and-swap methods forward each offset to a
 * helper. clearListeners and clearWaiters loop on those swaps to replace a chain with a tombstone.
 * putNext and putThread write WaiterNode fields directly, without a swap.
 */
package unnamed;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

public final class UnsafeQueueAccess extends AtomicAccessor {
    public static final long listenerOffset;
    public static final long nextOffset;
    public static final long threadOffset;
    public static final Unsafe unsafe;
    public static final long valueOffset;
    public static final long waiterOffset;

    static {
        Unsafe unsafe2;
        // getUnsafe throws SecurityException for callers outside the boot class path, which leads
        // to the privileged fallback below.
        try {
            unsafe2 = Unsafe.getUnsafe();
        } catch (SecurityException unused) {
            try {
                // If the fallback also fails, class loading stops with a RuntimeException that
                // carries the underlying cause.
                unsafe2 = (Unsafe) AccessController.doPrivileged(new UnsafeProvider());
            } catch (PrivilegedActionException e) {
                throw new RuntimeException("Could not initialize intrinsics", e.getCause());
            }
        }
        try {
            // The offsets come from the fields named k, j and i on FutureState, and a and b on
            // WaiterNode. If any name is absent, loading fails.
            waiterOffset = unsafe2.objectFieldOffset(FutureState.class.getDeclaredField("k"));
            listenerOffset = unsafe2.objectFieldOffset(FutureState.class.getDeclaredField("j"));
            valueOffset = unsafe2.objectFieldOffset(FutureState.class.getDeclaredField("i"));
            threadOffset = unsafe2.objectFieldOffset(WaiterNode.class.getDeclaredField("a"));
            nextOffset = unsafe2.objectFieldOffset(WaiterNode.class.getDeclaredField("b"));
            unsafe = unsafe2;
        } catch (NoSuchFieldException e2) {
            throw new RuntimeException(e2);
        }
    }

    /**
     * True only if the field still held expect and now holds update. Callers retry on false.
     */
    @Override // unnamed.AtomicAccessor
    public final boolean casListeners(FutureState future, ListenerNode expect, ListenerNode update) {
        return ListenerCasHelper.compareAndSwap(unsafe, future, listenerOffset, expect, update);
    }

    @Override // unnamed.AtomicAccessor
    public final boolean casValue(FutureState future, Object expect, Object update) {
        return ValueCasHelper.compareAndSwap(unsafe, future, valueOffset, expect, update);
    }

    @Override // unnamed.AtomicAccessor
    public final boolean casWaiters(FutureState future, WaiterNode expect, WaiterNode update) {
        return WaiterCasHelper.compareAndSwap(unsafe, future, waiterOffset, expect, update);
    }

    /**
     * A caller that wins the swap gets the previous chain. Later calls find the tombstone and
     * return it without writing, as long as the field still holds it.
     */
    @Override // unnamed.AtomicAccessor
    public final ListenerNode clearListeners(FutureState future) {
        ListenerNode current;
        ListenerNode tombstone = ListenerNode.TOMBSTONE;
        // A failed swap means the field changed after it was read, so the loop reads it again.
        do {
            current = future.j;
            if (tombstone == current) {
                return current;
            }
        } while (!casListeners(future, current, tombstone));
        return current;
    }

    @Override // unnamed.AtomicAccessor
    public final WaiterNode clearWaiters(FutureState future) {
        WaiterNode current;
        WaiterNode tombstone = WaiterNode.TOMBSTONE;
        do {
            current = future.k;
            if (tombstone == current) {
                return current;
            }
        } while (!casWaiters(future, current, tombstone));
        return current;
    }

    /**
     * A plain putObject gives no atomicity or ordering that other threads can rely on.
     */
    @Override // unnamed.AtomicAccessor
    public final void putNext(WaiterNode waiter, WaiterNode next) {
        unsafe.putObject(waiter, nextOffset, next);
    }

    @Override // unnamed.AtomicAccessor
    public final void putThread(WaiterNode waiter, Thread thread) {
        unsafe.putObject(waiter, threadOffset, thread);
    }
}

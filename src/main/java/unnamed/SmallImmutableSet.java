/*
 * Immutable set backed by two arrays. elements holds the members in order for copying, iteration
 * and the list view, and only its first size entries are used. hashTable is an open-addressed
 * table, indexed through tableMask, that answers contains. The hash code is computed elsewhere and
 * passed in, and hashCode returns it unchanged.
 */
package unnamed;

public final class SmallImmutableSet extends ImmutableArraySetBase {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * Shared empty instance. Its empty hashTable makes contains return false without hashing, and
     * size 0 makes copies and views empty.
     */
    public static final SmallImmutableSet EMPTY = new SmallImmutableSet(EMPTY_ARRAY, 0, EMPTY_ARRAY, 0, 0);
    public final transient Object[] elements;
    public final transient int hashCodeValue;
    public final transient Object[] hashTable;
    public final transient int tableMask;
    public final transient int size;

    public SmallImmutableSet(Object[] elements, int hashCodeValue, Object[] hashTable, int tableMask, int size) {
        this.elements = elements;
        this.hashCodeValue = hashCodeValue;
        this.hashTable = hashTable;
        this.tableMask = tableMask;
        this.size = size;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        // Copies only the first size entries to the start of objArr, which therefore needs room
        // for at least size elements. The return value is the number of elements written.
        System.arraycopy(this.elements, 0, objArr, 0, this.size);
        return this.size;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final boolean contains(Object obj) {
        Object[] objArr = this.hashTable;
        // Null is never a member, and an empty table also returns false early, so tableMask is
        // never applied to a zero-length table.
        if (obj != null && objArr.length != 0) {
            // Linear probing through the hash table until a hit or an empty slot.
            int l = HashMixer.mixHash(obj.hashCode());
            while (true) {
                // With tableMask 7 and a mixed hash of 13, probing starts at slot 5 and continues
                // through 6 and 7, then wraps to 0 because 8 & 7 is 0. The loop ends only on a
                // match or a null slot, so the table must keep at least one null slot.
                int i = l & this.tableMask;
                Object obj2 = objArr[i];
                if (obj2 == null) {
                    return false;
                }
                if (obj2.equals(obj)) {
                    return true;
                }
                l = i + 1;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int internalArrayEnd() {
        return this.size;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final ReadOnlyIterator readOnlyIterator() {
        // Iteration goes through the list view that createAsList builds over the first size
        // elements.
        return asList().listIterator(0);
    }

    @Override
    public final int hashCode() {
        return this.hashCodeValue;
    }

    @Override
    public final ImmutableArrayList createAsList() {
        return ImmutableArrayList.ofArray(this.size, this.elements);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}

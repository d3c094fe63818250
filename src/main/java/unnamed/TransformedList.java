/*
 * List view over a backing list. Reads and removals convert each stored Label through Format.a.
 * size, isEmpty and range removal go straight to the backing list. Iteration wraps the backing
 * list iterator in a MappedListIterator with mode 0.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.Label;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

public final class TransformedList extends AbstractList implements RandomAccess, Serializable {
    private static final long serialVersionUID = 0;
    public final List backingList;
    public final LabelConverter mapper;

    /**
     * A null list fails at once. A null mapper is accepted here, but get and remove then throw.
     */
    public TransformedList(List list, LabelConverter mapper) {
        Objects.requireNonNull(list);
        this.backingList = list;
        this.mapper = mapper;
    }

    /**
     * The backing element must be a Label, or this throws ClassCastException. Nothing is cached,
     * so each call converts again.
     */
    @Override // java.util.AbstractList, java.util.List
    public final Object get(int i) {
        Object obj = this.backingList.get(i);
        Objects.requireNonNull(this.mapper);
        return Format.a((Label) obj);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean isEmpty() {
        return this.backingList.isEmpty();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return listIterator();
    }

    @Override // java.util.AbstractList, java.util.List
    public final ListIterator listIterator(int i) {
        // AbstractList's listIterator() calls this with 0, so iterator() also starts at the first
        // element.
        return new MappedListIterator(this, this.backingList.listIterator(i), 0);
    }

    /**
     * The element leaves the backing list before conversion. If conversion throws, the removal has
     * already happened.
     */
    @Override // java.util.AbstractList, java.util.List
    public final Object remove(int i) {
        Object remove = this.backingList.remove(i);
        Objects.requireNonNull(this.mapper);
        return Format.a((Label) remove);
    }

    /**
     * For example, removeRange(1, 3) on a five-element list drops indexes 1 and 2, leaving three
     * elements.
     */
    @Override // java.util.AbstractList
    public final void removeRange(int fromIndex, int toIndex) {
        // Clearing a subList removes the range [fromIndex, toIndex) straight from the backing list,
        // so elements are not removed one at a time.
        this.backingList.subList(fromIndex, toIndex).clear();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final int size() {
        return this.backingList.size();
    }
}

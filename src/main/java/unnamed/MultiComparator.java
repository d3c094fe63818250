/*
 * Comparator whose ordering is chosen by mode: mode 0 compares Strings through GridCore.a, and any
 * other mode compares Doubles.
 */
package unnamed;

import androidx.constraintlayout.core.utils.GridCore;

import java.util.Comparator;

public final class MultiComparator implements Comparator {
    public final int mode;

    public MultiComparator(int mode) {
        this.mode = mode;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return GridCore.a((String) obj, (String) obj2);
            default:
                // Double.compareTo sorts NaN above positive infinity and -0.0 below 0.0. A null
                // element throws NullPointerException.
                return ((Double) obj).compareTo((Double) obj2);
        }
    }
}

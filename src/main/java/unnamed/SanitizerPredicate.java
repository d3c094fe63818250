/*
 * Predicate over intent parts. The captured string value and the mode choose which check test()
 * runs. and, or and negate delegate to PredicateDefaults whatever the mode.
 */
package unnamed;

import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class SanitizerPredicate implements Predicate {
    public final int mode;
    public final String value;

    public SanitizerPredicate(String value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    /**
     * The combined predicate comes from PredicateDefaults.and with this instance as the left
     * operand.
     */
    @Override // androidx.core.util.Predicate
    public final Predicate and(Predicate predicate) {
        switch (this.mode) {
            default:
                return PredicateDefaults.and(this, predicate);
        }
    }

    @Override // androidx.core.util.Predicate
    public final Predicate negate() {
        switch (this.mode) {
            case 0:
                return PredicateDefaults.negate(this);
            case 1:
                return PredicateDefaults.negate(this);
            case 2:
                return PredicateDefaults.negate(this);
            case 3:
                return PredicateDefaults.negate(this);
            case 4:
                return PredicateDefaults.negate(this);
            default:
                return PredicateDefaults.negate(this);
        }
    }

    @Override // androidx.core.util.Predicate
    public final Predicate or(Predicate predicate) {
        switch (this.mode) {
            default:
                return PredicateDefaults.or(this, predicate);
        }
    }

    /**
     * Modes 0, 3 and 4, and any other value, expect a Uri and pass it with value to the
     * IntentSanitizer.Builder methods g, n, d and h. Mode 1 expects a String and mode 2 a
     * ComponentName.
     */
    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        switch (this.mode) {
            case 0:
                return IntentSanitizer.Builder.g(this.value, (Uri) obj);
            case 1:
                // Exact, case-sensitive match. A null argument gives false, but a null value
                // throws NullPointerException.
                return this.value.equals((String) obj);
            case 2:
                // The ComponentName is checked against value by IntentSanitizer.Builder.c.
                return IntentSanitizer.Builder.c(this.value, (ComponentName) obj);
            case 3:
                return IntentSanitizer.Builder.n(this.value, (Uri) obj);
            case 4:
                return IntentSanitizer.Builder.d(this.value, (Uri) obj);
            default:
                return IntentSanitizer.Builder.h(this.value, (Uri) obj);
        }
    }
}

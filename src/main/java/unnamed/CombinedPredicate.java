/*
 * A predicate whose test depends on caseId. With 0 it combines two predicates through testEither,
 * and with 1 it uses testBoth. Any other value checks obj through IntentSanitizer.Builder.e, using
 * a class and a predicate. The first constructor stores a second predicate in argument, while the
 * Class constructor fixes caseId to 2 and stores the class there. The and, or and negate methods
 * all hand this object to PredicateSupport.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class CombinedPredicate implements Predicate {
    public final int caseId;
    public final Predicate predicate;
    public final Object argument;

    /**
     * Meant for caseIds 0 and 1, where test casts argument back to Predicate.
     */
    public CombinedPredicate(Predicate predicate, Predicate argument, int caseId) {
        this.caseId = caseId;
        this.predicate = predicate;
        this.argument = argument;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        return PredicateSupport.and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        // Every branch makes the same call, so the result of negate does not depend on caseId.
        switch (this.caseId) {
            case 0:
                return PredicateSupport.negate(this);
            case 1:
                return PredicateSupport.negate(this);
            default:
                return PredicateSupport.negate(this);
        }
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return PredicateSupport.or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.caseId) {
            case 0:
                return PredicateSupport.testEither(this.predicate, (Predicate) this.argument, obj);
            case 1:
                return PredicateSupport.testBoth(this.predicate, (Predicate) this.argument, obj);
            default:
                // Here argument holds the class the value is checked against.
                return IntentSanitizer.Builder.e((Class) this.argument, this.predicate, obj);
        }
    }

    public CombinedPredicate(Class cls, Predicate predicate) {
        this.caseId = 2;
        this.argument = cls;
        this.predicate = predicate;
    }
}

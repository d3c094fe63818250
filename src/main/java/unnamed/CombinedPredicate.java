package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class CombinedPredicate implements Predicate {
    public final int caseId;
    public final Predicate predicate;
    public final Object argument;

    public CombinedPredicate(Predicate predicate, Predicate predicate2, int i) {
        this.caseId = i;
        this.predicate = predicate;
        this.argument = predicate2;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        int i = this.caseId;
        return PredicateSupport.and(this, predicate);
    }

    @Override
    public final Predicate negate() {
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
        int i = this.caseId;
        return PredicateSupport.or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.caseId) {
            case 0:
                Predicate predicate = (Predicate) this.argument;
                return PredicateSupport.testEither(this.predicate, predicate, obj);
            case 1:
                Predicate predicate2 = (Predicate) this.argument;
                return PredicateSupport.testBoth(this.predicate, predicate2, obj);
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

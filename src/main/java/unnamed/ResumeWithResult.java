package unnamed;

public final class ResumeWithResult extends ContinuationBase {
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed result; otherwise hands the value back unchanged.
        ResultChecks.throwOnFailure(obj);
        return obj;
    }

    /**
     * Only forwards completion and context to ContinuationBase.
     */
    public ResumeWithResult(CompletionContinuation completion, ExecutionContext context) {
        super(completion, context);
    }
}

/*
 * Exception handler that reports each failure and claims it as handled.
 */
package unnamed;

public class LoggingExceptionHandler extends ContextualTask {
    /**
     * Passes the inherited context and the throwable to ExceptionDispatcher.dispatch. It returns
     * true for every throwable.
     */
    @Override // unnamed.ContextualTask
    public final boolean handleException(Throwable th) {
        ExceptionDispatcher.dispatch(context, th);
        return true;
    }

    public LoggingExceptionHandler(ExecutionContext executionContext, boolean active) {
        super(executionContext, active);
    }
}

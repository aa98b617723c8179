// Stand-in for Kotlin's SuspendLambda over the app's continuation type (context.ContextElement).
package continuation;

import context.ContextChain;
import context.ContextElement;
import context.EmptyCoroutineContext;

public abstract class SuspendBlock implements ContextElement {
    private final ContextElement completion;

    public SuspendBlock(ContextElement completion) {
        this.completion = completion;
    }

    public abstract ContextElement create(Object value, ContextElement completion);

    public abstract Object invokeSuspend(Object result);

    /** The context of the coroutine this block completes; empty when the block runs on its own. */
    @Override
    public ContextChain getContext() {
        return completion == null ? EmptyCoroutineContext.INSTANCE : completion.getContext();
    }

    /** Resumes the block with result, then hands its outcome to the completion. */
    @Override
    public void restore(Object result) {
        Object outcome = invokeSuspend(result);
        if (completion != null) {
            completion.restore(outcome);
        }
    }
}

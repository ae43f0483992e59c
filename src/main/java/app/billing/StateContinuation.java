package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public BillingManager manager;
    public Object result;
    public int label;
    public final BillingManager this$0;

    public StateContinuation(BillingManager billingManager, Continuation continuation) {
        super(continuation);
        this.this$0 = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label so queryExistingPurchases can tell a resume apart from a first
        // call with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.queryExistingPurchases(this);
    }
}

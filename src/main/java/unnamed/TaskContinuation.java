/*
 * Holds two objects and uses them according to the interface it is called through. As an AppLovin
 * listener event, it passes both, with the listener, to a static dispatch method. As a Play
 * services Continuation, it applies the finished task's result to the argument and the context's
 * option, and returns the outcome as an already completed task.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Objects;

public final class TaskContinuation implements com.applovin.exoplayer2.l.p.a, Continuation {
    public final Object first;
    public final Object second;

    public TaskContinuation(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override // com.applovin.exoplayer2.l.p.a
    public void invoke(Object listener) {
        com.applovin.exoplayer2.a.a.d0((com.applovin.exoplayer2.a.b.a) this.first, (com.applovin.exoplayer2.g.a) this.second, (com.applovin.exoplayer2.a.b) listener);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        ContinuationContext context = (ContinuationContext) this.first;
        ContinuationArgument argument = (ContinuationArgument) this.second;
        Objects.requireNonNull(context);
        // getResult throws if the task failed, so a failure propagates out of then instead of
        // being wrapped in the returned task.
        return Tasks.forResult(((TaskResult) task.getResult()).apply(argument, context.option));
    }
}

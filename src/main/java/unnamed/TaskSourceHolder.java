/*
 * Pairs a task source with options, reports a fixed priority of 23, and makes each task by
 * submitting a new TaskRunnableFactory built over this holder to the source.
 */
package unnamed;

public final class TaskSourceHolder implements PriorityProvider {
    public final TaskSource taskSource;
    public final TaskOptions taskOptions;

    public TaskSourceHolder(TaskSource taskSource, TaskOptions taskOptions) {
        this.taskSource = taskSource;
        this.taskOptions = taskOptions;
    }

    @Override
    public final int getPriority() {
        return 23;
    }

    @Override
    public final TaskFuture createTask() {
        TaskRunnableFactory factory = new TaskRunnableFactory(this, 2);
        return this.taskSource.submit(factory);
    }
}

// Stand-in for Anchors (com.effective.android.anchors) task.Task: one named start-up task, run by AnchorsManager.
package com.effective.android.anchors.task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * A start-up task. {@code run(name)} is its body. Async tasks run on a
 * worker thread, the others on the thread that starts the graph. A task runs after every task it
 * depends on has finished.
 */
public abstract class Task {

    private final String id;
    private final boolean isAsyncTask;
    private final List<Task> dependTasks = new ArrayList<>();
    private final List<Task> behindTasks = new ArrayList<>();
    private volatile CountDownLatch finished = new CountDownLatch(1);
    private volatile Throwable failure;

    public Task(String id, boolean isAsyncTask) {
        this.id = id;
        this.isAsyncTask = isAsyncTask;
    }

    public Task(String id) {
        this(id, false);
    }

    /** The task body; {@code name} is the task's id. */
    protected abstract void run(String name);

    public String getId() {
        return id;
    }

    public boolean isAsyncTask() {
        return isAsyncTask;
    }

    public List<Task> getDependTasks() {
        return dependTasks;
    }

    public List<Task> getBehindTasks() {
        return behindTasks;
    }

    /** What the body threw on its last run, or null. */
    public Throwable getFailure() {
        return failure;
    }

    /** Blocks until the body has run (or failed). */
    public void awaitFinished() throws InterruptedException {
        finished.await();
    }

    /** Makes {@code task} run after this one. */
    public void behind(Task task) {
        if (task == this || behindTasks.contains(task)) return;
        behindTasks.add(task);
        task.dependTasks.add(this);
    }

    /** Runs the body once every task this one depends on has finished; always marks it finished. */
    public void execute() {
        try {
            for (Task depend : dependTasks) {
                depend.awaitFinished();
            }
            run(id);
        } catch (Throwable t) {
            failure = t;
        } finally {
            finished.countDown();
        }
    }

    /** Makes the task ready to run again (a graph can be started more than once). */
    public void reset() {
        finished = new CountDownLatch(1);
        failure = null;
    }

    @Override
    public String toString() {
        return "Task(" + id + (isAsyncTask ? ", async" : "") + ")";
    }
}

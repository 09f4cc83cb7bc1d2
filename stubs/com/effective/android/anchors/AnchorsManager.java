// Stand-in for Anchors (com.effective.android.anchors) AnchorsManager: starts a task graph, waiting for the anchor tasks.
package com.effective.android.anchors;

import android.util.Log;

import com.effective.android.anchors.task.Task;
import com.effective.android.anchors.task.project.Project;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs every task of a graph in dependency order: async tasks on worker threads, the others on
 * the calling thread. {@code start(task)} returns once all anchor tasks have finished (the other async
 * tasks may still be running); an anchor that failed is rethrown there.
 */
public class AnchorsManager {

    private static final String TAG = "Anchors";
    private static volatile AnchorsManager instance;

    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "anchors-task");
        thread.setDaemon(true);
        return thread;
    });
    private final Set<String> anchorIds = new LinkedHashSet<>();
    private boolean debuggable;

    private AnchorsManager() {
    }

    /** The single manager. */
    public static AnchorsManager getInstance() {
        if (instance == null) {
            synchronized (AnchorsManager.class) {
                if (instance == null) instance = new AnchorsManager();
            }
        }
        return instance;
    }

    /** Logs each task's run when true. */
    public AnchorsManager debuggable(boolean debuggable) {
        this.debuggable = debuggable;
        return this;
    }

    /** Names the tasks that {@code start} waits for. */
    public AnchorsManager addAnchor(String... taskIds) {
        for (String id : taskIds) {
            if (id != null && !id.isEmpty()) anchorIds.add(id);
        }
        return this;
    }

    /** Starts the graph. */
    public synchronized void start(Task task) {
        List<Task> order = sort(task);
        Map<String, Task> byId = new HashMap<>();
        for (Task t : order) {
            t.reset();
            byId.put(t.getId(), t);
        }
        List<Task> anchors = new ArrayList<>();
        for (String id : anchorIds) {
            Task anchor = byId.get(id);
            if (anchor != null) anchors.add(anchor);
        }
        log("start " + task.getId() + ", order " + order + ", anchors " + anchors);
        for (Task t : order) {
            if (t.isAsyncTask()) {
                executor.execute(() -> run(t));
            } else {
                run(t);
            }
        }
        for (Task anchor : anchors) {
            try {
                anchor.awaitFinished();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
            Throwable failure = anchor.getFailure();
            if (failure != null) {
                anchorIds.clear();
                throw new RuntimeException("anchor task " + anchor.getId() + " failed", failure);
            }
        }
        anchorIds.clear();
        log("anchors done");
    }

    private void run(Task t) {
        long start = System.currentTimeMillis();
        t.execute();
        if (t.getFailure() != null) {
            if (!t.isAsyncTask()) {
                // A task on the calling thread fails the start, as it would crash there.
                throw new RuntimeException("task " + t.getId() + " failed", t.getFailure());
            }
            // An async anchor's failure is rethrown by start(); others are only logged.
            Log.e(TAG, "task " + t.getId() + " failed", t.getFailure());
        }
        log(t.getId() + " on " + Thread.currentThread().getName() + " took "
                + (System.currentTimeMillis() - start) + " ms");
    }

    /** Topological order of every task reachable from {@code root}; a project contributes its inner graph. */
    private static List<Task> sort(Task root) {
        Set<Task> all = new LinkedHashSet<>();
        Deque<Task> pending = new ArrayDeque<>();
        pending.add(root);
        while (!pending.isEmpty()) {
            Task t = pending.poll();
            if (!all.add(t)) continue;
            if (t instanceof Project) {
                Project project = (Project) t;
                pending.add(project.getStartTask());
                pending.add(project.getEndTask());
            }
            pending.addAll(t.getBehindTasks());
            pending.addAll(t.getDependTasks());
        }
        List<Task> order = new ArrayList<>();
        Set<Task> done = new HashSet<>();
        Set<Task> visiting = new HashSet<>();
        for (Task t : all) visit(t, done, visiting, order);
        return order;
    }

    private static void visit(Task t, Set<Task> done, Set<Task> visiting, List<Task> order) {
        if (done.contains(t)) return;
        if (!visiting.add(t)) throw new IllegalStateException("dependency cycle at task " + t.getId());
        for (Task depend : t.getDependTasks()) visit(depend, done, visiting, order);
        visiting.remove(t);
        done.add(t);
        order.add(t);
    }

    private void log(String message) {
        if (debuggable) Log.d(TAG, message);
    }
}

// Stand-in for Anchors (com.effective.android.anchors) task.project.Project: a named graph of tasks built by name.
package com.effective.android.anchors.task.project;

import com.effective.android.anchors.task.Task;
import com.effective.android.anchors.task.TaskCreator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A project is itself a task: it has an empty start task that every added task runs behind and an
 * empty end task that runs behind every added task.
 */
public class Project extends Task {

    private final Task startTask;
    private final Task endTask;
    private final List<Task> tasks;

    Project(String name, Task startTask, Task endTask, List<Task> tasks) {
        super(name, false);
        this.startTask = startTask;
        this.endTask = endTask;
        this.tasks = Collections.unmodifiableList(tasks);
    }

    @Override
    protected void run(String name) {
        // The project body is empty; its work is done by its tasks.
    }

    public Task getStartTask() {
        return startTask;
    }

    public Task getEndTask() {
        return endTask;
    }

    /** The tasks added through the builder, in the order they were added. */
    public List<Task> getTasks() {
        return tasks;
    }

    /** Builds a project from task names. */
    public static class Builder {
        private final String name;
        private final TaskFactory factory;
        private final List<Task> tasks = new ArrayList<>();

        public Builder(String name, TaskFactory factory) {
            this.name = name;
            this.factory = factory;
        }

        /** Adds the task with this name (made by the factory). */
        public Builder add(String taskName) {
            Task task = factory.getTask(taskName);
            if (!tasks.contains(task)) tasks.add(task);
            return this;
        }

        /** Builds the project. */
        public Project build() {
            Task start = new EmptyTask(name + "_start", false);
            // The end waits for every task, so it waits on a worker thread, not the caller's.
            Task end = new EmptyTask(name + "_end", true);
            for (Task task : tasks) {
                start.behind(task);
                task.behind(end);
            }
            if (tasks.isEmpty()) start.behind(end);
            return new Project(name, start, end, new ArrayList<>(tasks));
        }
    }

    /** Makes tasks by name through a {@link TaskCreator} and keeps one task per name. */
    public static class TaskFactory {
        private final Map<String, Task> cache = new HashMap<>();
        private final TaskCreator creator;

        public TaskFactory(TaskCreator creator) {
            this.creator = creator;
        }

        public synchronized Task getTask(String taskName) {
            Task task = cache.get(taskName);
            if (task != null) return task;
            task = creator.createTask(taskName);
            if (task == null) {
                throw new IllegalArgumentException("TaskCreator made no task for name \"" + taskName + "\"");
            }
            cache.put(taskName, task);
            return task;
        }
    }

    private static class EmptyTask extends Task {
        EmptyTask(String id, boolean async) {
            super(id, async);
        }

        @Override
        protected void run(String name) {
        }
    }
}

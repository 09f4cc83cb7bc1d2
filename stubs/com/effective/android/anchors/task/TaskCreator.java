// Stand-in for Anchors (com.effective.android.anchors) task.TaskCreator: makes a task from its name.
package com.effective.android.anchors.task;

public interface TaskCreator {
    Task createTask(String taskName);
}

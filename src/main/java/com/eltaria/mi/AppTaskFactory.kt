/*
 * Builds startup tasks by name through TaskCreator, for App.initAnchors.
 */
package com.eltaria.mi

import com.effective.android.anchors.task.project.Project

class AppTaskFactory: Project.TaskFactory(TaskCreator)

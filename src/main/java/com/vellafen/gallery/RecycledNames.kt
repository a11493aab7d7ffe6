package com.vellafen.gallery

import app.gallery.remove.ItemHolder
import app.gallery.task.Task
import app.gallery.task.TaskQueue

/** The bin's restore button's listener (ProgressClickListener) under the name RecycledGalleryActivity imports. */
typealias `RecycledActivity$registerListener$1` = ProgressClickListener

/** The item a recycle job works on. */
val ItemHolder.source: Any get() = value

/** Runs a recycle job through the task queue. */
fun TaskQueue.dispatch(task: Task) = enqueue(task)

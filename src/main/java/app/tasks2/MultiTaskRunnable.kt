/*
 * Runs one of four jobs chosen by the integer type, casting the three untyped fields to what that
 * job needs, so the meaning of task, context and target changes with type. Type 0 starts the emoji
 * font metadata load on a given executor. Type 1 applies a pending operation's state once, and
 * type 2 ends a view transition. Every other value processes an intent and then marks a
 * completion.
 */
package app.tasks2

import android.content.Intent
import android.view.View
import androidx.fragment.app.X_2
import androidx.fragment.app.e_2
import androidx.fragment.app.i_2
import app.ui.compose3.ComposeSupport
import common.LoadRequestsJob
import effects.ViewStates
import fonts.loader.FontInitializer
import messaging.IntentProcessor
import tasks.TaskCompletion
import java.util.concurrent.ThreadPoolExecutor

/**
 * Runs one of several small tasks, chosen by [type], on the three objects it was given.
 */
class MultiTaskRunnable(
    val task: Any?,
    val context: Any?,
    val target: Any?,
    val type: Int
) : Runnable {
        override fun run() {
            // Callers must pass objects of the cast types for the chosen type, or the casts throw
            // ClassCastException; any value other than 0, 1 and 2 takes the intent path.
            when (type) {
                0 -> {
                    val fontInitializer = task as FontInitializer
                    val callback = context as LoadRequestsJob
                    val executor = target as ThreadPoolExecutor
                    // A missing font request throws inside this try, so it reaches the same catch
                    // as a load failure: the callback gets the error and the executor is shut
                    // down.
                    try {
                        val config = ComposeSupport.createEmojiFontRequest(fontInitializer.context)
                            ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                        val metadataLoader = config.loader as MetadataLoader as FontMetadataLoader
                        synchronized(metadataLoader.lock) {
                            metadataLoader.executor = executor
                        }
                        (config.loader as MetadataLoader).load(LoaderCallback(callback, executor))
                    } catch (e: Throwable) {
                        callback.onError(e)
                        executor.shutdown()
                    }
                }
                1 -> {
                    val pending = task as MutableList<Any?>
                    val operation = context as X_2
                    // Checking membership first makes a repeated run do nothing once the operation
                    // has been removed.
                    if (pending.contains(operation)) {
                        pending.remove(operation)
                        val view = operation.c.P
                        val state = operation.a
                        ViewStates.applyState(view, state)
                    }
                }
                2 -> {
                    val controller = task as i_2
                    val animationInfo = target as e_2
                    controller.a.endViewTransition(context as View)
                    animationInfo.e()
                }
                else -> {
                    val intent = context as Intent
                    val completion = target as TaskCompletion
                    val processor = task as IntentProcessor
                    try {
                        processor.process(intent)
                    } finally {
                        completion.setResult(null)
                    }
                }
            }
        }
    }

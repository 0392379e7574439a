/*
 * Marks a Google Tasks task as completed as a Kotlin coroutine body. The constructor captures the
 * context and ids, create copies them onto a fresh instance bound to a new continuation, invoke
 * runs that copy with Unit, and invokeSuspend does the work without ever suspending. It fetches
 * the task, sets its status and writes the whole task back, so the read must come first. The
 * result is TRUE on success and FALSE when no Tasks client could be built or any call throws.
 */
package app.auth;

import android.content.Context;

import com.google.api.services.tasks.Tasks;
import com.google.api.services.tasks.model.Task;

import xp.DebugLog;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class CompleteTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String taskId;
    public final String taskListId;

    /**
     * The list id comes before the task id, and create passes them on in that order; both are
     * strings, so a swap would still compile.
     */
    public CompleteTask(Context context, String taskListId, String taskId, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.taskListId = taskListId;
        this.taskId = taskId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CompleteTask(this.context, this.taskListId, this.taskId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CompleteTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result here, outside the try, so it reaches the caller instead
        // of being turned into FALSE.
        ResultKt.throwOnFailure(obj);
        String taskListId = this.taskListId;
        String taskId = this.taskId;
        try {
            Tasks tasksService = TasksClientFactory.createTasksService(this.context);
            if (tasksService == null) {
                return Boolean.FALSE;
            }
            Task task = tasksService.tasks().get(taskListId, taskId).execute();
            // Only the status is changed; the update sends back the whole task as fetched, so
            // every other field keeps the value just read.
            task.setStatus("completed");
            tasksService.tasks().update(taskListId, taskId, task).execute();
            return Boolean.TRUE;
        } catch (Exception e) {
            DebugLog.logError(e, new StringBuilder("TASKS API: Error completing task - "));
            return Boolean.FALSE;
        }
    }
}

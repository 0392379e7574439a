/*
 * Deletes one task from one Google Tasks list inside a Kotlin coroutine, returning Boolean TRUE
 * once the delete request completes. FALSE covers both a missing client and any exception, which
 * is logged, so callers cannot tell the two apart.
 */
package app.auth;

import android.content.Context;

import com.google.api.services.tasks.Tasks;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import xp.DebugLog;

public final class DeleteTaskAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String taskId;
    public final String tasklistId;

    /**
     * Parameter order is list ID then task ID, the same order tasks().delete takes them.
     */
    public DeleteTaskAction(Context context, String tasklistId, String taskId, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.tasklistId = tasklistId;
        this.taskId = taskId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteTaskAction(this.context, this.tasklistId, this.taskId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteTaskAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            Tasks createTasksService = TasksClientFactory.createTasksService(this.context);
            if (createTasksService == null) {
                return Boolean.FALSE;
            }
            // An error response from the service makes execute throw, which the catch below turns
            // into FALSE.
            createTasksService.tasks().delete(this.tasklistId, this.taskId).execute();
            return Boolean.TRUE;
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder("TASKS API: Error deleting task - ");
            DebugLog.logError(e, sb);
            return Boolean.FALSE;
        }
    }
}

/*
 * Creates a new Google Tasks list with the given title and yields the TaskList the server returns.
 * create rebuilds the lambda around the captured context and title for a new continuation, invoke
 * runs it, and invokeSuspend makes one insert call without suspending. The result is null when no
 * Tasks client is available or the insert throws, with the exception logged rather than rethrown.
 */
package app.auth;

import android.content.Context;

import com.google.api.services.tasks.Tasks;
import com.google.api.services.tasks.model.TaskList;

import xp.DebugLog;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class CreateTaskList extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String title;

    public CreateTaskList(Context context, String title, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.title = title;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CreateTaskList(this.context, this.title, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CreateTaskList) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Remains null if the insert throws, so the catch path falls through to the same return.
        TaskList taskList = null;
        try {
            Tasks tasksService = TasksClientFactory.createTasksService(this.context);
            if (tasksService == null) {
                return null;
            }
            // setTitle returns the TaskList itself, which lets the list be built and inserted in
            // one expression.
            taskList = tasksService.tasklists().insert(new TaskList().setTitle(this.title)).execute();
        } catch (Exception e) {
            DebugLog.logError(e, new StringBuilder("TASKS API: Error creating list - "));
        }
        return taskList;
    }
}

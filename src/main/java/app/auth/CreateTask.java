/*
 * Inserts a new task with a title, notes and due value into a Google Tasks list and yields the
 * created Task as the server returns it. create copies the captured context, list id, title, notes
 * and due into a fresh instance bound to the supplied continuation, invoke runs it with Unit, and
 * invokeSuspend performs the single insert call. It returns null when no Tasks client can be built
 * or the insert throws; the error is logged, not rethrown.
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

public final class CreateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String due;
    public final String notes;
    public final String taskListId;
    public final String title;

    /**
     * Parameter order is list id, title, notes, due; all are strings, so create must keep this
     * order or values would swap silently.
     */
    public CreateTask(Context context, String taskListId, String title, String notes, String due, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.taskListId = taskListId;
        this.title = title;
        this.notes = notes;
        this.due = due;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CreateTask(this.context, this.taskListId, this.title, this.notes, this.due, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CreateTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Task task = null;
        try {
            Tasks tasksService = TasksClientFactory.createTasksService(this.context);
            if (tasksService == null) {
                return null;
            }
            Task newTask = new Task();
            newTask.setTitle(this.title);
            newTask.setNotes(this.notes);
            // The due string is passed through unchanged, so the caller must supply it in a form
            // the Tasks API accepts.
            newTask.setDue(this.due);
            // The server's copy is returned, which carries fields such as the assigned id that
            // newTask lacks.
            task = tasksService.tasks().insert(this.taskListId, newTask).execute();
        } catch (Exception e) {
            DebugLog.logError(e, new StringBuilder("TASKS API: Error creating task - "));
        }
        return task;
    }
}

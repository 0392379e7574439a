/*
 * Fetches every task of one Google Tasks list inside a Kotlin coroutine. invokeSuspend obtains a
 * client and delegates to allTasks, a static helper that FetchTasksSummaryAction also calls once
 * per task list. A missing client raises IllegalStateException, and checked failures from the
 * requests come out wrapped in RuntimeException rather than as an empty list.
 */
package app.auth;

import android.content.Context;

import com.google.api.services.tasks.Tasks;
import com.google.api.services.tasks.model.Task;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FetchTasksAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    /**
     * Identifies the list whose tasks are read; it is passed to tasks().list unchanged.
     */
    public final String tasklistId;

    public FetchTasksAction(Context context, String tasklistId, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.tasklistId = tasklistId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchTasksAction(this.context, this.tasklistId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchTasksAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Runtime exceptions propagate unchanged, and checked ones are wrapped, as in the other
        // throwing actions.
        try {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Tasks tasksCreateTasksService = TasksClientFactory.createTasksService(this.context);
        if (tasksCreateTasksService != null) {
            return allTasks(tasksCreateTasksService, this.tasklistId);
        }
        throw new IllegalStateException("Not signed in");
        } catch (RuntimeException e) { throw e; } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Every task of the list, completed and hidden ones included: each execute() reads one page,
     * and the next page token is followed until none is left. A page without items adds none, so
     * the list is never null.
     */
    static List<Task> allTasks(Tasks service, String tasklistId) throws IOException {
        // The list request is built once and reused. Each pass sets both show flags and the
        // current page token on it before running it, so the flags hold on every page.
        Tasks.TasksOperations.List listList = service.tasks().list(tasklistId);
        Boolean bool = Boolean.TRUE;
        List<Task> items = new ArrayList<>();
        String pageToken = null;
        do {
            // The first pass sends a null token and so gets the first page.
            com.google.api.services.tasks.model.Tasks page = listList.setShowCompleted(bool).setShowHidden(bool).setPageToken(pageToken).execute();
            if (page.getItems() != null) {
                items.addAll(page.getItems());
            }
            pageToken = page.getNextPageToken();
        } while (pageToken != null);
        return items;
    }
}

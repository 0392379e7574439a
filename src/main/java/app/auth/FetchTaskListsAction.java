package app.auth;

import android.content.Context;

import com.google.api.services.tasks.Tasks;
import com.google.api.services.tasks.model.TaskList;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Lists the account's task lists. Failures are not caught here: a missing credential throws
 * IllegalStateException, and API errors propagate to the caller.
 */
public final class FetchTaskListsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public FetchTaskListsAction(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchTaskListsAction(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchTaskListsAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
        List<TaskList> items;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Tasks tasksCreateTasksService = TasksClientFactory.createTasksService(this.context);
        if (tasksCreateTasksService == null) {
            throw new IllegalStateException("Not signed in");
        }
        items = new ArrayList<>();
        String pageToken = null;
        do {
            com.google.api.services.tasks.model.TaskLists listPage = tasksCreateTasksService.tasklists().list().setPageToken(pageToken).execute();
            if (listPage.getItems() != null) {
                items.addAll(listPage.getItems());
            }
            pageToken = listPage.getNextPageToken();
        } while (pageToken != null);
        // getItems() may return null when nothing is returned; it is mapped to an empty list so
        // callers never receive null.
        if (items == null) {
            return EmptyList.INSTANCE;
        }
        return items;
        } catch (RuntimeException e) { throw e; } catch (Exception e) { throw new RuntimeException(e); }
    }
}

/*
 * Fetches all Google Tasks task lists for the credential the client carries, inside a Kotlin
 * coroutine. The coroutine body only obtains a client and hands it to allTaskLists, a static
 * helper that FetchTasksSummaryAction also calls with its own client. Failures are thrown, not
 * swallowed: no client gives IllegalStateException, and checked exceptions are wrapped in
 * RuntimeException.
 */
package app.auth;

import android.content.Context;

import com.google.api.services.tasks.Tasks;
import com.google.api.services.tasks.model.TaskList;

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
        // Runtime exceptions pass through unchanged; checked ones, such as the IOException from
        // allTaskLists, are wrapped so invokeSuspend can throw them.
        try {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Tasks tasksCreateTasksService = TasksClientFactory.createTasksService(this.context);
        // A missing client is an error here, not an empty result.
        if (tasksCreateTasksService == null) {
            throw new IllegalStateException("Not signed in");
        }
        return allTaskLists(tasksCreateTasksService);
        } catch (RuntimeException e) { throw e; } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Every task list of the account: each execute() reads one page, and the next page token is
     * followed until none is left. A page without items adds none, so the list is never null.
     */
    static List<TaskList> allTaskLists(Tasks service) throws IOException {
        List<TaskList> items = new ArrayList<>();
        String pageToken = null;
        do {
            // A null token on the first pass asks for the first page; later passes send the token
            // the previous page returned.
            com.google.api.services.tasks.model.TaskLists listPage = service.tasklists().list().setPageToken(pageToken).execute();
            if (listPage.getItems() != null) {
                items.addAll(listPage.getItems());
            }
            pageToken = listPage.getNextPageToken();
        } while (pageToken != null);
        return items;
    }
}

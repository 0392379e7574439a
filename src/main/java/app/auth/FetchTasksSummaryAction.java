/*
 * Summarises the Google Tasks due on one day across every task list into a TaskStats. It reuses
 * FetchTaskListsAction.allTaskLists and FetchTasksAction.allTasks, then sorts each task due that
 * day by title into a pending or a completed list. Errors are logged and swallowed, so a result is
 * always returned: empty when no client is available, otherwise whatever was gathered before any
 * failure.
 */
package app.auth;

import android.content.Context;

import com.google.api.services.tasks.Tasks;
import com.google.api.services.tasks.model.Task;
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

import xp.DebugLog;

public final class FetchTasksSummaryAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    /**
     * A task counts when its due string starts with this value, compared case-sensitively.
     */
    public final String date;

    public FetchTasksSummaryAction(Context context, String str, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.date = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchTasksSummaryAction(this.context, this.date, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchTasksSummaryAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List<Task> items;
        List<TaskList> items2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Tasks tasksCreateTasksService = TasksClientFactory.createTasksService(this.context);
        List emptyList = EmptyList.INSTANCE;
        // With no client, both lists are empty and both counts are zero, and nothing is logged.
        if (tasksCreateTasksService == null) {
            return new TaskStats(emptyList, emptyList, 0, 0);
        }
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        try {
            DebugLog.log("TASKS API: Fetching tasks for ".concat(this.date));
            items2 = FetchTaskListsAction.allTaskLists(tasksCreateTasksService);
            // Counts every due task, duplicates included, while the lists hold each title once.
            // Example: two pending tasks with no title give i = 2 but one 'Untitled' entry. The
            // count is only logged.
            int i = 0;
            for (TaskList taskList : items2) {
                items = FetchTasksAction.allTasks(tasksCreateTasksService, taskList.getId());
                for (Task task : items) {
                    String due = task.getDue();
                    String completed = task.getCompleted();
                    String title = task.getTitle();
                    if (title == null) {
                        title = "Untitled";
                    }
                    if (due != null && kotlin.text.StringsKt.startsWith(due, this.date, false)) {
                        i++;
                        // A non-null completed value alone marks a task done; no other field is
                        // read for this.
                        if (completed != null) {
                            if (!arrayList2.contains(title)) {
                                arrayList2.add(title);
                            }
                        } else if (!arrayList.contains(title)) {
                            arrayList.add(title);
                        }
                    }
                }
            }
            DebugLog.log("TASKS API: Planned=" + i + ", Completed=" + arrayList2.size() + ", Pending=" + arrayList.size() + " for " + this.date);
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder("TASKS API: Error fetching tasks - ");
            DebugLog.logError(e, sb);
        }
        // Arguments are the pending list, the completed list, then their sizes, so the counts
        // follow the deduplicated titles rather than i.
        return new TaskStats(arrayList, arrayList2, arrayList.size(), arrayList2.size());
    }
}

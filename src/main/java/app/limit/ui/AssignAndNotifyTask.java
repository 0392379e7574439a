/*
 * Replaces an adapter owner's usage map with a captured map and asks its RecyclerView adapter to
 * rebind every item. invoke clones the task via create and runs the body at once, returning Unit;
 * nothing in it suspends.
 */
package app.limit.ui;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import java.util.Map;

public final class AssignAndNotifyTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppGroupAdapter owner;
    /**
     * Declared as Object but always the Map given to the constructor; create and invokeSuspend
     * cast it back to Map.
     */
    public final Object value;

    public AssignAndNotifyTask(AppGroupAdapter appGroupAdapter, Map map, Continuation continuation) {
        super(2, continuation);
        this.owner = appGroupAdapter;
        this.value = map;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AssignAndNotifyTask(this.owner, (Map) this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((AssignAndNotifyTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AppGroupAdapter appGroupAdapter = this.owner;
        // The map is assigned before notifying, so the rebind that follows reads the new values.
        appGroupAdapter.usageMap = (Map) this.value;
        RecyclerView.Adapter recyclerAdapter = appGroupAdapter.adapter;
        // With no adapter set, only the map is stored and no refresh is requested.
        if (recyclerAdapter != null) {
            recyclerAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that tries to open the Health Connect settings screen from the dashboard
 * activity. It tries the platform settings action first, then the androidx Health Connect action,
 * and shows a short toast if both launches throw. create binds a fresh instance to the same
 * activity, and invoke runs its body at once with Unit.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.ralvotro.reality.ui.activity.HealthDashboardActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HealthSettingsOpener extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HealthDashboardActivity activity;

    public HealthSettingsOpener(HealthDashboardActivity healthDashboardActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = healthDashboardActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HealthSettingsOpener(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HealthSettingsOpener healthSettingsOpener = (HealthSettingsOpener) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        healthSettingsOpener.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Context context = activity;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // startActivity throws ActivityNotFoundException when no app handles the action, which
        // moves control to the next fallback; any other exception is caught the same way.
        try {
            Intent intent = new Intent("android.settings.HEALTH_CONNECT_SETTINGS");
            context.startActivity(intent);
        } catch (Exception unused) {
            try {
                Intent intent2 = new Intent("androidx.health.ACTION_HEALTH_CONNECT_SETTINGS");
                context.startActivity(intent2);
            } catch (Exception unused2) {
                // Reached only when both intents fail to start, so the user gets feedback instead
                // of a crash.
                Toast.makeText(context, "Unable to open Health Settings", 0).show();
            }
        }
        return Unit.INSTANCE;
    }
}

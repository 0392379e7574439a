/*
 * Appends a line of text to a TextView and, when that view sits directly inside a ScrollView,
 * scrolls the ScrollView to the bottom. invoke builds a fresh copy through create and runs the
 * body synchronously, returning Unit.
 */
package app.ui.scroll;

import android.view.ViewParent;
import android.widget.ScrollView;
import android.widget.TextView;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AppendAndScrollTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TextView textView;
    public final String text;

    public AppendAndScrollTask(TextView textView, String str, Continuation continuation) {
        super(2, continuation);
        this.textView = textView;
        this.text = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AppendAndScrollTask(this.textView, this.text, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((AppendAndScrollTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A newline is always added after the text, so each call yields one line; an empty string
        // adds a blank line.
        this.textView.append(this.text + "\n");
        ViewParent parent = this.textView.getParent();
        // Only the direct parent is checked; a ScrollView further up the hierarchy is not
        // scrolled.
        ScrollView scrollView = parent instanceof ScrollView ? (ScrollView) parent : null;
        if (scrollView != null) {
            // 130 is View.FOCUS_DOWN: keep the newest line in view
            scrollView.fullScroll(130);
        }
        return Unit.INSTANCE;
    }
}

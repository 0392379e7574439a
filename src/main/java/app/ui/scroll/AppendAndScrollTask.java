package app.ui.scroll;

import I3.l_2;
import J3.k_2;
import M3.d_2;
import N3.a_2;
import O3.j_2;
import V3.p_2;
import android.view.ViewParent;
import android.widget.ScrollView;
import android.widget.TextView;
import e4.u_2;

/**
 * Task that appends one line of text to a TextView, then scrolls the view's parent to the bottom.
 */
public final class AppendAndScrollTask extends j_2 implements p_2 {
    public final TextView textView;
    public final String text;

    public AppendAndScrollTask(TextView textView, String str, d_2 continuation) {
        super(2, continuation);
        this.textView = textView;
        this.text = str;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new AppendAndScrollTask(this.textView, this.text, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((AppendAndScrollTask) create((u_2) obj, (d_2) obj2)).invokeSuspend(l_2.a);
        return l_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        k_2.i0(obj);
        // A newline is added after each entry, so successive calls put one entry per line.
        this.textView.append(this.text + "\n");
        ViewParent parent = this.textView.getParent();
        // Scrolling happens only when the direct parent is a ScrollView. Any other parent leaves
        // the scroll position unchanged.
        ScrollView scrollView = parent instanceof ScrollView ? (ScrollView) parent : null;
        if (scrollView != null) {
            // 130 is View.FOCUS_DOWN: keep the newest line in view
            scrollView.fullScroll(130);
        }
        return l_2.a;
    }
}

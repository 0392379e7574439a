// Stand-in (not Google Play services): makes a Task that has finished with a result, for the ML Kit
// stand-in. The Play services tasks library is not on the class path.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

public final class Tasks {
    private Tasks() {
    }

    /** A task that has succeeded with the result; each listener added is posted to the main thread. */
    public static <TResult> Task<TResult> forResult(TResult result) {
        Handler main = new Handler(Looper.getMainLooper());
        return new Task<TResult>() {
            @Override
            public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
                main.post(() -> listener.onSuccess(result));
                return this;
            }

            @Override
            public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
                main.post(() -> listener.onComplete(this));
                return this;
            }
        };
    }
}

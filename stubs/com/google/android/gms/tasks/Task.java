// Stand-in (not Google Play services): a Task, the result of an asynchronous call, with the
// members the project calls. The Play services tasks library is not on the class path.
package com.google.android.gms.tasks;

/** A result; its listeners run on the main thread. */
public abstract class Task<TResult> {
    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener);

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);
}

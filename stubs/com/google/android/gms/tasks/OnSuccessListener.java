// Stand-in (not Google Play services): the success listener of a Task, as the ML Kit stand-in
// returns it. The Play services tasks library is not on the class path.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}

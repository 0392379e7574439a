/*
 * Two-step dialog handler for wiping XP history. The first click opens a confirmation dialog whose
 * Delete Everything button is a second instance of this class in mode 1, carrying the same
 * activity and list, and that second click starts the deletion coroutine. Cancel has no listener,
 * so it only closes the confirmation.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.ralvotro.reality.ui.activity.ReflectionSettingsActivity;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

// Mode 0 asks for confirmation; any other mode starts the deletion.
public final class ResetXpConfirmListener implements DialogInterface.OnClickListener {
    public final ReflectionSettingsActivity activity;
    public final int mode;
    public final List payload;

    public ResetXpConfirmListener(ReflectionSettingsActivity activity, List list, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.payload = list;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ReflectionSettingsActivity activity = this.activity;
        List list = this.payload;
        
        switch (this.mode) {
            case 0:
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity, 0);
                builder.setTitle("Confirm Delete All");
                builder.setMessage("Are you sure you want to wipe ALL XP history? This cannot be undone.");
                // Passing the same list keeps the data to delete unchanged between the two steps.
                builder.setPositiveButton("Delete Everything", new ResetXpConfirmListener(activity, list, 1));
                builder.setNegativeButton("Cancel", null);
                builder.show();
                return;
            default:
                int requestCode = ReflectionSettingsActivity.requestCode;

                // Runs loadReflectionDates with the activity and the list on the IO dispatcher
                // inside the activity's lifecycle scope, so the work is cancelled if the activity
                // is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> ReflectionDatesDeletionKt.loadReflectionDates(activity, list, continuation));
                return;
        }
    }
}

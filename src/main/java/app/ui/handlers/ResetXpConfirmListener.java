package app.ui.handlers;

import android.content.DialogInterface;

import androidx.lifecycle.LifecycleOwnerKt;

import com.ralvotro.reality.ui.activity.ReflectionSettingsActivity;

import java.util.List;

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
                o2.b_2 builder = new o2.b_2(activity, 0);
                f.g params = (f.g) builder.b;
                params.d = "Confirm Delete All";
                params.f = "Are you sure you want to wipe ALL XP history? This cannot be undone.";
                // Confirming reuses this class with mode 1, so the same activity and list reach
                // the deletion branch.
                builder.k("Delete Everything", new ResetXpConfirmListener(activity, list, 1));
                // Cancel has no listener, so it only closes the dialog.
                builder.i("Cancel", null);
                builder.g();
                return;
            default:
                int requestCode = ReflectionSettingsActivity.requestCode;

                // The deletion runs in the activity's lifecycle scope and is cancelled if the
                // activity is destroyed.
                e4.v_2.t(LifecycleOwnerKt.getLifecycleScope(activity), e4.E_2.b, 0, new ClearTasksCoroutine(null, activity, list), 2);
                return;
        }
    }
}

/*
 * Handles spinner selections for one of two screens, chosen by mode. With mode 0 it loads the
 * value stored under "api_key_" plus the selected item's text from the "ai_prefs" preferences into
 * the text field and hides both containers. Otherwise it finds the gamification level whose number
 * is the position plus one and fills the name, minimum XP and maximum XP fields from it. The
 * activity and view casts must match the mode, or a ClassCastException follows.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputEditText;
import com.ralvotro.reality.ui.activity.AISettingsActivity;
import com.ralvotro.reality.ui.activity.ReflectionSettingsActivity;
import com.ralvotro.reality.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Iterator;

import xp.GamificationLevel;
import xp.StatsRepository;

public final class ItemSelectionListener implements AdapterView.OnItemSelectedListener {

    public final BaseActivity activity;
    public final EditText textField;
    public final View container1;
    public final View container2;
    public final int mode; // 0 = AI settings, any other value = reflection settings

    public ItemSelectionListener(BaseActivity activity, EditText textField, View container1, View container2, int i) {
        mode = i;
        this.activity = activity;
        this.textField = textField;
        this.container1 = container1;
        this.container2 = container2;
    }

    private final void onNothingSelectedPrimary(AdapterView adapterView) {}

    private final void onNothingSelectedSecondary(AdapterView adapterView) {}

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        int currentMode = mode;
        EditText field = (EditText) textField;
        View firstView = (View) container1;
        View secondView = (View) container2;

        if(currentMode==0)
        {
            // A null adapter view gives the string "null", so the key becomes "api_key_null"; a
            // missing key yields an empty string.
            String strValueOf = String.valueOf(adapterView != null ? adapterView.getItemAtPosition(i) : null);
            ((TextInputEditText) field).setText(((AISettingsActivity)activity).getSharedPreferences("ai_prefs", 0).getString("api_key_" + strValueOf, ""));
            // 8 is View.GONE.
            firstView.setVisibility(8);
            secondView.setVisibility(8);
        }
        else
        {
            GamificationLevel next;
            // Positions start at zero and levels start at one, so position 2 looks for level 3.
            int i2 = i + 1;
            int marker = ReflectionSettingsActivity.initMarker;
            StatsRepository repository = StatsRepository.INSTANCE;
            ArrayList<GamificationLevel> levels = StatsRepository.getLevels((ReflectionSettingsActivity) activity);
            Iterator<GamificationLevel> it = levels.iterator();
            // The linear search stops at the first match, so duplicate level numbers resolve to
            // the earliest entry.
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                } else {
                    next = it.next();
                    if (next.level == i2) {
                        break;
                    }
                }
            }
            // Fall back to the first level when no level matches the selected position
            if (next == null) {
                // An empty levels list throws IndexOutOfBoundsException here.
                next = levels.get(0);
            }
            field.setText(next.name);
            ((EditText) firstView).setText(String.valueOf(next.minXp));
            ((EditText) secondView).setText(String.valueOf(next.maxXp));
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        int currentMode = mode;
    }
}

/*
 * Records multi-choice dialog toggles into a caller-owned target: mode 0 sets a boolean array
 * slot, any other mode keeps a list of checked row indexes.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import java.util.ArrayList;

public final class MultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    public final int mode;
    public final Object target;

    public MultiChoiceListener(Object target, int i) {
        mode = i;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i, boolean z) {

            if(mode==0)
            {
                ((boolean[])target)[i] = z;
            }
            else
            {
                if (z) {
                    ((ArrayList) target).add(i);
                } else if (((ArrayList) target).contains(i)) {
                    ((ArrayList) target).remove(Integer.valueOf(i));
                }
            }

    }
}

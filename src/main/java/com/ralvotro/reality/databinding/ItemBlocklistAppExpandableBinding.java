/*
 * Holds typed references to the views of one expandable blocklist-app row so callers can reach
 * them without repeated lookups. Either inflate overload builds the row from
 * R.layout.item_blocklist_app_expandable and hands it to bind. bind looks up the ten required
 * children by ID and passes them, with the LinearLayout root, to the private constructor. Every
 * field is final, so a binding always refers to the views found when it was built.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvotro.reality.R;

public final class ItemBlocklistAppExpandableBinding {
    /**
     * Private and reached through getRoot, so callers handle the row as a whole; bind casts the
     * given view to LinearLayout, so any other root type fails there with ClassCastException.
     */
    private final LinearLayout rootView;
    public final ImageView appIcon;
    public final TextView appName;
    public final ImageView btnExpand;
    public final CheckBox cbAutoFocus;
    public final CheckBox cbBedtime;
    public final CheckBox cbCalendar;
    public final CheckBox cbFocus;
    public final CheckBox checkbox;
    public final LinearLayout mainRow;
    public final LinearLayout modeSelectionLayout;

    /**
     * Only bind calls this constructor. Several parameters share a type, so argument order alone
     * wires them, and a swap would still compile while putting, for example, the cbBedtime view
     * into cbFocus.
     */
    private ItemBlocklistAppExpandableBinding(LinearLayout linearLayout, ImageView imageView, TextView textView, ImageView imageView2, CheckBox checkBox, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4, CheckBox checkBox5, LinearLayout linearLayout2, LinearLayout linearLayout3) {
        this.rootView = linearLayout;
        this.appIcon = imageView;
        this.appName = textView;
        this.btnExpand = imageView2;
        this.cbAutoFocus = checkBox;
        this.cbBedtime = checkBox2;
        this.cbCalendar = checkBox3;
        this.cbFocus = checkBox4;
        this.checkbox = checkBox5;
        this.mainRow = linearLayout2;
        this.modeSelectionLayout = linearLayout3;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemBlocklistAppExpandableBinding inflate(LayoutInflater layoutInflater) {
        // No parent is passed, so the row gets no parent layout parameters and stays detached.
        return inflate(layoutInflater, null, false);
    }

    public static ItemBlocklistAppExpandableBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, but the parent is still passed so the root receives layout
        // parameters made by that parent; attaching happens only in the next step.
        View inflate = layoutInflater.inflate(R.layout.item_blocklist_app_expandable, viewGroup, false);
        // When z is true, viewGroup must be non-null because addView is called on it; the
        // one-argument overload always passes false.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemBlocklistAppExpandableBinding bind(View view) {
        // i always holds the ID being looked up, so when a lookup returns null the throw names
        // that view; e.g. if appIcon and appName are found but btnExpand is not, the message ends
        // with the btnExpand resource name.
        int i = R.id.appIcon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.appName;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.btnExpand;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    i = R.id.cb_auto_focus;
                    CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, i);
                    if (checkBox != null) {
                        i = R.id.cb_bedtime;
                        CheckBox checkBox2 = (CheckBox) ViewBindings.findChildViewById(view, i);
                        if (checkBox2 != null) {
                            i = R.id.cb_calendar;
                            CheckBox checkBox3 = (CheckBox) ViewBindings.findChildViewById(view, i);
                            if (checkBox3 != null) {
                                i = R.id.cb_focus;
                                CheckBox checkBox4 = (CheckBox) ViewBindings.findChildViewById(view, i);
                                if (checkBox4 != null) {
                                    i = R.id.checkbox;
                                    CheckBox checkBox5 = (CheckBox) ViewBindings.findChildViewById(view, i);
                                    if (checkBox5 != null) {
                                        i = R.id.mainRow;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                        if (linearLayout != null) {
                                            i = R.id.modeSelectionLayout;
                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                            if (linearLayout2 != null) {
                                                return new ItemBlocklistAppExpandableBinding((LinearLayout) view, imageView, textView, imageView2, checkBox, checkBox2, checkBox3, checkBox4, checkBox5, linearLayout, linearLayout2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is absent; getResourceName gives the
        // package:type/entry form of the ID left in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

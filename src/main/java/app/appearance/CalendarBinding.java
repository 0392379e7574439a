/*
 * Groups the checkbox, CalendarView and button of a LinearLayout-rooted layout into final fields,
 * each assigned once by the constructor and never replaced.
 */
package app.appearance;

import android.widget.Button;
import android.widget.CalendarView;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class CalendarBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final Button button;

  public CalendarBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull CalendarView calendarView, @NonNull Button button) {
    this.checkBox = checkBox;
    this.calendarView = calendarView;
    this.button = button;
  }
}

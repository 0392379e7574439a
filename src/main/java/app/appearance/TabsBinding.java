/*
 * Groups a nested ToolbarBinding with a TabLayout and ViewPager2 from a LinearLayout-rooted
 * layout, so the toolbar is reached through the nested binding's own field. The constructor sets
 * all three once.
 */
package app.appearance;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabsBinding {
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public TabsBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding toolbar,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}

/*
 * Binds the activity_unified_blocklist layout: a LinearLayout root holding an included header, a
 * TabLayout and a ViewPager2. inflate builds the layout and passes its root to bind, which finds
 * the three children by id in order and throws a NullPointerException naming the first id not
 * found.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralvotro.reality.R;

public final class ActivityUnifiedBlocklistBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeStandardHeaderBinding includeHeader;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityUnifiedBlocklistBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeStandardHeaderBinding includeHeader, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.includeHeader = includeHeader;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnifiedBlocklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnifiedBlocklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the layout's own LinearLayout, which is what
    // bind casts; the parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_unified_blocklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnifiedBlocklistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.include_header;
      // The included header is fetched as a plain View and then handed to
      // IncludeStandardHeaderBinding.bind, so the header's own children are resolved by that class
      // and not here.
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // This runs before tabLayout and viewPager are searched, so the header is bound even when a
      // later lookup fails.
      IncludeStandardHeaderBinding binding_includeHeader = IncludeStandardHeaderBinding.bind(includeHeader);

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityUnifiedBlocklistBinding((LinearLayout) rootView, binding_includeHeader,
          tabLayout, viewPager);
    }
    // id holds the first absent id, for example R.id.tabLayout when the header exists but the tab
    // strip does not, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_profile layout to typed fields for its buttons, cards, images and text views,
 * one field per required child view. The inflate overloads create the tree and hand the root to
 * bind. bind looks every id up in field order, casts it to its declared type and stops at the
 * first one not found. Only when all thirty-two lookups succeed does the private constructor store
 * the references, and those references never change afterwards: fields are exposed directly and
 * the root through getRoot.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ralvotro.reality.R;

public final class ActivityProfileBinding {
  /**
   * Private; callers reach it through getRoot, which returns the same ConstraintLayout that bind
   * received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and non-null once bind succeeds, so callers can use them without
   * null checks for the lifetime of this object.
   */
  @NonNull
  public final MaterialButton btnAutoSetupDrive;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialButton btnConnectCalendar;

  @NonNull
  public final MaterialButton btnConnectDocs;

  @NonNull
  public final MaterialButton btnConnectDrive;

  @NonNull
  public final MaterialButton btnConnectTasks;

  @NonNull
  public final MaterialButton btnEraseAllSetup;

  @NonNull
  public final MaterialButton btnForgetDrive;

  @NonNull
  public final MaterialButton btnForgetTasks;

  @NonNull
  public final ImageView btnInfoProfile;

  @NonNull
  public final MaterialButton btnSignInOut;

  @NonNull
  public final MaterialCardView cardCalendar;

  @NonNull
  public final MaterialCardView cardDocs;

  @NonNull
  public final MaterialCardView cardDrive;

  @NonNull
  public final MaterialCardView cardDriveSetup;

  @NonNull
  public final MaterialCardView cardProfile;

  @NonNull
  public final MaterialCardView cardTasks;

  @NonNull
  public final MaterialCardView cardTasksSetup;

  /**
   * Declared as plain View, so bind accepts any view type under this id without a cast.
   */
  @NonNull
  public final View gradientGlow;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final TextView tvCalendarStatus;

  @NonNull
  public final TextView tvConnectorsTitle;

  @NonNull
  public final TextView tvDocsStatus;

  @NonNull
  public final TextView tvDriveStatus;

  @NonNull
  public final TextView tvSavedDriveInfo;

  @NonNull
  public final TextView tvSavedTasksInfo;

  @NonNull
  public final TextView tvSetupTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTasksStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so construction goes through bind, which checks all thirty-two views first. The
   * argument order must match the call in bind: many parameters share a type, so a swapped pair
   * would still compile.
   */
  private ActivityProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAutoSetupDrive, @NonNull ImageView btnBack,
      @NonNull MaterialButton btnConnectCalendar, @NonNull MaterialButton btnConnectDocs,
      @NonNull MaterialButton btnConnectDrive, @NonNull MaterialButton btnConnectTasks,
      @NonNull MaterialButton btnEraseAllSetup, @NonNull MaterialButton btnForgetDrive,
      @NonNull MaterialButton btnForgetTasks, @NonNull ImageView btnInfoProfile,
      @NonNull MaterialButton btnSignInOut, @NonNull MaterialCardView cardCalendar,
      @NonNull MaterialCardView cardDocs, @NonNull MaterialCardView cardDrive,
      @NonNull MaterialCardView cardDriveSetup, @NonNull MaterialCardView cardProfile,
      @NonNull MaterialCardView cardTasks, @NonNull MaterialCardView cardTasksSetup,
      @NonNull View gradientGlow, @NonNull ImageView ivProfile, @NonNull TextView tvCalendarStatus,
      @NonNull TextView tvConnectorsTitle, @NonNull TextView tvDocsStatus,
      @NonNull TextView tvDriveStatus, @NonNull TextView tvSavedDriveInfo,
      @NonNull TextView tvSavedTasksInfo, @NonNull TextView tvSetupTitle,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTasksStatus, @NonNull TextView tvTitle,
      @NonNull TextView tvUserEmail, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnAutoSetupDrive = btnAutoSetupDrive;
    this.btnBack = btnBack;
    this.btnConnectCalendar = btnConnectCalendar;
    this.btnConnectDocs = btnConnectDocs;
    this.btnConnectDrive = btnConnectDrive;
    this.btnConnectTasks = btnConnectTasks;
    this.btnEraseAllSetup = btnEraseAllSetup;
    this.btnForgetDrive = btnForgetDrive;
    this.btnForgetTasks = btnForgetTasks;
    this.btnInfoProfile = btnInfoProfile;
    this.btnSignInOut = btnSignInOut;
    this.cardCalendar = cardCalendar;
    this.cardDocs = cardDocs;
    this.cardDrive = cardDrive;
    this.cardDriveSetup = cardDriveSetup;
    this.cardProfile = cardProfile;
    this.cardTasks = cardTasks;
    this.cardTasksSetup = cardTasksSetup;
    this.gradientGlow = gradientGlow;
    this.ivProfile = ivProfile;
    this.tvCalendarStatus = tvCalendarStatus;
    this.tvConnectorsTitle = tvConnectorsTitle;
    this.tvDocsStatus = tvDocsStatus;
    this.tvDriveStatus = tvDriveStatus;
    this.tvSavedDriveInfo = tvSavedDriveInfo;
    this.tvSavedTasksInfo = tvSavedTasksInfo;
    this.tvSetupTitle = tvSetupTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTasksStatus = tvTasksStatus;
    this.tvTitle = tvTitle;
    this.tvUserEmail = tvUserEmail;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind; it is what inflate attached to parent when attachToParent
    // was true.
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: no parent means no parent-derived layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create fitting layout params. attachToRoot is
    // always false here, and attaching is done by addView, which requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path ends in bind, so inflated and externally supplied views get the same checks.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout containing all thirty-two ids, whether
   * it came from inflate or was inflated elsewhere.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Declared outside the block so the code after it can still read the id of the failed lookup.
    int id;
    // Any null lookup breaks out of this block, and with lookups in field order the first missing
    // one wins. For example, if cardDocs and tvUserName are both absent, the break happens at the
    // cardDocs lookup and the message names R.id.cardDocs.
    missingId: {
      id = R.id.btnAutoSetupDrive;
      // The cast runs before the null check, so a view with this id but a different type throws
      // ClassCastException rather than the missing-view error.
      MaterialButton btnAutoSetupDrive = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAutoSetupDrive == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnConnectCalendar;
      MaterialButton btnConnectCalendar = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnConnectCalendar == null) {
        break missingId;
      }

      id = R.id.btnConnectDocs;
      MaterialButton btnConnectDocs = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnConnectDocs == null) {
        break missingId;
      }

      id = R.id.btnConnectDrive;
      MaterialButton btnConnectDrive = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnConnectDrive == null) {
        break missingId;
      }

      id = R.id.btnConnectTasks;
      MaterialButton btnConnectTasks = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnConnectTasks == null) {
        break missingId;
      }

      id = R.id.btnEraseAllSetup;
      MaterialButton btnEraseAllSetup = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnEraseAllSetup == null) {
        break missingId;
      }

      id = R.id.btnForgetDrive;
      MaterialButton btnForgetDrive = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnForgetDrive == null) {
        break missingId;
      }

      id = R.id.btnForgetTasks;
      MaterialButton btnForgetTasks = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnForgetTasks == null) {
        break missingId;
      }

      // btnInfoProfile is cast to ImageView, not MaterialButton like its neighbours; each cast
      // must match the layout's actual widget type.
      id = R.id.btnInfoProfile;
      ImageView btnInfoProfile = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnInfoProfile == null) {
        break missingId;
      }

      id = R.id.btnSignInOut;
      MaterialButton btnSignInOut = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSignInOut == null) {
        break missingId;
      }

      id = R.id.cardCalendar;
      MaterialCardView cardCalendar = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardCalendar == null) {
        break missingId;
      }

      id = R.id.cardDocs;
      MaterialCardView cardDocs = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardDocs == null) {
        break missingId;
      }

      id = R.id.cardDrive;
      MaterialCardView cardDrive = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardDrive == null) {
        break missingId;
      }

      id = R.id.cardDriveSetup;
      MaterialCardView cardDriveSetup = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardDriveSetup == null) {
        break missingId;
      }

      id = R.id.cardProfile;
      MaterialCardView cardProfile = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardProfile == null) {
        break missingId;
      }

      id = R.id.cardTasks;
      MaterialCardView cardTasks = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardTasks == null) {
        break missingId;
      }

      id = R.id.cardTasksSetup;
      MaterialCardView cardTasksSetup = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardTasksSetup == null) {
        break missingId;
      }

      id = R.id.gradientGlow;
      // No cast on this lookup, matching the View-typed field.
      View gradientGlow = ViewBindings.findChildViewById(rootView, id);
      if (gradientGlow == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      // Changing the widget under this id to a type unrelated to ImageView breaks this cast when
      // bind runs, not at compile time.
      ImageView ivProfile = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tvCalendarStatus;
      // From here on every lookup casts to TextView, so any TextView subclass in the layout also
      // passes.
      TextView tvCalendarStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarStatus == null) {
        break missingId;
      }

      id = R.id.tvConnectorsTitle;
      TextView tvConnectorsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConnectorsTitle == null) {
        break missingId;
      }

      id = R.id.tvDocsStatus;
      TextView tvDocsStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDocsStatus == null) {
        break missingId;
      }

      id = R.id.tvDriveStatus;
      TextView tvDriveStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDriveStatus == null) {
        break missingId;
      }

      id = R.id.tvSavedDriveInfo;
      TextView tvSavedDriveInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSavedDriveInfo == null) {
        break missingId;
      }

      id = R.id.tvSavedTasksInfo;
      TextView tvSavedTasksInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSavedTasksInfo == null) {
        break missingId;
      }

      id = R.id.tvSetupTitle;
      TextView tvSetupTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSetupTitle == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTasksStatus;
      TextView tvTasksStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTasksStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserEmail;
      TextView tvUserEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmail == null) {
        break missingId;
      }

      // Last lookup; passing it means every required view was found and the constructor below
      // runs.
      id = R.id.tvUserName;
      TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a ConstraintLayout, else
      // ClassCastException.
      return new ActivityProfileBinding((ConstraintLayout) rootView, btnAutoSetupDrive, btnBack,
          btnConnectCalendar, btnConnectDocs, btnConnectDrive, btnConnectTasks, btnEraseAllSetup,
          btnForgetDrive, btnForgetTasks, btnInfoProfile, btnSignInOut, cardCalendar, cardDocs,
          cardDrive, cardDriveSetup, cardProfile, cardTasks, cardTasksSetup, gradientGlow, ivProfile,
          tvCalendarStatus, tvConnectorsTitle, tvDocsStatus, tvDriveStatus, tvSavedDriveInfo,
          tvSavedTasksInfo, tvSetupTitle, tvSubtitle, tvTasksStatus, tvTitle, tvUserEmail,
          tvUserName);
    }
    // Reached only through a break; getResourceName turns the failed id into its package:id/name
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with NullPointerException, so no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

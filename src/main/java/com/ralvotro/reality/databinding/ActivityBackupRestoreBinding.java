package com.ralvotro.reality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ralvotro.reality.R;

/**
 * The views of activity_backup_restore that BackupRestoreActivity and its handlers use: the last
 * backup's info, the backup and restore buttons, and the loading overlay with its progress bar and
 * status text.
 */
public final class ActivityBackupRestoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull public final TextView tvLoadingBackup;
  @NonNull public final TextView tvNoBackup;
  @NonNull public final LinearLayout layoutBackupInfo;
  @NonNull public final TextView tvBackupDate;
  @NonNull public final TextView tvBackupVersion;
  @NonNull public final TextView tvBackupSize;
  @NonNull public final MaterialButton btnBackupNow;
  @NonNull public final MaterialButton btnRestoreNow;
  @NonNull public final LinearLayout loadingOverlay;
  @NonNull public final ProgressBar progressBar;
  @NonNull public final TextView statusText;

  private ActivityBackupRestoreBinding(@NonNull FrameLayout rootView, View[] views) {
    this.rootView = rootView;
    this.tvLoadingBackup = (TextView) views[0];
    this.tvNoBackup = (TextView) views[1];
    this.layoutBackupInfo = (LinearLayout) views[2];
    this.tvBackupDate = (TextView) views[3];
    this.tvBackupVersion = (TextView) views[4];
    this.tvBackupSize = (TextView) views[5];
    this.btnBackupNow = (MaterialButton) views[6];
    this.btnRestoreNow = (MaterialButton) views[7];
    this.loadingOverlay = (LinearLayout) views[8];
    this.progressBar = (ProgressBar) views[9];
    this.statusText = (TextView) views[10];
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackupRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_backup_restore, null, false));
  }

  @NonNull
  public static ActivityBackupRestoreBinding bind(@NonNull View rootView) {
    int[] ids = {R.id.tvLoadingBackup, R.id.tvNoBackup, R.id.layoutBackupInfo, R.id.tvBackupDate,
        R.id.tvBackupVersion, R.id.tvBackupSize, R.id.btnBackupNow, R.id.btnRestoreNow,
        R.id.loadingOverlay, R.id.progressBar, R.id.statusText};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    return new ActivityBackupRestoreBinding((FrameLayout) rootView, views);
  }
}

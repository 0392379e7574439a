package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ralvotro.reality.R;

/**
 * The views of activity_qr_scanner that QRScannerActivity uses: the camera preview and the cancel
 * and share buttons.
 */
public final class QrScannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final MaterialButton btnCancelScan;

  @NonNull
  public final MaterialButton btnShareScan;

  private QrScannerBinding(@NonNull FrameLayout rootView, @NonNull PreviewView previewView,
      @NonNull MaterialButton btnCancelScan, @NonNull MaterialButton btnShareScan) {
    this.rootView = rootView;
    this.previewView = previewView;
    this.btnCancelScan = btnCancelScan;
    this.btnShareScan = btnShareScan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_qr_scanner, null, false));
  }

  @NonNull
  public static QrScannerBinding bind(@NonNull View rootView) {
    PreviewView previewView = ViewBindings.findChildViewById(rootView, R.id.previewView);
    MaterialButton btnCancelScan = ViewBindings.findChildViewById(rootView, R.id.btnCancelScan);
    MaterialButton btnShareScan = ViewBindings.findChildViewById(rootView, R.id.btnShareScan);
    int missingId = previewView == null ? R.id.previewView
        : btnCancelScan == null ? R.id.btnCancelScan : btnShareScan == null ? R.id.btnShareScan : 0;
    if (missingId != 0) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(missingId));
    }
    return new QrScannerBinding((FrameLayout) rootView, previewView, btnCancelScan, btnShareScan);
  }
}

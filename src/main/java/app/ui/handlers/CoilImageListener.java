/*
 * Coil request listener that acts only on failures, writing the throwable's message to DebugLog
 * with a "COIL ERROR: " prefix; start, success and cancel are ignored.
 */
package app.ui.handlers;

import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;

import xp.DebugLog;

/**
 * Logs Coil image loading errors to the debug log.
 */
public final class CoilImageListener implements ImageRequest.Listener {
    @Override
    public final void onCancel(ImageRequest request) {}

    @Override
    public final void onError(ImageRequest request, ErrorResult result) {
        // A throwable without a message logs "COIL ERROR: null".
        DebugLog.log("COIL ERROR: " + result.getThrowable().getMessage());
    }

    @Override
    public final void onStart(ImageRequest request) {}

    @Override
    public final void onSuccess(ImageRequest request, SuccessResult result) {}
}

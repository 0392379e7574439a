/*
 * Reports an invalid QR code format by showing a short toast and then clearing the scanner
 * activity's isProcessing flag. create binds a fresh instance to the same activity, and invoke
 * runs its body at once with Unit and returns Unit.
 */
package app.ui.handlers;

import android.widget.Toast;

import com.ralvotro.reality.ui.activity.QRScannerActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class QrFormatErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QRScannerActivity activity;

    public QrFormatErrorCoroutine(QRScannerActivity qRScannerActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = qRScannerActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new QrFormatErrorCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        QrFormatErrorCoroutine qrFormatErrorCoroutine = (QrFormatErrorCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        qrFormatErrorCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before any UI work is done.
        ResultKt.throwOnFailure(obj);
        QRScannerActivity qRScannerActivity = activity;
        Toast.makeText(qRScannerActivity, "Invalid QR Code format", 0).show();
        // Cleared last, so if throwOnFailure throws above, the flag stays true.
        qRScannerActivity.isProcessing = false;
        return Unit.INSTANCE;
    }
}

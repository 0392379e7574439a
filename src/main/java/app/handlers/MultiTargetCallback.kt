package app.handlers

import android.os.IInterface
import android.os.Parcel
import android.os.RemoteException
import android.view.View
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.internal.CameraUseCaseAdapter
import coil.EventListener
import coil.request.ImageRequest
import com.itextpdf.kernel.pdf.PdfObject
import com.itextpdf.kernel.pdf.function.IPdfFunction
import com.itextpdf.kernel.pdf.function.IPdfFunctionFactory
import com.itextpdf.kernel.pdf.function.PdfType3Function
import healthservice.HealthDataService
import healthservice.HealthDataServiceProxy
import insets.InsetsListener
import insets.WindowInsetsData
import shape.AbsoluteCornerValue
import shape.ClampedCornerValue
import shape.CornerSizeTransform
import shape.CornerSizeValue
import transitions.TransitionCallbacks
import transitions.TransitionNotifier

// `kind` selects which of the callback behaviours below an instance provides.
class MultiTargetCallback(
    val kind: Int
) : CallbackContract,
    TransitionNotifier,
    Preview.SurfaceProvider,
    EventListener.Factory,
    IPdfFunctionFactory,
    CornerSizeTransform,
    InsetsListener {
    override fun create(request: ImageRequest): EventListener {
        return EventListener.Factory.c(request)
    }

    override fun create(object_: PdfObject): IPdfFunction {
        return PdfType3Function.a(object_)
    }

    override fun transform(cornerSize: CornerSizeValue): CornerSizeValue {
        // Only absolute corner sizes are wrapped in a clamped value. Every other kind passes
        // through unchanged.
        return if (cornerSize !is AbsoluteCornerValue) cornerSize else ClampedCornerValue(cornerSize.size)
    }

    override fun dispatchTransition(callbacks: TransitionCallbacks, transition: androidx.transition.d_2) {
        when (kind) {
            // Kinds 1 to 3 forward the transition. Kind 4 and every higher or lower kind call
            // pause or resume, which take no transition.
            1 -> callbacks.notifyStart(transition)
            2 -> callbacks.notifyEnd(transition)
            3 -> callbacks.notifyCancel(transition)
            4 -> callbacks.notifyPause()
            else -> callbacks.notifyResume()
        }
    }

    /**
     * Every branch replaces the view's padding outright, so any padding set in layout is lost.
     */
    override fun applyInsets(view: View, windowInsets: WindowInsetsData): WindowInsetsData {
        when (kind) {
            14 -> {
                val f2 = windowInsets.impl.insetsOf(7)
                view.setPadding(f2.left, f2.top, f2.right, f2.bottom)
                return windowInsets
            }

            15 -> {
                val f4 = windowInsets.impl.insetsOf(7)
                // Horizontal padding is zeroed, and the insets are consumed so descendants do not
                // pad for them a second time.
                view.setPadding(0, f4.top, 0, f4.bottom)
                return WindowInsetsData.consumed
            }

            16 -> {
                val f5 = windowInsets.impl.insetsOf(7)
                view.setPadding(f5.left, f5.top, f5.right, f5.bottom)
                return windowInsets
            }

            17 -> {
                val f6 = windowInsets.impl.insetsOf(7)
                view.setPadding(f6.left, f6.top, f6.right, f6.bottom)
                return windowInsets
            }

            18 -> {
                val f7 = windowInsets.impl.insetsOf(7)
                view.setPadding(f7.left, f7.top, f7.right, f7.bottom)
                return windowInsets
            }

            // This is the same as kind 15: vertical insets only, and the insets are consumed.
            19 -> {
                val f9 = windowInsets.impl.insetsOf(7)
                view.setPadding(0, f9.top, 0, f9.bottom)
                return WindowInsetsData.consumed
            }

            else -> {
                val f10 = windowInsets.impl.insetsOf(7)
                view.setPadding(f10.left, f10.top, f10.right, f10.bottom)
                return windowInsets
            }
        }
    }

    override fun onSurfaceRequested(request: SurfaceRequest) {
        CameraUseCaseAdapter.a(request)
    }

    companion object {
        @JvmStatic
        @Throws(RemoteException::class)
        fun readHealthDataCount(service: IInterface): Int {
            // A service that is not the proxy type fails here with a ClassCastException.
            val proxy = (service as HealthDataService) as HealthDataServiceProxy
            val data = Parcel.obtain()
            val reply = Parcel.obtain()
            val readInt = try {
                data.writeInterfaceToken("androidx.health.platform.client.service.IHealthDataService")
                // Transaction 1 is synchronous, so the reply already holds the result when
                // transact returns.
                proxy.remote.transact(1, data, reply, 0)
                // The reply begins with an exception header, so it must be read before the int.
                reply.readException()
                // The value is read inside the try, before the finally block recycles the reply.
                reply.readInt()
            } finally {
                reply.recycle()
                data.recycle()
            }
            return readInt
        }
    }
}

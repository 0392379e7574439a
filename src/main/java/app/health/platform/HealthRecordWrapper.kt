/*
 * Holds a numeric code and a label as a parcelable value whose proto message is built lazily: the
 * first toProto call runs the dispatching initializer, and later calls reuse the cached result.
 */
package app.health.platform

import android.os.Parcelable
import androidx.health.platform.client.proto.P_2
import androidx.health.platform.client.proto.a_2
import app.dispatch.DispatchingLambda
import app.parcel.IndexedParcelableCreator
import app.protoparcel.ProtoBackedParcelable

class HealthRecordWrapper(
        val code: Int,
        val label: String
) : ProtoBackedParcelable() {
    // Proto message is built on first access
    private val protoHolder: Lazy<Any?> = lazy(DispatchingLambda(this, 7))

    override fun toProto(): a_2 {
        // Each call casts the same cached value, so the initializer runs at most once per
        // instance.
        return protoHolder.value as P_2
    }

    /**
     * Android reads this static CREATOR field to rebuild instances from a Parcel.
     */
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<HealthRecordWrapper> =
                IndexedParcelableCreator(25) as Parcelable.Creator<HealthRecordWrapper>
    }
}

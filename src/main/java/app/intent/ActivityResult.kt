package app.intent

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelableCreatorFactory

/**
 * Data type that represents a result from an Activity.
 *
 * @param resultCode The result code returned by the activity, typically [Activity.RESULT_OK]
 *   or [Activity.RESULT_CANCELED]
 * @param data An [Intent] containing any result data
 */
class ActivityResult(val resultCode: Int, val data: Intent?) : Parcelable {

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<ActivityResult> = ParcelableCreatorFactory(20)
  }

  /**
   * Zero means no file descriptors are carried in the parcel.
   */
  override fun describeContents(): Int = 0

  override fun toString(): String {
    val resultCodeString =
      when (resultCode) {
        Activity.RESULT_OK -> "RESULT_OK"
        Activity.RESULT_CANCELED -> "RESULT_CANCELED"
        else -> resultCode.toString()
      }

    return "ActivityResult{" + "resultCode=" + resultCodeString + ", data=" + data + '}'
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(resultCode)
    // A 0/1 marker tells the reader whether Intent data follows; fields must be read back in this
    // same order.
    dest.writeInt(if (data != null) 1 else 0)

    data?.writeToParcel(dest, flags)
  }
}

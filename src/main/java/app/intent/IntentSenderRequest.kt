package app.intent

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelableCreatorFactory

/**
 * Data type that represents a request for an [IntentSender].
 *
 * @param intentSender The [IntentSender] to launch
 * @param flagsValues New values for flags given to [IntentSender.sendIntent]
 * @param flagsMask Mask indicating which flags in flagValues should be applied.
 * @param intent Additional Intent data given in [IntentSender.sendIntent]
 */
class IntentSenderRequest(
  val intentSender: IntentSender,
  val intent: Intent?,
  val flagsValues: Int,
  val flagsMask: Int
) : Parcelable {

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<IntentSenderRequest> = ParcelableCreatorFactory(21)
  }

  override fun describeContents(): Int = 0

  /**
   * Fields are written as sender, intent, flag values, then mask; the reader must use the same
   * order.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeParcelable(intentSender, flags)
    // writeParcelable also records a null intent, so no separate presence marker is needed.
    dest.writeParcelable(intent, flags)
    dest.writeInt(flagsValues)
    dest.writeInt(flagsMask)
  }
}

/*
 * Turns a HealthRecordWrapper's code and label into an exception: errorMap picks an exception type
 * by code, and toException builds that type with the label as its message.
 */
package app.status

import android.os.RemoteException
import app.health.platform.HealthRecordWrapper
import java.io.IOException

object StatusExceptions {
    // Error code -> exception type to raise for it
    @JvmField
    val errorMap = mapOf(
        1 to UnsupportedOperationException::class,
        2 to UnsupportedOperationException::class,
        3 to UnsupportedOperationException::class,
        4 to SecurityException::class,
        10000 to SecurityException::class,
        10001 to SecurityException::class,
        10002 to IllegalArgumentException::class,
        10003 to SecurityException::class,
        10004 to SecurityException::class,
        10005 to RemoteException::class,
        10006 to IOException::class,
        10007 to RemoteException::class,
        10008 to RemoteException::class,
        10010 to RemoteException::class
    )

    @JvmStatic
    fun HealthRecordWrapper.toException(): Exception {
        // A code missing from the map gives null, which falls to the else branch: codes 5 and
        // 10009 give UnsupportedOperationException, while 10002 gives IllegalArgumentException.
        val targetClass = errorMap[this.code]
        val message = this.label

        // Branches compare KClass objects, so a type added to errorMap without its own branch here
        // also ends as UnsupportedOperationException.
        return when (targetClass) {
            SecurityException::class -> SecurityException(message)
            RemoteException::class -> RemoteException(message)
            IllegalArgumentException::class -> IllegalArgumentException(message)
            IOException::class -> IOException(message)
            UnsupportedOperationException::class -> UnsupportedOperationException(message)
            else -> UnsupportedOperationException(message)
        }
    }
}

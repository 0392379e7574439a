package app.dispatch

import app.blocker.BlockController
import app.blocking.BlockerHelper
import app.buffering.Buffers
import app.callbacks.ZipFileSystem
import app.descriptors.ElementDescriptor
import app.health.convert.ProtoConvertible
import app.health.entries.ProtoEntry
import app.health.platform.HealthRecordWrapper
import app.limit.ui.AppSelectionHolder
import app.limit.ui.WebsiteBlocklistFragment
import app.paths.PathSupport
import app.slots.ElementSlot
import app.sqlite.DatabaseHolder
import app.sqlite.DatabaseOpenHelper
import app.sqlite.LazyOpenHelper
import app.status.PeerHandshake
import app.tasks.DispatchingRunnable
import app.ui.handlers.MainInitCoroutine
import app.viewmodel.StoreProvider

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteOpenHelper

import androidx.fragment.app.D_2
import androidx.health.platform.client.proto.d1_2
import androidx.lifecycle.b0_2
import androidx.lifecycle.e0_2
import androidx.lifecycle.n0
import androidx.room.H_2

import com.ralvotro.reality.services.AppBlockerService
import com.ralvotro.reality.services.BaseBlockingService
import com.ralvotro.reality.ui.activity.AboutActivity
import com.ralvotro.reality.ui.activity.MainActivity
import com.ralvotro.reality.ui.activity.ReminderActivity
import com.ralvotro.reality.ui.activity.ScheduleListActivity
import com.ralvotro.reality.ui.activity.ShortcutActivity
import com.ralvotro.reality.utils.SavedPreferencesLoader

import java.io.File
import java.io.IOException
import java.net.URI
import java.security.cert.X509Certificate

import javax.net.ssl.SSLPeerUnverifiedException

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.launch

/**
 * kind picks the branch, and captured must have the type that branch casts to, or the cast throws.
 */
class DispatchingLambda(
    val kind: Int,
    val captured: Any?,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * The one-argument form uses kind 17, which calls the captured function and expects a List
     * back.
     */
    constructor(listener: () -> Any?) : this(17, listener)

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val zipRoot = captured as ZipRoot
            val loader = zipRoot.classLoader
            val dirs = loader.getResources("").toList()
            val root = zipRoot.systemFileSystem
            // Only file: resources become directory roots. Other protocols are dropped.
            val rootEntries = dirs.mapNotNull { url ->
                if (url.protocol != "file") null
                else Pair(root, PathSupport.toPath(File(url.toURI())))
            }
            val manifestRoots = loader.getResources("META-INF/MANIFEST.MF").toList().mapNotNull { url ->
                val str = url.toString()
                // Manifests not inside a local jar file are ignored.
                if (!str.startsWith("jar:file:")) return@mapNotNull null
                // "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" gives "file:/a/b.jar" after dropping
                // "jar:" and everything from the last "!".
                val entryInsideJarAt = str.lastIndexOf("!")
                if (entryInsideJarAt == -1) return@mapNotNull null
                // Drop the leading "jar:" to get the jar file's URI.
                val jarPath = str.substring(4, entryInsideJarAt)
                val path = PathSupport.toPath(File(URI.create(jarPath)))
                val zipFs = root.openReadOnly(path).use { handle ->
                    // Scan backwards for the end of central directory record.
                    var scanOffset = handle.size() - 22
                    // 22 bytes is the fixed size of the end record with an empty comment, so a
                    // shorter file can't hold one.
                    if (scanOffset < 0L) {
                        throw IOException("not a zip: size=" + handle.size())
                    }
                    // The archive comment is at most 65535 bytes, so the record can't start more
                    // than 65536 bytes before the last possible spot. For a 100000-byte file the
                    // scan runs from 99978 down to 34442. Small files clamp to 0.
                    val stopOffset = Math.max(scanOffset - 65536L, 0L)
                    lateinit var record: ZipEndRecord
                    var commentByteCount = 0
                    while (true) {
                        val source = Buffers.buffer(handle.source(scanOffset))
                        try {
                            // A fresh buffered source is opened at each candidate offset and
                            // closed in the finally block, whether or not the signature matches.
                            if (source.readIntLe() == 101010256) {
                                val diskNumber = source.readShortLe().toInt() and 0xffff
                                val diskWithCentralDir = source.readShortLe().toInt() and 0xffff
                                val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                val totalEntryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                // Multi-disk archives are rejected. Both disk fields must be zero
                                // and this disk's entry count must equal the total.
                                if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDir != 0) {
                                    throw IOException("unsupported zip: spanned")
                                }
                                // Skips the 4-byte central directory size, which is not used.
                                source.skip(4L)
                                // Masked to unsigned so offsets past 2 GiB don't turn negative.
                                val centralDirectoryOffset = source.readIntLe().toLong() and 0xffffffffL
                                commentByteCount = source.readShortLe().toInt() and 0xffff
                                record = ZipEndRecord(entryCount, commentByteCount, centralDirectoryOffset)
                                // Consume the archive comment.
                                source.readUtf8(commentByteCount.toLong())
                                break
                            }
                        } finally {
                            source.close()
                        }
                        scanOffset--
                        if (scanOffset < stopOffset) {
                            throw IOException("not a zip: end of central directory signature not found")
                        }
                    }

                    // A zip64 locator right before the record points at the zip64 record.
                    val zip64LocatorOffset = scanOffset - 20
                    // The locator is 20 bytes. It is only looked for when the end record starts
                    // after offset 20.
                    if (zip64LocatorOffset > 0L) {
                        Buffers.buffer(handle.source(zip64LocatorOffset)).use { locator ->
                            if (locator.readIntLe() == 117853008) {
                                val diskWithCentralDir = locator.readIntLe()
                                val zip64RecordOffset = locator.readLongLe()
                                // The total disk count must be exactly 1.
                                if (locator.readIntLe() != 1 || diskWithCentralDir != 0) {
                                    throw IOException("unsupported zip: spanned")
                                }
                                Buffers.buffer(handle.source(zip64RecordOffset)).use { zip64 ->
                                    val signature = zip64.readIntLe()
                                    if (signature != 101075792) {
                                        throw IOException(
                                            "bad zip: expected " + ZipUtils.hex(101075792) +
                                                " but was " + ZipUtils.hex(signature)
                                        )
                                    }
                                    // Skips the 8-byte record size and the two 2-byte version
                                    // fields.
                                    zip64.skip(12L)
                                    val diskNumber = zip64.readIntLe()
                                    val diskWithCentralDirStart = zip64.readIntLe()
                                    val entryCount = zip64.readLongLe()
                                    if (entryCount != zip64.readLongLe() || diskNumber != 0 || diskWithCentralDirStart != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    // Skips the 8-byte central directory size.
                                    zip64.skip(8L)
                                    val centralDirectoryOffset = zip64.readLongLe()
                                    // The zip64 values replace the classic record's, but the
                                    // comment length still comes from the classic record.
                                    record = ZipEndRecord(entryCount, commentByteCount, centralDirectoryOffset)
                                }
                            }
                        }
                    }

                    val centralDirectoryOffset = record.centralDirectoryOffset
                    val entries = ArrayList<ZipEntryHeader>()
                    Buffers.buffer(handle.source(centralDirectoryOffset)).use { directory ->
                        val entryCount = record.entryCount
                        var index = 0L
                        while (index < entryCount) {
                            val entry = ZipUtils.readEntry(directory)
                            // Local headers must come before the central directory. One bad entry
                            // fails the whole jar.
                            if (entry.offset >= centralDirectoryOffset) {
                                throw IOException("bad zip: local file header offset >= central directory offset")
                            }
                            // Rejected paths are still read and counted, so the reader stays
                            // aligned on the next entry.
                            if (PathSupport.keepPath(entry.canonicalPath)) {
                                entries.add(entry)
                            }
                            index++
                        }
                    }
                    ZipFileSystem(path, root, ZipUtils.buildIndex(entries))
                }
                Pair(zipFs, ZipRoot.ROOT)
            }
            // Directory roots come before jar roots in the result.
            rootEntries + manifestRoots
        }
        1 -> {
            val holder = captured as LazyOpenHelper
            val helper: SQLiteOpenHelper
            // The no-backup directory is used only for a named database. A null name is passed
            // through unchanged.
            if (holder.name != null && holder.useNoBackupDirectory) {
                val noBackupFilesDir = holder.context.noBackupFilesDir
                val absolutePath = File(noBackupFilesDir, holder.name).absolutePath
                helper = DatabaseOpenHelper(
                    holder.context,
                    absolutePath,
                    DatabaseHolder(),
                    holder.callback,
                    holder.allowDataLossOnRecovery
                )
            } else {
                helper = DatabaseOpenHelper(
                    holder.context,
                    holder.name,
                    DatabaseHolder(),
                    holder.callback,
                    holder.allowDataLossOnRecovery
                )
            }
            // Applied before the helper is returned.
            helper.setWriteAheadLoggingEnabled(holder.writeAheadLoggingEnabled)
            helper
        }
        2 -> {
            val owner = captured as n0
            StoreProvider(owner, b0_2())
                .get(e0_2::class.java, "androidx.lifecycle.internal.SavedStateHandlesVM") as e0_2
        }
        3 -> H_2.`_access$createNewStatement`(captured as H_2)
        // One empty slot per descriptor.
        4 -> arrayOfNulls<ElementSlot>((captured as Array<ElementDescriptor>).size)
        5 -> {
            // The cast only checks the type. The helper is built without the service.
            captured as AppBlockerService
            BlockerHelper()
        }
        6 -> SavedPreferencesLoader(captured as BaseBlockingService)
        7 -> {
            val builder = androidx.health.platform.client.proto.P_2.x()
            val wrapper = captured as HealthRecordWrapper
            val code = wrapper.code
            builder.d()
            androidx.health.platform.client.proto.P_2.s(
                builder.b as androidx.health.platform.client.proto.P_2,
                code
            )
            val label = wrapper.label
            // code is always set, and the label only when present.
            if (label != null) {
                builder.d()
                androidx.health.platform.client.proto.P_2.t(
                    builder.b as androidx.health.platform.client.proto.P_2,
                    label
                )
            }
            builder.b() as androidx.health.platform.client.proto.P_2
        }
        8 -> {
            val aboutActivity = captured as AboutActivity
            aboutActivity.runOnUiThread(DispatchingRunnable(aboutActivity, 19))
        }
        9 -> {
            val mainActivity = captured as MainActivity
            mainActivity.mainScope.launch(block = MainInitCoroutine(mainActivity, null))
            // Returns Unit, not the launched job.
            Unit
        }
        10 -> SavedPreferencesLoader(captured as ReminderActivity)
        11 -> SavedPreferencesLoader(captured as ScheduleListActivity)
        12 -> (captured as ShortcutActivity).finish()
        13 -> {
            val businessEntity = (captured as ProtoConvertible).toProto()
            try {
                // The size is computed first so the array fits the serialized bytes exactly.
                val serializedSize = (businessEntity as androidx.health.platform.client.proto.b0_2).c(null)
                val result = ByteArray(serializedSize)
                val codedOutputStream = androidx.health.platform.client.proto.l_2(result, serializedSize)
                businessEntity.d(codedOutputStream)
                codedOutputStream.S()
                result
            } catch (e3: IOException) {
                throw RuntimeException(
                    "Serializing ${businessEntity.javaClass.name} to a byte array threw an IOException (should never happen).",
                    e3
                )
            }
        }
        14 -> intent(captured as AppSelectionHolder, "com.ralvotro.reality.refresh.focus_mode")
        15 -> intent(captured as WebsiteBlocklistFragment, "com.ralvotro.reality.refresh.focus_mode")
        16 -> captured as List<*>
        // An unverified peer yields an empty list instead of an exception.
        17 -> try {
            (captured as () -> Any?)() as List<*>
        } catch (e: SSLPeerUnverifiedException) {
            emptyList<Any?>()
        }
        18 -> {
            val handshake = captured as PeerHandshake
            // Throws if the handshake has no certificate provider.
            val certs = handshake.certificateProvider!!.certificates()
            // Every certificate must be an X509Certificate, or the cast throws.
            certs.map { it as X509Certificate }
        }
        19 -> {
            val controller = captured as BlockController
            (controller.context as Context).getSystemService("notification") as NotificationManager
        }
        else -> {
            val builder = d1_2.A()
            val entry = captured as ProtoEntry
            val primaryText = entry.primaryText
            builder.d()
            d1_2.s(builder.b as d1_2, primaryText)
            builder.d()
            d1_2.t(builder.b as d1_2, entry.secondaryValue)
            val optionalText = entry.optionalText
            // The optional text is set only when present. The other three fields are always set.
            if (optionalText != null) {
                builder.d()
                d1_2.u(builder.b as d1_2, optionalText)
            }
            builder.d()
            d1_2.v(builder.b as d1_2, entry.extraValue)
            builder.b() as d1_2
        }
    }

    private fun `intent`(fragment: D_2, action: String) {
        Intent(action).apply {
            // Restricting the broadcast to this app's package keeps other apps from receiving it.
            setPackage(fragment.requireContext().packageName)
            fragment.requireContext().sendBroadcast(this)
        }
    }
}

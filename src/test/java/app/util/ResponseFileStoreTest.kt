/*
 * Round-trips text through ResponseFileStore under Robolectric. Text written is read back
 * unchanged, deleting removes the file from the app's data directory, and a missing file reads as
 * an empty string.
 */
package app.util

import org.robolectric.RuntimeEnvironment
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ResponseFileStoreTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun writtenTextIsReadBackAndDeleted() {
        ResponseFileStore.writeResponseFile(context, "{\"isStatusChanged\":true}")
        assertEquals("{\"isStatusChanged\":true}", ResponseFileStore.readResponseFile(context))
        ResponseFileStore.deleteResponseFile(context)
        assertFalse(File(context.applicationInfo.dataDir, AppSettings.responseFileName).exists())
    }

    @Test
    fun missingFileReadsAsEmpty() {
        // Deleting first makes the file absent even when an earlier test left one behind.
        ResponseFileStore.deleteResponseFile(context)
        assertEquals("", ResponseFileStore.readResponseFile(context))
    }
}

/*
 * Reads, writes and deletes one text file, named by AppSettings.responseFileName, in the app's
 * private data directory so that a response string persists. Writing overwrites the whole file.
 * Reading returns the whole content as UTF-8, or an empty string on any I/O error, including a
 * missing file.
 */
package app.util

import android.content.Context
import java.io.File
import java.io.FileInputStream
import java.io.FileWriter
import java.io.IOException

object ResponseFileStore {

fun deleteResponseFile(context: Context) {
    File(context.applicationInfo.dataDir + "/" + AppSettings.responseFileName).takeIf {
        it.exists()
    }?.apply {
        // Deletion happens only when the file exists, so calling this with no saved response does
        // nothing.
        delete()
    }
}

fun readResponseFile(context: Context): String {
    try {
        val nextFile = File(context.applicationInfo.dataDir + "/" + AppSettings.responseFileName)
        //Read text from file
        FileInputStream(nextFile).use { responseFromFile ->
            val buffer = ByteArray(responseFromFile.available())
            responseFromFile.read(buffer)
            return String(buffer, Charsets.UTF_8)
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return ""
}

fun writeResponseFile(context: Context, mJsonResponse: String) {
    try {
        FileWriter(context.applicationInfo.dataDir + "/" + AppSettings.responseFileName).use { file ->
            file.write(mJsonResponse)
            file.flush()
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }
}
}

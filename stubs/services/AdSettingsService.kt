// Plain stand-in for the server that hands out the app's ad settings; no server is contacted.
package services

import java.io.File

/**
 * Answers with the JSON document in the file that the system property "ad.settings.file" names,
 * or null (no settings) when it is unset or the file is missing.
 */
object AdSettingsService {
    fun fetch(): String? = System.getProperty("ad.settings.file")?.let { File(it) }?.takeIf { it.isFile }?.readText()
}

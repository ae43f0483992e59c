/*
 * Provides blocking helpers that read a UTF-8 text file into a string and write a string to a
 * file, creating missing parent directories first. Most I/O failures are printed rather than
 * thrown, and writeFile reports them by returning false.
 */
package app.report

import android.os.Build

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileWriter
import java.io.IOException
import java.io.InputStreamReader

import log.Logger

object FileUtils {
   val isAndroid11OrNewer = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    /**
     * Lines are appended without their separators, so a file holding "a" and "b" on two lines
     * comes back as "ab". A missing file gives an empty string, and a read error gives whatever
     * was read before it.
     */
    fun readFile(filePath: String): String {
        val fileContent = StringBuilder("")
        try {
            val inputStream = FileInputStream(filePath)
            val reader =
                BufferedReader(InputStreamReader(inputStream, "UTF-8"))
            // use closes the reader, and with it the stream, also when a read throws.
            reader.use {
                var line: String? = ""
                while (reader.readLine().also { line = it } != null) {
                    fileContent.append(line)
                }
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return fileContent.toString()
    }

    @Throws(IOException::class)
    fun writeFile(file: File, content: String?): Boolean {
        var res: Boolean
        if (file.exists()) {
            res = file.isFile
        } else {
            val dir = file.parentFile ?: return false
            res = if (!dir.exists()) dir.mkdirs() else dir.isDirectory
            if (!res) {
                return false
            }
            res = try {
                file.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
                return false
            }
        }
        if (!res) {
            return false
        }
        Logger.log("writeFileFromString $content")
        val bw = try {
            BufferedWriter(FileWriter(file, false))
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        }
        try {
            bw.write(content)
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        } finally {
            // close runs even after a failed write, and an IOException thrown by close propagates
            // to the caller, as the @Throws declaration allows.
            bw.close()
        }
        return true
    }
}

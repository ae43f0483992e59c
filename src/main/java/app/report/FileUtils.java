/*
 * Reads a UTF-8 text file into one string, and writes a string over a file after creating any
 * missing parent directories and the file itself. Both methods catch I/O errors and print their
 * stack traces. Failure shows up as an empty or partial string, or as a false return, rather than
 * as an exception. IS_ANDROID_R records whether the running platform is Android R or newer.
 */
package app.report;

import android.os.Build;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import app.logging.Logger;

public abstract class FileUtils {

    public static final boolean IS_ANDROID_R = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;

    /**
     * readLine drops line terminators, so the lines are joined with no separator. On a missing
     * file or a read error, whatever was read so far is returned, which is empty if the file was
     * never opened. The file is closed either way.
     */
    public static String readFileToString(String filePath) {
        StringBuilder  fileContent = new StringBuilder();
        try (FileInputStream fis = new FileInputStream(filePath);
             BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(fis, "UTF-8"))) {
            String   line = null;
            while ((line = bufferedReader.readLine()) != null) {
                fileContent .append(line);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return fileContent.toString();
    }

    /**
     * Returns true only when the target is an existing regular file or was newly created, and the
     * content was written. An existing file is truncated rather than appended to.
     */
    public static boolean writeStringToFile(String content,File file) {
        boolean isExist = false;
        // An existing path counts only if it is a regular file, so a directory with this name
        // makes the method return false.
        if (file.exists()) {
            isExist = file.isFile();
        } else {
            File parentFile = file.getParentFile();
            // A bare name with no parent component, such as a missing "out.txt", leaves isExist
            // false, so nothing is written.
            if (parentFile != null) {
                if (!parentFile.exists()) {
                    isExist = parentFile.mkdirs();
                } else {
                    isExist =parentFile.isDirectory();
                }
                if (isExist) {
                    try {
                        // createNewFile returns false if the file appeared after the exists check,
                        // which also aborts the write.
                        isExist = file.createNewFile();
                    } catch (IOException e) {
                        isExist = false;
                        e.printStackTrace();
                    }
                }
            }
        }

        if (!isExist) {
            return false;
        }

        // The full content goes to the log before any write is attempted, even when the write then
        // fails.
        Logger.log("writeFileFromString ".concat(content));

        boolean ret = false;
        BufferedWriter bw = null;

        try {
            bw = new BufferedWriter(new FileWriter(file, false));
            bw.write(content);
            // ret turns true once write returns; an IOException from close afterwards is only
            // printed and leaves ret unchanged.
            ret = true;

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bw != null) {
                try {
                    bw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return ret;
    }



}

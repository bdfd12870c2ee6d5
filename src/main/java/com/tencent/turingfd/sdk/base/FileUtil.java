package com.tencent.turingfd.sdk.base;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {

    // Writes data to a temporary file and moves it over path, so readers never see half a file.
    public static boolean write(String path, byte[] data) {
        File file = new File(path);
        File temp = new File(path + ".tmp");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(temp)) {
            out.write(data);
        } catch (IOException e) {
            temp.delete();
            return false;
        }
        return temp.renameTo(file);
    }
}

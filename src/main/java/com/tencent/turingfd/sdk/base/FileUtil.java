package com.tencent.turingfd.sdk.base;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {

    public static boolean write(String path, byte[] data) {
        // Missing parent directories are created first.
        new File(path).getParentFile().mkdirs();
        // An existing file is truncated and replaced, not appended to. An I/O error gives false.
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(data);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}

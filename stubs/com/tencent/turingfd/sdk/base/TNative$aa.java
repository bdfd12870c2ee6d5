// Stands in for the Java bridge of the device-ID native library, which can't be had here.
package com.tencent.turingfd.sdk.base;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.util.SparseArray;

import java.io.ByteArrayOutputStream;
import java.util.Map;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterOutputStream;

/**
 * Results go into the given array as EnvUtils reads them: code at 0, bytes at 1, values at their
 * own keys. An encoded field map is one byte of type, then the map written by ByteWriter (a count,
 * then key and value strings), deflated when the type is 1.
 */
public class TNative$aa {

    // Encodes the field map for a config request.
    public static SparseArray<Object> e(SparseArray<Object> out, Context context, Map<String, String> fields, int type) {
        ByteWriter writer = new ByteWriter(256);
        writer.writeInt(fields.size());
        for (Map.Entry<String, String> entry : fields.entrySet()) {
            writer.writeString(entry.getKey());
            writer.writeString(entry.getValue());
        }
        byte[] body = transform(writer.toByteArray(), type, true);
        byte[] typed = new byte[body.length + 1];
        typed[0] = (byte) type;
        System.arraycopy(body, 0, typed, 1, body.length);
        out.put(0, 0);
        out.put(1, typed);
        return out;
    }

    // Encodes the field map for an ID request.
    public static SparseArray<Object> g(SparseArray<Object> out, Context context, Map<String, String> fields, int type) {
        return e(out, context, fields, type);
    }

    // Decodes an answer of the given type.
    public static SparseArray<Object> f(SparseArray<Object> out, byte[] data, int type) {
        out.put(0, 0);
        out.put(1, transform(data, type, false));
        return out;
    }

    // Lists the installed packages at key 205 as "user:versionCode:packageName" joined by commas,
    // user being 1 for apps the user installed and 0 for system apps.
    public static SparseArray<Object> h(SparseArray<Object> out, Context context, Map<String, String> fields, int type) {
        StringBuilder list = new StringBuilder();
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            boolean system = info.applicationInfo != null && (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            list.append(list.length() > 0 ? "," : "").append(system ? 0 : 1).append(':')
                    .append(info.getLongVersionCode()).append(':').append(info.packageName);
        }
        out.put(0, 0);
        out.put(205, list.toString());
        return out;
    }

    // Reads an encoded field map back; used by the server stand-in.
    static Map<String, String> decodeFields(byte[] typed, Map<String, String> into) {
        ByteReader reader = new ByteReader(transform(java.util.Arrays.copyOfRange(typed, 1, typed.length), typed[0], false));
        for (int i = reader.readInt(); i > 0; i--) {
            into.put(reader.readString(), reader.readString());
        }
        return into;
    }

    // Type 1 is deflated on the way out and inflated on the way in; other types pass as they are.
    static byte[] transform(byte[] data, int type, boolean encode) {
        if (type != 1) {
            return data;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (java.io.OutputStream out = encode ? new DeflaterOutputStream(bytes) : new InflaterOutputStream(bytes)) {
            out.write(data);
        } catch (java.io.IOException e) {
            throw new IllegalArgumentException(e);
        }
        return bytes.toByteArray();
    }
}

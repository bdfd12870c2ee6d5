package com.tencent.turingfd.sdk.base;

import android.content.Context;
import android.os.Build;
import android.util.SparseArray;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class Taurus {

    public static Taurus instance = new Taurus();
    public Serpens engine;

    public static Map<Integer, Integer> defaultSwitches;

    public Map<Integer, Integer> enabledSwitches = new HashMap();
    public Map<Integer, Integer> localOverrides = new HashMap();
    public Map<Integer, Integer> forcedOverrides = new HashMap();

    /**
     * Despite the name, returns the ids whose switch is 0, comma separated, in HashSet order.
     */
    public String getEnabledIdList() {
        Set<Integer> hashSet = new HashSet<>();
        for (Integer num : this.enabledSwitches.keySet()) {
            if (this.enabledSwitches.get(num).intValue() == 0) {
                hashSet.add(num);
            }
        }

        Iterator<Integer> it = hashSet.iterator();
        StringBuilder builder = new StringBuilder();
        while (it.hasNext()) {
            builder.append("" + it.next().intValue());
            if (it.hasNext()) {
                builder.append(",");
            }
        }
        return builder.toString();
    }

    public void setLocalOverride(int key, int val) {
        localOverrides.put(Integer.valueOf(key), Integer.valueOf(val));
    }

    static {
        Map<Integer, Integer> map = new HashMap<>();
        defaultSwitches = map;
        map.put(6, 0);
        defaultSwitches.put(19, 0);
        defaultSwitches.put(10001, 0);
        defaultSwitches.put(17, 0);
        defaultSwitches.put(43, 0);
        defaultSwitches.put(36, 0);
        defaultSwitches.put(45, 0);
        defaultSwitches.put(114, 0);
        defaultSwitches.put(10002, 0);
        defaultSwitches.put(10003, 0);

        switch (SdkBuild.channel) {
            case 105668:
                defaultSwitches.put(18, 0);
                break;
            case 105928:
                defaultSwitches.put(36, 0);
                defaultSwitches.put(18, 0);
                break;
            case 108098:
                defaultSwitches.put(10002, 0);
                break;
            case 108168:
                defaultSwitches.put(36, 0);
                defaultSwitches.put(18, 0);
                defaultSwitches.put(2, 0);
                break;
            case 108388:
                defaultSwitches.put(40, 0);
                break;
        }
    }

    /**
     * refreshIntervalSeconds is compared against the current time in ms, as a last-sync timestamp.
     * Returns true only when a config was parsed and stored or deleted.
     */
    public synchronized boolean syncFromServer(Context context, int type, String queryId, long refreshIntervalSeconds, String fp) {
        Equuleus configParams = Solar.instance.getConfig(context);
        // Default interval is 57600 s (16 hours); a positive server interval replaces it.
        long refreshInterval = 57600;
        if (configParams != null && configParams.interval > 0) {
            refreshInterval = configParams.interval;
        }

        long nowMillis = Math.abs(System.currentTimeMillis() - refreshIntervalSeconds);
        if (nowMillis <= refreshInterval * 1000) {
            return false;
        }

        byte[] requestPayload = new byte[0];
        Map<String, String> map = new HashMap<>();
        map.put("1", "" + SdkBuild.channel);
        map.put("101", queryId);
        map.put("2002", Solar.instance.getConfigPath(context));
        map.put("207", fp);
        if (DeviceIdentity.model == null) {
            DeviceIdentity.model = Build.MODEL;
        }
        map.put("264", DeviceIdentity.model);

        SparseArray<Object> sparseArrayE = null;
        boolean encodeFailed = false;
        try {
            sparseArrayE = TNative$aa.e(new SparseArray<>(), context, map, type);
        } catch (Throwable unused) {
            encodeFailed = true;
        }
        if (!encodeFailed && EnvUtils.getResultCode(sparseArrayE) == 0) {
            requestPayload = EnvUtils.getResultBytes(sparseArrayE);
        }

        // No request is sent when native encoding failed or returned nothing.
        if (requestPayload.length == 0) {
            return false;
        }

        byte[] responseBytes = new byte[0];
        Phoenix phoenixInstance = ((Orion) this.engine).phoenix;
        // With sending disabled or a nonzero send code the response stays empty, which parses to
        // nothing and returns false.
        if (phoenixInstance.settings.enabled) {
            Sagittarius response = phoenixInstance.send(4, requestPayload);
            if (response.code == 0) {
                responseBytes = response.data;
            }
        }

        // Type 1 responses are decrypted natively, type 0 is used as is, any other type yields no payload
        Equuleus parsedConfig = null;
        byte[] decryptedPayload = responseBytes;
        boolean decodeFailed = false;
        if (type == 1) {
            SparseArray<Object> sparseArrayF = null;
            try {
                sparseArrayF = TNative$aa.f(new SparseArray<>(), responseBytes, type);
            } catch (Throwable unused) {
                decodeFailed = true;
            }
            if (!decodeFailed) {
                decryptedPayload = EnvUtils.getResultBytes(sparseArrayF);
            }
        } else if (type != 0) {
            decryptedPayload = new byte[0];
        }

        if (!decodeFailed) {
            try {
                GalacticCore alterParams = new GalacticCore();
                alterParams.readFrom(new ByteReader(decryptedPayload));
                int resultCode = alterParams.code;
                // Negative codes keep the stored config; code 1 stores an empty config, which
                // deletes the config file below.
                if (resultCode < 0) {
                    parsedConfig = null;
                } else if (resultCode == 1) {
                    parsedConfig = new Equuleus();
                } else {
                    Equuleus returnedConfig = alterParams.config;
                    if (returnedConfig == null) {
                        returnedConfig = new Equuleus();
                    } else {
                        for (Integer id : returnedConfig.switches.keySet()) {
                        }
                        Map<String, String> map2 = returnedConfig.properties;
                        if (map2 != null) {
                            for (String key : map2.keySet()) {
                            }
                        }
                    }
                    parsedConfig = returnedConfig;
                }
            } catch (Throwable unused2) {
                parsedConfig = null;
            }
        }

        if (parsedConfig != null) {
            Equuleus result = parsedConfig;
            Map<Integer, Integer> map3 = result.switches;
            Solar solar = Solar.instance;
            // A config with no switches deletes the stored file, so refresh falls back to
            // defaultSwitches.
            if (map3 == null || map3.size() == 0) {
                try {
                    new File(solar.getConfigPath(context)).delete();
                } catch (Throwable unused3) {
                }
            } else {
                ByteWriter writer = new ByteWriter(128);
                result.writeTo(writer);
                // Only the written bytes are copied, not the whole 128-byte or grown buffer.
                byte[] bytePayload = new byte[writer.buffer.position()];
                System.arraycopy(writer.buffer.array(), 0, bytePayload, 0, writer.buffer.position());
                FileUtil.write(solar.getConfigPath(context), bytePayload);
            }
            return true;
        }

        return false;
    }

    /**
     * Layer order: defaults, then server switches, then local overrides, then forced overrides;
     * later layers win.
     */
    public synchronized void refresh(Context context) {
        this.enabledSwitches.clear();
        this.enabledSwitches.putAll(defaultSwitches);

        Equuleus configParams = Solar.instance.getConfig(context);
        Map<Integer, Integer> customSwitches = new HashMap();

        if (configParams != null && configParams.switches != null) {
            customSwitches = configParams.switches;
        }

        this.enabledSwitches.putAll(customSwitches);

        for (Integer id : localOverrides.keySet()) {
            int idVal = id.intValue();
            // An override only applies while its switch is not already 0, so once a layer sets a
            // switch to 0 the later layers cannot turn it back on.
            if (isEnabled(idVal)) {
                this.enabledSwitches.put(id, localOverrides.get(id));
            }
        }

        for (Integer id : forcedOverrides.keySet()) {
            int idVal = id.intValue();
            if (isEnabled(idVal)) {
                this.enabledSwitches.put(id, forcedOverrides.get(id));
            }
        }

        // When switch 17 is on, 40 and 43 are always forced off, after all overrides.
        if (isEnabled(17)) {
            this.enabledSwitches.put(40, 0);
            this.enabledSwitches.put(43, 0);
        }

        for (Integer id : this.enabledSwitches.keySet()) {
        }
    }

    // A switch set to 0 turns its feature off; missing or unreadable switches count as on
    public boolean isEnabled(int id) {
        if (!this.enabledSwitches.containsKey(id)) {
            return true;
        }

        Object switchValue = this.enabledSwitches.get(id);
        if (switchValue == null) {
            return true;
        }

        try {
            if (((Integer) switchValue).intValue() == 0) {
                return false;
            }
        } catch (Throwable e) {
        }
        return true;
    }

    public void setForcedOverride(int key, int val) {
        forcedOverrides.put(Integer.valueOf(key), Integer.valueOf(val));
    }
}

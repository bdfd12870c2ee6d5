/*
 * Keeps integer switches keyed by id, where the value 0 turns the matching feature off. refresh
 * rebuilds effectiveSwitches in layers: the static defaults (extended per build channel), then the
 * switches of the config read from ConfigStore, then local overrides, then forced overrides, and
 * finally switch 17 on forces 40 and 43 off. syncFromServer fetches a new config through the
 * engine's channel once the refresh interval has passed, and writes it to the config file or
 * deletes that file; effectiveSwitches only changes on the next refresh. Until refresh first runs
 * the effective map is empty, so isEnabled reports every id as on.
 */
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

public class SwitchManager {

    /**
     * Shared instance used by TuringIdClient for switch checks.
     */
    public static SwitchManager instance = new SwitchManager();
    /**
     * Must be set before syncFromServer, which casts it to ChannelEngine to reach its channel.
     */
    public SendEngine engine;

    /**
     * Filled once in the static block; refresh copies it as the bottom layer.
     */
    public static Map<Integer, Integer> defaultSwitches;

    /**
     * Result of the last refresh; read by isEnabled and getDisabledIdList.
     */
    public Map<Integer, Integer> effectiveSwitches = new HashMap<>();
    public Map<Integer, Integer> localOverrides = new HashMap<>();
    public Map<Integer, Integer> forcedOverrides = new HashMap<>();

    /**
     * Returns the ids whose switch is 0, comma separated, in HashSet order.
     */
    public String getDisabledIdList() {
        // Keys of a map are already unique, so for {6=0, 2=1, 19=0} this collects 6 and 19 and
        // returns "6,19" or "19,6"; no disabled id gives "".
        Set<Integer> disabledIds = new HashSet<>();
        for (Integer id : this.effectiveSwitches.keySet()) {
            if (this.effectiveSwitches.get(id) == 0) {
                disabledIds.add(id);
            }
        }

        Iterator<Integer> it = disabledIds.iterator();
        StringBuilder builder = new StringBuilder();
        while (it.hasNext()) {
            builder.append(it.next());
            if (it.hasNext()) {
                builder.append(",");
            }
        }
        return builder.toString();
    }

    /**
     * Takes effect only at the next refresh, and only if the id is still on at that point.
     */
    public void setLocalOverride(int key, int val) {
        localOverrides.put(key, val);
    }

    static {
        defaultSwitches = new HashMap<>();
        defaultSwitches.put(6, 0);
        defaultSwitches.put(19, 0);
        defaultSwitches.put(10001, 0);
        defaultSwitches.put(17, 0);
        defaultSwitches.put(43, 0);
        defaultSwitches.put(36, 0);
        defaultSwitches.put(45, 0);
        defaultSwitches.put(114, 0);
        defaultSwitches.put(10002, 0);
        defaultSwitches.put(10003, 0);

        // Channel-specific ids are added to the shared defaults; an id already listed just keeps
        // its value 0.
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
     * lastSyncTime is the time of the last sync in ms; the sync is skipped while it lies within
     * the refresh interval of the current time, on either side.
     * Returns true only when a config was parsed and stored or deleted.
     */
    public synchronized boolean syncFromServer(Context context, int type, String queryId, long lastSyncTime, String fp) {
        SwitchConfig storedConfig = ConfigStore.instance.getConfig(context);
        // The interval is in seconds, multiplied by 1000 at the comparison; the default 57600 s is
        // 16 hours, replaced by a positive interval from the stored config.
        long refreshInterval = 57600;
        if (storedConfig != null && storedConfig.interval > 0) {
            refreshInterval = storedConfig.interval;
        }

        // With the default interval, a sync 10 hours ago gives 36,000,000 ms, which is not above
        // 57,600,000, so the call returns false without any request.
        long elapsedMs = Math.abs(System.currentTimeMillis() - lastSyncTime);
        if (elapsedMs <= refreshInterval * 1000) {
            return false;
        }

        byte[] requestPayload = new byte[0];
        Map<String, String> fields = new HashMap<>();
        fields.put("1", "" + SdkBuild.channel);
        fields.put("101", queryId);
        fields.put("2002", ConfigStore.instance.getConfigPath(context));
        fields.put("207", fp);
        if (DeviceIdentity.model == null) {
            DeviceIdentity.model = Build.MODEL;
        }
        fields.put("264", DeviceIdentity.model);

        SparseArray<Object> encoded = null;
        boolean encodeFailed = false;
        try {
            encoded = TNative$aa.e(new SparseArray<>(), context, fields, type);
        } catch (Throwable ignored) {
            encodeFailed = true;
        }
        if (!encodeFailed && EnvUtils.getResultCode(encoded) == 0) {
            requestPayload = EnvUtils.getResultBytes(encoded);
        }

        // A failed or non-zero native encode leaves the payload empty, so nothing is sent.
        if (requestPayload.length == 0) {
            return false;
        }

        byte[] responseBytes = new byte[0];
        // A disabled channel or a non-zero send code leaves responseBytes empty, and that empty
        // array still goes through decoding and parsing.
        ConfigChannel channel = ((ChannelEngine) this.engine).channel;
        if (channel.settings.enabled) {
            ServerReply response = channel.send(4, requestPayload);
            if (response.code == 0) {
                responseBytes = response.data;
            }
        }

        // Type 1 responses are decrypted natively, type 0 is used as is, any other type yields no payload
        SwitchConfig parsedConfig = null;
        byte[] decryptedPayload = responseBytes;
        boolean decodeFailed = false;
        if (type == 1) {
            SparseArray<Object> decrypted = null;
            try {
                decrypted = TNative$aa.f(new SparseArray<>(), responseBytes, type);
            } catch (Throwable ignored) {
                decodeFailed = true;
            }
            // A throwing native decrypt sets decodeFailed, which skips parsing and makes the
            // method return false.
            if (!decodeFailed) {
                decryptedPayload = EnvUtils.getResultBytes(decrypted);
            }
        } else if (type != 0) {
            decryptedPayload = new byte[0];
        }

        if (!decodeFailed) {
            try {
                ConfigReply reply = new ConfigReply();
                reply.readFrom(new ByteReader(decryptedPayload));
                int resultCode = reply.code;
                // A negative code yields no config; code 1 yields an empty config, which further
                // down deletes the config file; any other code keeps the returned config or an
                // empty one.
                if (resultCode < 0) {
                    parsedConfig = null;
                } else if (resultCode == 1) {
                    parsedConfig = new SwitchConfig();
                } else {
                    SwitchConfig returnedConfig = reply.config;
                    if (returnedConfig == null) {
                        returnedConfig = new SwitchConfig();
                    } else {
                        for (Integer id : returnedConfig.switches.keySet()) {
                        }
                        Map<String, String> properties = returnedConfig.properties;
                        if (properties != null) {
                            for (String key : properties.keySet()) {
                            }
                        }
                    }
                    parsedConfig = returnedConfig;
                }
            } catch (Throwable ignored) {
                parsedConfig = null;
            }
        }

        if (parsedConfig != null) {
            Map<Integer, Integer> switches = parsedConfig.switches;
            ConfigStore configStore = ConfigStore.instance;
            // An empty or missing switch map deletes the stored config file instead of writing it;
            // both branches return true.
            if (switches == null || switches.size() == 0) {
                try {
                    new File(configStore.getConfigPath(context)).delete();
                } catch (Throwable ignored) {
                }
            } else {
                ByteWriter writer = new ByteWriter(128);
                parsedConfig.writeTo(writer);
                // Only the first position() bytes of the writer's buffer hold the serialized
                // config, so just that prefix is copied and written.
                byte[] bytePayload = new byte[writer.buffer.position()];
                System.arraycopy(writer.buffer.array(), 0, bytePayload, 0, writer.buffer.position());
                FileUtil.write(configStore.getConfigPath(context), bytePayload);
            }
            return true;
        }

        return false;
    }

    public synchronized void refresh(Context context) {
        this.effectiveSwitches.clear();
        this.effectiveSwitches.putAll(defaultSwitches);

        SwitchConfig storedConfig = ConfigStore.instance.getConfig(context);
        Map<Integer, Integer> customSwitches = new HashMap<>();

        if (storedConfig != null && storedConfig.switches != null) {
            customSwitches = storedConfig.switches;
        }

        this.effectiveSwitches.putAll(customSwitches);

        // An override is applied only while its id is on, so it can turn a switch off or change a
        // non-zero value but never re-enable a 0; a default 6=0 with a local override 6=1 stays 0.
        for (Integer id : localOverrides.keySet()) {
            if (isEnabled(id)) {
                this.effectiveSwitches.put(id, localOverrides.get(id));
            }
        }

        // Forced overrides run after local ones, so a forced value wins on ids still on, but an id
        // a local override set to 0 is skipped here.
        for (Integer id : forcedOverrides.keySet()) {
            if (isEnabled(id)) {
                this.effectiveSwitches.put(id, forcedOverrides.get(id));
            }
        }

        // Runs after both override layers, so no override can keep 40 or 43 on while 17 is on.
        if (isEnabled(17)) {
            this.effectiveSwitches.put(40, 0);
            this.effectiveSwitches.put(43, 0);
        }

        for (Integer id : this.effectiveSwitches.keySet()) {
        }
    }

    // A switch set to 0 turns its feature off; missing or unreadable switches count as on
    public boolean isEnabled(int id) {
        if (!this.effectiveSwitches.containsKey(id)) {
            return true;
        }

        Object switchValue = this.effectiveSwitches.get(id);
        if (switchValue == null) {
            return true;
        }

        try {
            // Any non-zero value, such as 2, counts as on.
            if (((Integer) switchValue).intValue() == 0) {
                return false;
            }
        } catch (Throwable e) {
        }
        return true;
    }

    /**
     * Applied at the next refresh, after local overrides; TuringIdClient uses it to force pending
     * ids to 0.
     */
    public void setForcedOverride(int key, int val) {
        forcedOverrides.put(key, val);
    }
}

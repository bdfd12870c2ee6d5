package com.tencent.turingfd.sdk.base;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The event queues; events taken for a request wait in sent until the server has taken them.
 */
public class LeoMinor {

    public static final LeoMinor primary = new LeoMinor();
    public static final LeoMinor secondary = new LeoMinor();
    public static final List<Leo> sent = new ArrayList<>();

    public final LinkedList<Leo> queue = new LinkedList<>();

    // Puts the sent events back at the head of the primary queue, in the order they were sent.
    public static void restore() {
        synchronized (primary) {
            for (int i = sent.size() - 1; i >= 0; i--) {
                primary.queue.addFirst(sent.get(i));
            }
            sent.clear();
        }
    }
}

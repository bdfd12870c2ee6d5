package com.tencent.turingfd.sdk.base;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The event queues; events taken for a request wait in sent until the server has taken them.
 */
public class EventQueue {

    public static final EventQueue primary = new EventQueue();
    public static final EventQueue secondary = new EventQueue();
    /**
     * sent collects events from both queues. restore() guards it with the primary lock.
     */
    public static final List<PendingEvent> sent = new ArrayList<>();

    public final LinkedList<PendingEvent> queue = new LinkedList<>();

    // Puts the sent events back at the head of the primary queue, in the order they were sent.
    public static void restore() {
        synchronized (primary) {
            // Walking backwards with addFirst keeps the order: sent [a, b] ahead of queue [c]
            // gives [a, b, c].
            for (int i = sent.size() - 1; i >= 0; i--) {
                primary.queue.addFirst(sent.get(i));
            }
            sent.clear();
        }
    }
}

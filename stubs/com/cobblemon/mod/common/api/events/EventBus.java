// Stand-in for Cobblemon's event observable.
package com.cobblemon.mod.common.api.events;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class EventBus<T> {
    public final List<Consumer<T>> subscribers = new ArrayList<>();

    /**
     * Takes no priority and returns no subscription, unlike Cobblemon's subscribe.
     */
    public void subscribe(Consumer<T> handler) { subscribers.add(handler); }

    public T post(T event) {
        subscribers.forEach(handler -> handler.accept(event));
        return event;
    }
}

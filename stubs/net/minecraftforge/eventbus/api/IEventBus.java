// Stand-in for Forge's IEventBus: the bus keeps the objects registered on it.
package net.minecraftforge.eventbus.api;

import java.util.ArrayList;

public interface IEventBus {
    void register(Object target);

    class Listeners extends ArrayList<Object> implements IEventBus {
        public void register(Object target) {
            add(target);
        }
    }
}

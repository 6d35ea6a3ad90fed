package net.minecraftforge.common;

import java.lang.reflect.Method;
import java.util.*;

import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

// Forge stand-in
public class MinecraftForge {
    public static final MinecraftForge EVENT_BUS = new MinecraftForge();
    private final List<Object> handlers = new ArrayList<Object>();

    public void register(Object handler) { handlers.add(handler); }

    /**
     * Calls each annotated method whose first parameter fits the event, with no priorities or
     * cancellation.
     */
    public void post(Object event) {
        for (Object handler : handlers) {
            for (Method method : handler.getClass().getMethods()) {
                if (!method.isAnnotationPresent(SubscribeEvent.class) || !method.getParameterTypes()[0].isInstance(event)) continue;
                try {
                    method.invoke(handler, event);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}

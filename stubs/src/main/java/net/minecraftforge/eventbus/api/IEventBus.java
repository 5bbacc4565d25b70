// Stand-in: Forge's IEventBus, here a class.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;

public class IEventBus {
  private final List<Consumer<Event>> listeners = new ArrayList<>();
  public void register(Object target) {
    boolean isClass = target instanceof Class;
    for (Method method : (isClass ? (Class<?>) target : target.getClass()).getDeclaredMethods()) {
      if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
        listeners.add(event -> {
          try {
            if (method.getParameterTypes()[0].isInstance(event)) method.invoke(isClass ? null : target, event);
          } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e.getCause());
          }
        });
      }
    }
  }
  // An event the lambda's cast refuses is not its type: that cast fails in a hidden frame, under this class's.
  public <T extends Event> void addListener(Consumer<T> listener) {
    listeners.add(event -> {
      try {
        ((Consumer<Event>) listener).accept(event);
      } catch (ClassCastException e) {
        if (!e.getStackTrace()[0].getClassName().equals(IEventBus.class.getName())) throw e;
      }
    });
  }
  /**
   * Always returns false here, whatever the listeners did, while Forge's post returns true when a
   * cancelable event was canceled.
   */
  public boolean post(Event event) { List.copyOf(listeners).forEach(listener -> listener.accept(event)); return false; }
}

package com.torrivio.ydhospital.dispatcher;

import com.torrivio.ydhospital.actions.Action;
import com.torrivio.ydhospital.annotation.Subscribe;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The one dispatcher shared by every screen. It hands each event, synchronously, to the
 * registered objects' @Subscribe methods whose single parameter accepts it: an Action reaches the
 * stores' onAction, a Store.StoreChangeEvent reaches the views' onStoreChange. Handlers may
 * dispatch again from inside a handler.
 */
public class Dispatcher {
    private static Dispatcher mInstance;

    private final List<Object> mRegistered = new ArrayList<>();
    private final Map<Class<?>, List<Method>> mHandlers = new HashMap<>();

    private Dispatcher() {
    }

    public static synchronized Dispatcher get() {
        if (mInstance == null) {
            mInstance = new Dispatcher();
        }
        return mInstance;
    }

    /**
     * Registering an object twice keeps one registration; an object without handlers receives
     * nothing.
     */
    public synchronized void register(Object object) {
        if (object != null && !isRegistered(object)) {
            mRegistered.add(object);
        }
    }

    public synchronized void unRegister(Object object) {
        for (int i = 0; i < mRegistered.size(); i++) {
            if (mRegistered.get(i) == object) {
                mRegistered.remove(i);
                return;
            }
        }
    }

    private boolean isRegistered(Object object) {
        for (Object o : mRegistered) {
            if (o == object) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends an Action of the given type; keyValues are its data as key, value, key, value, ...
     */
    public void dispatch(String type, Object... keyValues) {
        post(Action.create(type, keyValues));
    }

    /**
     * Hands the event to every registered handler that takes its type. Objects unregistered by an
     * earlier handler of the same event are skipped.
     */
    public void post(Object event) {
        List<Object> targets;
        synchronized (this) {
            targets = new ArrayList<>(mRegistered);
        }
        for (Object target : targets) {
            for (Method method : handlersOf(target.getClass())) {
                if (!method.getParameterTypes()[0].isInstance(event)) {
                    continue;
                }
                synchronized (this) {
                    if (!isRegistered(target)) {
                        break;
                    }
                }
                invoke(method, target, event);
            }
        }
    }

    private static void invoke(Method method, Object target, Object event) {
        try {
            method.invoke(target, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The @Subscribe methods with one parameter, declared ones included, from the class up; a
     * method overridden lower down is taken once.
     */
    private synchronized List<Method> handlersOf(Class<?> clazz) {
        List<Method> handlers = mHandlers.get(clazz);
        if (handlers == null) {
            handlers = new ArrayList<>();
            Set<String> seen = new HashSet<>();
            for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Method method : c.getDeclaredMethods()) {
                    if (method.isAnnotationPresent(Subscribe.class) && method.getParameterTypes().length == 1
                            && !method.isBridge()
                            && seen.add(method.getName() + method.getParameterTypes()[0].getName())) {
                        method.setAccessible(true);
                        handlers.add(method);
                    }
                }
            }
            mHandlers.put(clazz, handlers);
        }
        return handlers;
    }
}

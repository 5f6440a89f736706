package com.torrivio.ydhospital.dispatcher;

import com.torrivio.ydhospital.actions.Action;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.stores.Store;

import java.lang.reflect.Field;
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
 * registered objects' @Subscribe methods whose single parameter accepts it: an Action reaches
 * every registered store's onAction; a store's change reaches the onStoreChange of the registered
 * views that hold that store, so two screens with stores of one kind don't get each other's
 * changes. Handlers may dispatch again from inside a handler.
 */
public class Dispatcher {
    private static Dispatcher mInstance;

    private final List<Object> mRegistered = new ArrayList<>();
    private final Map<Class<?>, List<Method>> mHandlers = new HashMap<>();
    private final Map<Class<?>, List<Field>> mStoreFields = new HashMap<>();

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
        post(Action.create(type, keyValues), null);
    }

    /**
     * Sends a store's change to the registered views that hold the store.
     */
    public void emitChange(Store store, Store.StoreChangeEvent event) {
        post(event, store);
    }

    /**
     * Hands the event to every registered handler that takes its type (and, for a change, whose
     * object holds the store). Objects unregistered by an earlier handler of the same event are
     * skipped.
     */
    private void post(Object event, Store source) {
        List<Object> targets;
        synchronized (this) {
            targets = new ArrayList<>(mRegistered);
        }
        for (Object target : targets) {
            if (source != null && !holds(target, source)) {
                continue;
            }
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

    private boolean holds(Object target, Store store) {
        try {
            for (Field field : storeFieldsOf(target.getClass())) {
                if (field.get(target) == store) {
                    return true;
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return false;
    }

    private synchronized List<Field> storeFieldsOf(Class<?> clazz) {
        List<Field> fields = mStoreFields.get(clazz);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Store.class.isAssignableFrom(field.getType())) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            mStoreFields.put(clazz, fields);
        }
        return fields;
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

// Stand-in for Realm Java (io.realm), whose native core cannot load here: an in-memory object store with the
// transaction rules of Realm. Stored objects are copies of what was passed in (fields read by reflection;
// @Ignore, static and transient fields are not stored).
package io.realm;

import android.content.Context;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Holds every model class's objects in one static map and snapshots it per thread at
 * beginTransaction so cancelTransaction can put it back.
 */
public class Realm {
    private static final Map<Class<?>, List<Object>> store = new HashMap<>();
    private static Context context;
    private static final Realm DEFAULT = new Realm();
    private final ThreadLocal<Boolean> inTransaction = ThreadLocal.withInitial(() -> false);
    private final ThreadLocal<Map<Class<?>, List<Object>>> before = new ThreadLocal<>();

    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Realm getDefaultInstance() {
        synchronized (Realm.class) {
            if (context == null) throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
        // Every caller on every thread gets this one shared instance, unlike Realm, which gives
        // out thread-confined, reference-counted instances.
        return DEFAULT;
    }

    public void beginTransaction() {
        if (inTransaction.get()) throw new IllegalStateException("The Realm is already in a write transaction");
        inTransaction.set(true);
        synchronized (store) {
            Map<Class<?>, List<Object>> copy = new HashMap<>();
            for (Map.Entry<Class<?>, List<Object>> e : store.entrySet()) copy.put(e.getKey(), new ArrayList<>(e.getValue()));
            before.set(copy);
        }
    }

    // Puts the tables back as they were when the transaction began.
    public void cancelTransaction() {
        checkInTransaction();
        inTransaction.set(false);
        synchronized (store) {
            store.clear();
            store.putAll(before.get());
        }
    }

    /**
     * Writes reach the shared store as they happen, so other threads see them before commit, where
     * Realm keeps them private until commit.
     */
    public void commitTransaction() {
        checkInTransaction();
        inTransaction.set(false);
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException e) {
            // Realm cancels the transaction when the block throws; this only clears the flag, so
            // earlier writes stay, and a thrown Error leaves the flag set.
            inTransaction.set(false);
            throw e;
        }
    }

    // The store is in memory and shared by every instance, so closing one releases nothing.
    public void close() {
    }

    public boolean isInTransaction() {
        return inTransaction.get();
    }

    private void checkInTransaction() {
        if (!inTransaction.get()) throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
    }

    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        Field pk = primaryKey(object.getClass());
        if (pk == null) throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        E copy = copy(object);
        synchronized (store) {
            List<Object> list = table(object.getClass());
            Object key = read(pk, copy);
            for (int i = 0; i < list.size(); i++) {
                if (Objects.equals(read(pk, list.get(i)), key)) {
                    list.set(i, copy);
                    // The stored copy itself is returned, so setting its fields later changes the
                    // store with no transaction check, where Realm would throw.
                    return copy;
                }
            }
            list.add(copy);
        }
        return copy;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    @SuppressWarnings("unchecked")
    <E> List<E> select(RealmQuery<E> query) {
        List<E> out = new ArrayList<>();
        synchronized (store) {
            for (Object o : table(query.clazz)) if (query.matches(o)) out.add((E) o);
        }
        query.order(out);
        return out;
    }

    <E> boolean delete(RealmQuery<E> query) {
        checkInTransaction();
        boolean any = false;
        synchronized (store) {
            for (Iterator<Object> it = table(query.clazz).iterator(); it.hasNext(); ) {
                if (query.matches(it.next())) {
                    it.remove();
                    any = true;
                }
            }
        }
        return any;
    }

    static void deleteObject(RealmObject object) {
        DEFAULT.checkInTransaction();
        synchronized (store) {
            List<Object> list = table(object.getClass());
            for (Iterator<Object> it = list.iterator(); it.hasNext(); ) {
                if (it.next() == object) {
                    it.remove();
                    return;
                }
            }
        }
        throw new IllegalStateException("Object malformed: missing object in Realm.");
    }

    private static List<Object> table(Class<?> clazz) {
        List<Object> list = store.get(clazz);
        if (list == null) {
            list = new ArrayList<>();
            store.put(clazz, list);
        }
        return list;
    }

    // ---- reflection helpers ----

    private static List<Field> storedFields(Class<?> clazz) {
        List<Field> out = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isAnnotationPresent(Ignore.class)) continue;
                f.setAccessible(true);
                out.add(f);
            }
        }
        return out;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field f : storedFields(clazz)) if (f.isAnnotationPresent(PrimaryKey.class)) return f;
        return null;
    }

    private static Object read(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object fieldValue(Object o, String name) {
        for (Field f : storedFields(o.getClass())) if (f.getName().equals(name)) return read(f, o);
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + o.getClass().getSimpleName());
    }

    @SuppressWarnings("unchecked")
    private static <T> T copy(T object) {
        if (!(object instanceof RealmObject)) return object;
        try {
            java.lang.reflect.Constructor<?> c = object.getClass().getDeclaredConstructor();
            c.setAccessible(true);
            T copy = (T) c.newInstance();
            for (Field f : storedFields(object.getClass())) {
                Object v = f.get(object);
                if (v instanceof RealmList) {
                    RealmList<Object> l = new RealmList<>();
                    for (Object e : (RealmList<?>) v) l.add(copy(e));
                    v = l;
                } else {
                    v = copy(v);
                }
                f.set(copy, v);
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot copy " + object.getClass(), e);
        }
    }
}

/*
 * Holds one serialized PublishSubject for live events and a map of the latest event per exact
 * class for replay. post writes to both; toObservable filters the subject by type, and
 * toObservableSticky puts the stored event in front.
 */
package cn.melsavio.libraries.magic;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The app's event bus on RxJava 2. Subscribers get the events posted after they subscribe, of the
 * class they ask for (a String event reaches {@code toObservable(String.class)}). The last event
 * of each class is kept, and {@link #toObservableSticky} replays it first.
 */
public class EventTracker {

    private static final EventTracker instance = new EventTracker();

    private final Subject<Object> bus = PublishSubject.create().toSerialized();
    private final Map<Class<?>, Object> stickyEvents = new ConcurrentHashMap<>();

    public static EventTracker getInstance() {
        return instance;
    }

    public static EventTracker getDefault() {
        return instance;
    }

    public static EventTracker get() {
        return instance;
    }

    public void post(Object event) {
        // Every posted event replaces the stored one of its class; a null event fails on getClass
        // before anything is sent.
        stickyEvents.put(event.getClass(), event);
        bus.onNext(event);
    }

    public void send(Object event) {
        post(event);
    }

    public void track(Object event) {
        post(event);
    }

    public void onEvent(Object event) {
        post(event);
    }

    public <T> Observable<T> toObservable(Class<T> type) {
        // ofType matches subclasses too, while sticky events are keyed by exact class: a posted
        // Integer reaches toObservable(Number.class), but toObservableSticky(Number.class) replays
        // nothing.
        return bus.ofType(type);
    }

    public <T> Observable<T> toObservableSticky(Class<T> type) {
        // The stored event is read when this is called, not on subscribe, so a post made between
        // the two is not replayed.
        Object last = stickyEvents.get(type);
        Observable<T> events = bus.ofType(type);
        return last == null ? events : events.startWith(type.cast(last));
    }

    public void removeSticky(Class<?> type) {
        stickyEvents.remove(type);
    }

    public void removeStickyEvent(Class<?> type) {
        removeSticky(type);
    }

    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public static void unsubscribe(Disposable disposable) {
        dispose(disposable);
    }
}

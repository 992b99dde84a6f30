package threadpool;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * A named handler: obtain(name) gives the handler of that name, starting a thread for it the first
 * time; "MainThread" is the main looper's, registered by init(). release(name) stops the thread.
 */
public class ThreadHandler {
    public static final String MAIN_THREAD = "MainThread";
    /**
     * Guarded by the class lock, since every static method that touches it is synchronized.
     */
    private static final Map<String, ThreadHandler> HANDLERS = new HashMap<>();

    private final String name;
    private final Handler handler;
    private final HandlerThread thread;

    private ThreadHandler(String name, Handler handler, HandlerThread thread) {
        this.name = name;
        this.handler = handler;
        this.thread = thread;
    }

    public static synchronized void init() {
        if (!HANDLERS.containsKey(MAIN_THREAD)) {
            HANDLERS.put(MAIN_THREAD, new ThreadHandler(MAIN_THREAD, new Handler(Looper.getMainLooper()), null));
        }
    }

    public static synchronized ThreadHandler obtain(String name) {
        ThreadHandler threadHandler = HANDLERS.get(name);
        // The main-thread entry is never created here, so before init() obtain(MAIN_THREAD)
        // returns null.
        if (threadHandler == null && !MAIN_THREAD.equals(name)) {
            HandlerThread thread = new HandlerThread(name);
            // The thread must be started before getLooper(), which waits until its looper exists.
            thread.start();
            threadHandler = new ThreadHandler(name, new Handler(thread.getLooper()), thread);
            HANDLERS.put(name, threadHandler);
        }
        return threadHandler;
    }

    public static synchronized void release(String name) {
        ThreadHandler threadHandler = HANDLERS.remove(name);
        // Releasing MainThread only removes its entry and leaves the main looper running; init()
        // can register it again.
        if (threadHandler != null && threadHandler.thread != null) {
            // quit drops pending messages. A handler that a caller still holds then posts into a
            // quit looper, and post returns false.
            threadHandler.thread.quit();
        }
    }

    public String getName() {
        return name;
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }
}

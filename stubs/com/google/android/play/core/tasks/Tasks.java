// Stand-in for Play Core's Tasks: makes completed tasks.
package com.google.android.play.core.tasks;

public final class Tasks {
    private Tasks() {
    }

    public static <T> Task<T> forResult(T result) {
        return new Task<T>(result, null) { };
    }

    public static <T> Task<T> forException(Exception e) {
        return new Task<T>(null, e) { };
    }
}

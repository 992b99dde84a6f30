/*
 * Tracks open activities through weak references in a static stack so they can be finished
 * together or the process ended. getInstance lazily creates one shared instance, but the stack
 * itself is static and shared by every instance. push, finish and remove identify an activity by
 * comparing hashCode values, skip null or cleared references, and act on at most the first match.
 */
package app.update;

import android.app.Activity;
import android.os.Process;

import java.lang.ref.WeakReference;
import java.util.Stack;

public class ActivityStack
{

    public static ActivityStack                        instance;

    public static Stack<WeakReference<Activity>> activityStack = new Stack<WeakReference<Activity>>();

    // 单例模式
    public static ActivityStack getInstance()
    {
        if (instance == null)
        {
            instance = new ActivityStack();
        }
        return instance;
    }

    /**
     * add activity
     */
    public void push(Activity activity)
    {
        if (activity == null)
        {
            return;
        }
        boolean exist = false;

        for (WeakReference<Activity> ref : activityStack)
        {
            if (ref == null)
            {
                continue;
            }
            Activity a = ref.get();
            if (a != null)
            {
                // Matching by hashCode keeps an activity that is already present from being added
                // a second time.
                if (a.hashCode() == activity.hashCode())
                {
                    exist = true;
                    break;
                }
            }
        }
        if (!exist)
        {
            activityStack.add(new WeakReference<Activity>(activity));

        }

    }

    /**
     * exit app
     */
    public void exitApp()
    {
        try
        {
            finishAll();
            // Once all activities are finished the process kills itself; System.exit runs only if
            // killProcess returns, and any exception is swallowed.
            Process.killProcess(Process.myPid());
            System.exit(0);
        } catch (Exception e)
        {
        }
    }

    /**
     * finish all activity
     */
    public final void finishAll()
    {
        // Walks from the top (newest) down; when finish removes index i, the lower indices still
        // to be visited keep their positions.
        for (int i = activityStack.size() - 1; i >= 0; i--)
        {
            if (activityStack.get(i) != null)
            {
                // A cleared reference yields null, which finish ignores, so such entries stay
                // until the clear below.
                finish(activityStack.get(i).get());
            }
        }
        activityStack.clear();
    }

    /**
     * finish the activity
     */
    public void finish(Activity activity)
    {
        if (activity == null)
        {
            return;
        }
        for (WeakReference<Activity> ref : activityStack)
        {
            if (ref == null)
            {
                continue;
            }
            Activity a = ref.get();
            if (a != null)
            {
                if (a.hashCode() == activity.hashCode())
                {
                    activity.finish();
                    // The removal inside the for-each is followed at once by break, so the
                    // iterator is never advanced after the change.
                    activityStack.remove(ref);
                    break;
                }
            }
        }
    }

    /**
     * Drops the matching entry without calling finish on the activity.
     */
    public void remove(Activity activity)
    {
        if (activity == null)
        {
            return;
        }
        for (WeakReference<Activity> ref : activityStack)
        {
            if (ref == null)
            {
                continue;
            }
            Activity a = ref.get();
            if (a != null)
            {
                if (a.hashCode() == activity.hashCode())
                {
                    activityStack.remove(ref);
                    break;
                }
            }
        }
    }

}

/*
 * Integer result codes for an update check: none, notified, forced.
 */
package app.update;

public class UpdateStatus
{
    public static final int STATUS_NONE = 0; // 无更新
    public static final int STATUS_UPDATE = 1; // 有通知更新
    public static final int STATUS_FORCE = 2; // 有强制更新
}

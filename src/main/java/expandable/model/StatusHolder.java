/*
 * Contract for objects whose StatusType can be set and read back.
 */
package expandable.model;

import com.ctetin.expandabletextviewlibrary.app.StatusType;

public interface StatusHolder {
    void setStatus(StatusType statusType);
    StatusType getStatus();
}

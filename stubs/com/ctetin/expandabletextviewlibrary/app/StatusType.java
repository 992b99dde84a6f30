// Stand-in for com.ctetin.expandabletextviewlibrary.app.StatusType (ExpandableTextView): expanded or collapsed.
package com.ctetin.expandabletextviewlibrary.app;

public enum StatusType {
    STATUS_EXPAND, STATUS_CONTRACT
}

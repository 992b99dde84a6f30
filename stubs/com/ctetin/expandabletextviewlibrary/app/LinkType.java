// Stand-in for com.ctetin.expandabletextviewlibrary.app.LinkType (ExpandableTextView): the kinds of link in a text.
package com.ctetin.expandabletextviewlibrary.app;

public enum LinkType {
    LINK_TYPE, MENTION_TYPE, SELF
}

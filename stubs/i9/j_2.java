// Stand-in for SmartRefreshLayout 1.x's RefreshLayout interface, under the short name its callers use.
package i9;

public interface j_2 {
    /** finishLoadMore */
    j_2 O();

    /** finishLoadMoreWithNoMoreData */
    j_2 P();

    /** finishRefresh */
    j_2 q();
}

// Stand-in for SmartRefreshLayout 1.x's OnLoadMoreListener, under the short name its callers use.
package l9;

import androidx.annotation.NonNull;

import i9.j_2;

public interface b_2 {
    /** onLoadMore */
    void d(@NonNull j_2 refreshLayout);
}

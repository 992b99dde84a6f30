// Stand-in for SmartRefreshLayout 1.x's OnRefreshLoadMoreListener, in the form with full method names.
package l9;

import androidx.annotation.NonNull;

import i9.RefreshEvent;
import i9.j_2;

public interface OnRefreshListener extends e_2 {
    void onRefresh(@NonNull RefreshEvent refreshLayout);

    void onLoadMore(@NonNull RefreshEvent refreshLayout);

    @Override
    default void i(@NonNull j_2 refreshLayout) {
        onRefresh((RefreshEvent) refreshLayout);
    }

    @Override
    default void d(@NonNull j_2 refreshLayout) {
        onLoadMore((RefreshEvent) refreshLayout);
    }
}

// Stand-in for SmartRefreshLayout 1.x's OnRefreshListener, under the short name of its callers' package.
package l9;

import androidx.annotation.NonNull;

import i9.j_2;

public interface d_2 {
    /** onRefresh */
    void i(@NonNull j_2 refreshLayout);
}

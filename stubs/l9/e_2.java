// Stand-in for SmartRefreshLayout 1.x's OnRefreshLoadMoreListener, under the short name its callers use.
package l9;

public interface e_2 extends d_2, b_2 {
}

// Stand-in for SmartRefreshLayout 1.x's RefreshLayout, the name the OnRefreshListener callers receive.
package i9;

public interface RefreshEvent extends j_2 {
}

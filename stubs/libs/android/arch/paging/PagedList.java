// Stand-in for android.arch.paging.PagedList (android.arch.paging:runtime, not served here).
// The app only names it as the element type of a LiveData (base.PagingResource), so only the type
// itself is written: a read-only list of the loaded items.
package android.arch.paging;

import java.util.AbstractList;

public abstract class PagedList<T> extends AbstractList<T> {
}

// Stand-in for the RongCloud IM SDK, which no registry serves: one page of a query's results.
package io.rong.imlib.model;

import java.util.List;

public class PagingQueryResult<T> {
    private final List<T> data;

    public PagingQueryResult(List<T> data) {
        this.data = data;
    }

    public List<T> getData() {
        return data;
    }
}

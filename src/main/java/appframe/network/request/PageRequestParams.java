package appframe.network.request;

/**
 * A request envelope for paged lists; the page number starts at 1.
 */
public class PageRequestParams<T> extends RequestParams<T> {
    public String pageNumber;
    public String pageSize;

    public PageRequestParams() {
    }
}

package appframe.network.request;

/**
 * The request envelope: the login token and the call's own parameters.
 */
public class RequestParams<T> {
    public String requestToken;
    public T requestData;

    public RequestParams() {
    }
}

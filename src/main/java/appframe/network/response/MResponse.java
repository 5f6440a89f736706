package appframe.network.response;

/**
 * The server's reply envelope: {"code":0,"msg":"...","data":...}. Code 0 is success; any other
 * code is a failure whose msg can be shown to the user.
 */
public class MResponse<T> {
    public static final int CODE_SUCCESS = 0;

    public int code;
    public String msg;
    public T data;
}

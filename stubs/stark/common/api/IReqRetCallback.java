// Stand-in for the stark framework's request callback (stark.common.api.IReqRetCallback).
package stark.common.api;

public interface IReqRetCallback<T> {
    void onResult(boolean success, String msg, T data);
}

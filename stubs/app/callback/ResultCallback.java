// Stands in for the proximity (Gimbal) SDK's result callback, missing from the tree (named from app.callback,
// app.core and app.sighting; written once here): the success value or the failure code and reason of an
// asynchronous call.
package app.callback;

public interface ResultCallback<T> {
    void onSuccess(T result);

    void onFailure(int statusCode, String reason);
}

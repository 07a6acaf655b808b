// Stand-in for DSBridge's CompletionHandler (wendu.dsbridgex5, which no registry here serves): how a
// native method answers the page's asynchronous call, once (complete) or repeatedly (setProgressData).
package wendu.dsbridgex5;

public interface CompletionHandler<T> {
    void complete(T retValue);

    void complete();

    void setProgressData(T value);
}

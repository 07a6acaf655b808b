package unnamed;

import android.view.View;

public class ViewCallbackHandler<R> implements Transition<R> {
    private final ViewCallback callback;

    public interface ViewCallback {
        void onViewReady(View source);
    }

    public ViewCallbackHandler(ViewCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean handleItem(R resource, Transition.Info info) {
        if (info.getView() != null) {
            callback.onViewReady(info.getView());
        }
        return false;
    }
}

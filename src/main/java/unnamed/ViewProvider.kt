package unnamed

import android.view.View

interface ViewProvider {
    val view: View?
}

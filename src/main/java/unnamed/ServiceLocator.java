package unnamed;

import java.util.Iterator;
import java.util.ServiceLoader;

/** Finds the implementation of a service interface that the app's modules provide (META-INF/services); null when none does. */
public final class ServiceLocator {
    private ServiceLocator() {
    }

    public static <T> T get(Class<T> service) {
        Iterator<T> found = ServiceLoader.load(service).iterator();
        return found.hasNext() ? found.next() : null;
    }
}

/*
 * Defines a countdown listener that receives the milliseconds left, plus factories that wrap
 * listeners. combine chains two listeners in a fixed order. safe and safeWithFallback wrap an
 * ErrorCallback so that its failures are caught instead of escaping from onTick.
 */
package unnamed;

public interface TickListener {
    void onTick(long millisUntilFinished);

    /**
     * Factories for combined and guarded listeners.
     */
    class Listeners {

        /**
         * Private so the factory holder can't be instantiated.
         */
        private Listeners() {
        }

        /**
         * first runs before second. If first throws, second is skipped for that tick. Null
         * arguments only fail when a tick arrives.
         */
        public static TickListener combine(TickListener first, TickListener second) {
            return new TickListener() {
                @Override
                public void onTick(long millisUntilFinished) {
                    first.onTick(millisUntilFinished);
                    second.onTick(millisUntilFinished);
                }
            };
        }

        /**
         * Any failure from action is swallowed with nothing called in its place.
         */
        public static TickListener safe(ErrorCallback<Throwable> action) {
            return safeWithFallback(action, null);
        }

        public static TickListener safeWithFallback(ErrorCallback<Throwable> action, TickListener fallback) {
            return new TickListener() {
                @Override
                public void onTick(long millisUntilFinished) {
                    try {
                        // Every Throwable is caught, Errors included. An exception thrown by the
                        // fallback itself is not caught here.
                        action.accept(millisUntilFinished);
                    } catch (Throwable throwable) {
                        // a failing action hands the tick to the fallback, if any
                        if (fallback != null) {
                            fallback.onTick(millisUntilFinished);
                        }
                    }
                }
            };
        }

    }
}

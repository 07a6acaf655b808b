package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.base.ElementTypesAreNonnullByDefault;

/**
 * An entity providing {@link #getSetting settings}.
 *
 */
@ElementTypesAreNonnullByDefault
@GwtIncompatible
public interface SettingsProvider {

	Setting getSetting(String name);

	boolean isReady();

}

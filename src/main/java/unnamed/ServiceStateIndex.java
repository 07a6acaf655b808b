/*
 * Gives access to Guava services grouped by Service.State. The ImmutableMultimap lets one state
 * map to several services and can't be modified by callers.
 */
package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.util.concurrent.ElementTypesAreNonnullByDefault;
import com.google.common.util.concurrent.Service;

@GwtIncompatible
@ElementTypesAreNonnullByDefault
public interface ServiceStateIndex {

    ImmutableMultimap<Service.State, Service> servicesByState();

}

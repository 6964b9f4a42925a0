package app.bridge2;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

import lookup.LookupLocation;
import element.SourceElement;
import descriptor.Scope;

public interface ContributionScope {
    Collection getContributedDescriptors(ComponentImpl kindFilter, Function1 nameFilter);

    Scope getSyntheticScope(SourceElement name, LookupLocation location);

    abstract class ContributionScopeDefaults {
        // Bits 0 and 1 of the mask select the default kind filter and name filter.
        public static Collection getContributedDescriptorsWithDefaults(ContributionScope scope, ComponentImpl kindFilter, Function1 nameFilter, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getContributedDescriptors");
            }
            return scope.getContributedDescriptors((mask & 1) != 0 ? ComponentImpl.ALL : kindFilter, (mask & 2) != 0 ? BrandListFilterView.DefaultFilters.create() : nameFilter);
        }
    }
}

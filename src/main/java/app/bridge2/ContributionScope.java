package app.bridge2;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;

public interface ContributionScope {
    Collection getContributedDescriptors(DescriptorKindFilter kindFilter, Function1 nameFilter);

    ClassifierDescriptor getSyntheticScope(Name name, LookupLocation location);

    abstract class ContributionScopeDefaults {
        // Bits 0 and 1 of the mask select the default kind filter and name filter.
        public static Collection getContributedDescriptorsWithDefaults(ContributionScope scope, DescriptorKindFilter kindFilter, Function1 nameFilter, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getContributedDescriptors");
            }
            return scope.getContributedDescriptors((mask & 1) != 0 ? DescriptorKindFilter.ALL : kindFilter, (mask & 2) != 0 ? kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope.Companion.getALL_NAME_FILTER() : nameFilter);
        }
    }
}

/*
 * Holds the given SAM-with-receiver resolvers together with a per-instance cache from class
 * descriptors to simple types, created from the supplied storage manager.
 */
package app.sam.resolver

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.sam.SamConversionResolver
import kotlin.reflect.jvm.internal.impl.storage.CacheWithNullableValues
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.types.SimpleType

class SamWithReceiverResolverHolder(storageManager: StorageManager, private val samWithReceiverResolvers: Iterable<SamWithReceiverResolver>) : SamConversionResolver {

    /**
     * The cache type allows null values, so a class descriptor can map to a stored null result.
     */
    private val storageCache: CacheWithNullableValues<ClassDescriptor, SimpleType> = storageManager.createCacheWithNullableValues()

}

package app.sam.resolver

import storage.StorageCache
import storage.StorageManager

class SamWithReceiverResolverHolder(storageManager: StorageManager, private val samWithReceiverResolvers: Iterable<SamWithReceiverResolver>) : SamWithReceiverSource {

    /**
     * Created once per holder from the given manager.
     */
    private val storageCache: StorageCache = storageManager.createStorageCache()

}

/*
 * Creates a SessionStorage for the given StorageType.
 */
package session.store;

public interface StorageFactory {

    SessionStorage create(StorageType storageType);
}

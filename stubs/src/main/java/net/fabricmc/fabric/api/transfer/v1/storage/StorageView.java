// Stand-in for Fabric API's StorageView: one slot of a storage.
package net.fabricmc.fabric.api.transfer.v1.storage;

public interface StorageView<T> {
    T getResource();
}

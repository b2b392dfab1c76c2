// Stand-in for NIM UIKit's storage kinds (UIKit was a source module, never published): each kind is
// a folder under StorageUtil's root.
package com.netease.nim.uikit.common.util.storage;

public enum StorageType {
    TYPE_LOG("log/");

    private final String storagePath;

    StorageType(String storagePath) {
        this.storagePath = storagePath;
    }

    String getStoragePath() {
        return storagePath;
    }
}

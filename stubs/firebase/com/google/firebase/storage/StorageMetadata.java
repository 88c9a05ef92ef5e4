// Stand-in for firebase-storage's StorageMetadata (stubs/firebase): a file's metadata as the app builds it;
// the app uploads without handing it on, so it holds nothing.
package com.google.firebase.storage;

public class StorageMetadata {
    public static class Builder {
        public Builder setContentType(String contentType) {
            return this;
        }

        public StorageMetadata build() {
            return new StorageMetadata();
        }
    }
}

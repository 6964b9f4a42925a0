// Stand-in for io.realm.RealmConfiguration: names the in-memory store a Realm opens.
package io.realm;

import android.content.Context;

public class RealmConfiguration {
    final String name;
    final long schemaVersion;

    RealmConfiguration(String name, long schemaVersion) {
        this.name = name;
        this.schemaVersion = schemaVersion;
    }

    public String getRealmFileName() {
        return name;
    }

    public static class Builder {
        private String name = "default.realm";
        private long schemaVersion;

        public Builder() {
        }

        public Builder(Context context) {
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name, schemaVersion);
        }
    }
}

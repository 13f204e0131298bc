/*
 * Declares the database that hands out the key-value DAO; a concrete subclass supplies it.
 */
package io.nekohasekai.sfa.database.preference;

import unnamed.BaseDatabase;
import unnamed.KeyValueDao;

public abstract class KeyValueDatabase extends BaseDatabase {

    public abstract KeyValueDao keyValueDao();

}

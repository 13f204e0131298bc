/*
 * Declares the database that hands out the profile DAO; a concrete subclass supplies it.
 */
package io.nekohasekai.sfa.database;

import unnamed.BaseDatabase;
import unnamed.ProfileDao;

public abstract class ProfileDatabase extends BaseDatabase {

    public abstract ProfileDao profileDao();

}

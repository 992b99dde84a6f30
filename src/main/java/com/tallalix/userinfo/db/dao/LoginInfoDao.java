package com.tallalix.userinfo.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.tallalix.userinfo.db.entity.LoginInfo;

/**
 * Saved logins, one row per phone number.
 */
@Dao
public interface LoginInfoDao {
    /**
     * Returns null when no row matches. If several rows share the phone, only one is returned.
     */
    @Query("SELECT * FROM login WHERE phone = :phone")
    LoginInfo getLogin(String phone);

    /**
     * REPLACE acts on a clashing id; the table has no unique index on phone.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(LoginInfo loginInfo);

    @Update
    void update(LoginInfo loginInfo);
}

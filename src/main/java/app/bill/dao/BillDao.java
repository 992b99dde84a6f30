package app.bill.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.tallalix.bill.entity.Bill;

import java.util.List;

/**
 * Bills of the bookkeeping book; month is 1..12 as the bill screens store it.
 */
@Dao
public interface BillDao {
    /**
     * REPLACE: a bill whose id already exists overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertBill(Bill bill);

    /**
     * Default ABORT: one duplicate id fails the whole list.
     */
    @Insert
    void insertBills(List<Bill> bills);

    @Update
    void updateBill(Bill bill);

    @Update
    void updateBills(List<Bill> bills);

    /**
     * Removes the row outright, unlike the isDelete flag the other queries filter on.
     */
    @Delete
    void deleteBill(Bill bill);

    @Query("SELECT count(*) FROM tallalix_bill WHERE id = :id")
    int countById(String id);

    @Query("SELECT * FROM tallalix_bill WHERE id = :id")
    Bill getBillById(String id);

    @Query("SELECT * FROM tallalix_bill WHERE isDelete = 0 AND id = :id")
    LiveData<Bill> getLiveBillById(String id);

    /**
     * Includes rows flagged isDelete.
     */
    @Query("SELECT * FROM tallalix_bill")
    List<Bill> getAllBills();

    /**
     * Soft-deleted rows are left out, newest first.
     */
    @Query("SELECT * FROM tallalix_bill WHERE isDelete = 0 ORDER BY time DESC")
    List<Bill> getActiveBills();

    /**
     * isDelete is not filtered, so flagged rows are included too. A null uid matches nothing.
     */
    @Query("SELECT * FROM tallalix_bill WHERE isSync = 0 AND userid = :uid")
    List<Bill> getUnsyncedBills(String uid);

    @Query("SELECT * FROM tallalix_bill WHERE isDelete = 0 AND year = :year AND month = :month AND day = :day ORDER BY time DESC")
    LiveData<List<Bill>> getLiveBillsByDay(int year, int month, int day);

    @Query("SELECT * FROM tallalix_bill WHERE isDelete = 0 AND year = :year AND month = :month ORDER BY time DESC")
    LiveData<List<Bill>> getLiveBillsByMonth(int year, int month);

    @Query("SELECT * FROM tallalix_bill WHERE isDelete = 0 AND year = :year AND month = :month AND type = :type ORDER BY time DESC")
    LiveData<List<Bill>> getLiveBillsByMonthAndType(int year, int month, int type);
}

package app.bill.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.tallalix.bill.entity.BillMonth;

import java.util.List;

/**
 * The income set for one month of the bookkeeping book.
 */
@Dao
public interface BillMonthDao {
    /**
     * An insert whose id is already stored replaces that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertBillMonth(BillMonth billMonth);

    /**
     * A duplicate id aborts the whole call, so no row of the list is kept.
     */
    @Insert
    void insertBillMonths(List<BillMonth> billMonths);

    @Update
    void updateBillMonth(BillMonth billMonth);

    @Update
    void updateBillMonths(List<BillMonth> billMonths);

    @Delete
    void deleteBillMonth(BillMonth billMonth);

    /**
     * Gives 0 when no row has the id, including a null id.
     */
    @Query("SELECT count(*) FROM tallalix_bill_month WHERE id = :id")
    int countById(String id);

    @Query("SELECT * FROM tallalix_bill_month WHERE id = :id")
    BillMonth getBillMonthById(String id);

    /**
     * Re-queried on every write to the table; emits null while the month has no row with isDelete
     * 0.
     */
    @Query("SELECT * FROM tallalix_bill_month WHERE isDelete = 0 AND year = :year AND month = :month")
    LiveData<BillMonth> getLiveBillMonth(int year, int month);

    @Query("SELECT * FROM tallalix_bill_month")
    List<BillMonth> getAllBillMonths();

    @Query("SELECT * FROM tallalix_bill_month WHERE isDelete = 0")
    List<BillMonth> getActiveBillMonths();

    @Query("SELECT * FROM tallalix_bill_month WHERE isSync = 0 AND userid = :uid")
    List<BillMonth> getUnsyncedBillMonths(String uid);
}

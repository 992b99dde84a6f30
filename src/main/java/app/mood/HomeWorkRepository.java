/*
 * Thin data layer for homework rows. Inserts, updates and deletes are queued on
 * HomeWorkRoomDatabase's write executor and carried out by private helpers that call the DAO.
 * observeHomeWorks returns the DAO's LiveData for a given data string. No alarms or sync flags are
 * touched.
 */
package app.mood;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.schedule.dao.HomeWorkDao;

import com.tallalix.schedule.database.HomeWorkRoomDatabase;
import com.tallalix.schedule.entity.HomeWork;

import java.util.List;

public class HomeWorkRepository {
    public HomeWorkDao homeWorkDao;

    public HomeWorkRepository(Application application) {
        HomeWorkRoomDatabase db = HomeWorkRoomDatabase.getInstance(application);
        homeWorkDao = db.getHomeWorkDao();
    }


    /**
     * Returns at once; the row is written later on the executor, so it may not exist yet when this
     * call returns.
     */
    public void insertHomeWorkAsync(HomeWork homeWork) {
        HomeWorkRoomDatabase.databaseWriteExecutor.execute(() -> insertHomeWork(homeWork));
    }

    public LiveData<List<HomeWork>> observeHomeWorks(String data) {
        return homeWorkDao.getLiveByData(data);
    }

    private void insertHomeWork(HomeWork work) {
        homeWorkDao.insert(work);
    }


    private void deleteHomeWork(HomeWork work) {
        homeWorkDao.delete(work);
    }

    public void deleteHomeWorkAsync(HomeWork homeWork) {
        HomeWorkRoomDatabase.databaseWriteExecutor.execute(() -> deleteHomeWork(homeWork));
    }

    public void updateHomeWorkAsync(HomeWork homeWork) {
        HomeWorkRoomDatabase.databaseWriteExecutor.execute(() -> updateHomeWork(homeWork));
    }

    private void updateHomeWork(HomeWork work) {
        homeWorkDao.update(work);
    }
}

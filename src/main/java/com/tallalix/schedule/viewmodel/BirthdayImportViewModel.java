/*
 * Loads, on background threads, the stored unsynced birthdays and the contacts whose birthdays are
 * not yet among them, and publishes each result with a status code through LiveData. loadBirthdays
 * and importContacts each start a new single-thread executor. Results are delivered with
 * postValue, so observers receive them on the main thread.
 */
package com.tallalix.schedule.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.tallalix.schedule.entity.Birthday;
import com.tallalix.schedule.entity.ContactInfo;
import com.tallalix.schedule.utils.ContactLoader;
import com.tallalix.userinfo.util.LogUtils2;

import app.mood.BirthdayRepository;

import java.util.List;
import java.util.concurrent.Executors;

public class BirthdayImportViewModel extends AndroidViewModel {
    public BirthdayRepository repository;
    public MutableLiveData<List<ContactInfo>> contacts = new MutableLiveData<>();
    /**
     * Status of importContacts: 2 when contacts are left to import and have been posted to
     * contacts, 1 when none are left or none were loaded.
     */
    public MutableLiveData<Integer> importStatus = new MutableLiveData<>();
    public MutableLiveData<List<Birthday>> birthdays = new MutableLiveData<>();
    /**
     * Status of loadBirthdays: 2 when unsynced birthdays were found and posted to birthdays, 1
     * when there were none.
     */
    public  MutableLiveData<Integer> loadState = new MutableLiveData<>();


    public BirthdayImportViewModel(@NonNull Application application) {
        super(application);
        repository = new BirthdayRepository(application);
    }

    private void loadLocalBirthdays() {
        List<Birthday> ls = repository.getUnsyncedBirthdays();
        if (ls != null && ls.size() > 0) {
           loadState.postValue(2);

            birthdays.postValue(ls);
        } else {
          loadState.postValue(1);
        }

    }

    /**
     * A contact counts as already imported when its phone sync hash equals the sysCalId of a
     * stored unsynced birthday; such contacts are removed from the loaded list before it is
     * posted.
     */
    private void loadContactsToImport(Context context) {
        List<ContactInfo> getInfoList = ContactLoader.loadBirthdayContacts(context);
        if (getInfoList != null && getInfoList.size() > 0) {
            LogUtils2.logTagged("loadBirth", ">>>>>>>>>>getInfoList  getInfoList.size() = " + getInfoList.size());
            List<Birthday> birthdayList = repository.getUnsyncedBirthdays();
            if (birthdayList != null && birthdayList.size() > 0) {
                LogUtils2.logTagged("loadBirth", ">>>>>>>>>>getInfoList  birthdayList.size() = " + birthdayList.size());

                for (int i = 0; i < birthdayList.size(); i++) {
                    Birthday birthday = birthdayList.get(i);
                    LogUtils2.logTagged("loadBirth", ">>>>>>>>>>loadBirth  birthday.getSysCalId() = " +birthday.getSysCalId());


                    for (int j = 0; j < getInfoList.size(); j++) {
                        LogUtils2.logTagged("loadBirth", ">>>>>>>>>>loadBirth  birthday.getPhoneSyncDataHash() = " + getInfoList.get(j).getPhoneSyncDataHash());
                        if(birthday.getSysCalId().equals(getInfoList.get(j).getPhoneSyncDataHash())){
                            getInfoList.remove(j);
                        }


                    }
                }
            }
            if (getInfoList.size() > 0) {
                importStatus.postValue(2);
                contacts.postValue(getInfoList);
            } else {
                importStatus.postValue(1);
            }
        } else {
            importStatus.postValue(1);
        }

    }

    /**
     * Runs the repository query on a fresh single-thread executor, so the caller is not blocked;
     * the result arrives through loadState and birthdays.
     */
    public void loadBirthdays() {
        if (repository != null) {
            Executors.newSingleThreadExecutor().execute(this::loadLocalBirthdays);
        }
    }

    /**
     * Reads contacts and compares them with stored birthdays on a fresh single-thread executor;
     * the result arrives through importStatus and contacts.
     */
    public void importContacts(Context context) {
        if (repository != null) {
            Executors.newSingleThreadExecutor().execute(()->loadContactsToImport(context));
        }
    }
}

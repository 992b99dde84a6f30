package com.tallalix.schedule.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;

import com.tallalix.schedule.entity.Birthday;
import com.tallalix.schedule.fragment.BirthdayNotImportFragment;
import com.torlevia.commonlib.SettingsStore;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import app.mood.BirthdayRepository;

/** The import screen's not-imported tab lists the phone contacts' birthdays; the ones chosen are saved as birthdays. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImportBirthdayActivityTest {

    /** The phone's contacts: Mei, whose birthday is kept without its year, as the contacts app stores it. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.equals(ContactsContract.Data.CONTENT_URI)) {
                cursor.addRow(new Object[]{"7", "--05-01", ContactsContract.CommonDataKinds.Event.TYPE_BIRTHDAY});
            } else {
                cursor.addRow(new Object[]{"Mei", "13800000000"});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void birthdayWithoutYearIsSaved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SettingsStore.getLiveDataByKey("style", Integer.class).setValue(0);
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);

        ImportBirthdayActivity activity = Robolectric.buildActivity(ImportBirthdayActivity.class).setup().get();
        BirthdayNotImportFragment tab = activity.notImportFragment;
        for (int i = 0; i < 300 && tab.adapter.getItemCount() == 0; i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, tab.adapter.getItemCount());

        activity.binding.selectAll.performClick();
        tab.binding.confirmImport.performClick();

        // The database is shared with the other tests of this run: look for this contact.
        BirthdayRepository repository = new BirthdayRepository(app);
        Birthday saved = null;
        for (int i = 0; i < 300 && saved == null; i++) {
            Thread.sleep(10);
            saved = repository.getAllBirthdays().stream().filter(b -> "Mei".equals(b.getName())).findFirst().orElse(null);
        }
        assertNotNull("the chosen contact's birthday is saved", saved);
        Calendar day = Calendar.getInstance();
        day.setTime(saved.getBirthday());
        assertEquals(Calendar.MAY, day.get(Calendar.MONTH));
        assertEquals(1, day.get(Calendar.DAY_OF_MONTH));
        assertEquals("the unknown year is hidden", 1, saved.getIsNotShowYeay());
    }
}

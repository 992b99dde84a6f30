package memo.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import com.tallalix.memo.entity.Memo;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Memos are stored in the memo database; deleting only flags them so the delete can sync. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MemoRepositoryTest {

    /**
     * Builds a memo with the given sync flag and version. Its content is derived from the title.
     */
    private static Memo memo(String id, String title, int isSync, int version) {
        Memo memo = new Memo();
        memo.setId(id);
        memo.setTitle(title);
        memo.setContent(title + " text");
        memo.setTime(new Date());
        memo.setIsSync(isSync);
        memo.setVersion(version);
        return memo;
    }

    /**
     * Waits up to 200 times 10 ms without asserting. Callers assert afterwards.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
    }

    @Test
    public void deleteFlagsTheMemoAndBumpsTheVersionOfSyncedOnes() throws Exception {
        MemoRepository repository = new MemoRepository(RuntimeEnvironment.getApplication());
        Memo synced = memo("a", "groceries", 1, 3);
        Memo local = memo("b", "call mum", 0, 1);
        // Inserts run asynchronously, hence the wait for both rows.
        repository.insertMemoAsync(synced);
        repository.insertMemoAsync(local);
        waitFor(() -> repository.dao.getAllMemos().size() == 2);
        assertEquals(2, repository.dao.getAllMemos().size());

        repository.deleteMemos(Arrays.asList(synced, local));
        // Waits on "b", the later memo in the list. The checks on "a" assume it has been handled
        // by then.
        waitFor(() -> repository.dao.getMemoById("b").getIsDelete() == 1);
        List<Memo> rows = repository.dao.getAllMemos();
        assertEquals("soft delete keeps the rows", 2, rows.size());
        Memo a = repository.dao.getMemoById("a");
        assertEquals(1, a.getIsDelete());
        assertEquals("synced memo must upload again", 0, a.getIsSync());
        // The synced memo goes from version 3 to 4 and from isSync 1 to 0. The unsynced memo stays
        // at version 1.
        assertEquals(4, a.getVersion());
        assertEquals("unsynced memo keeps its version", 1, repository.dao.getMemoById("b").getVersion());

        repository.deleteMemoPermanently(a);
        waitFor(() -> repository.dao.getMemoById("a") == null);
        assertNull(repository.dao.getMemoById("a"));
    }
}
